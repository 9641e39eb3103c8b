// Stand-in for Baidu TTS's SpeechSynthesizer (com.baidu.tts.client.SpeechSynthesizer): a device that
// makes no sound. Each speak reports the start and then the finish of its utterance to the listener,
// posted to the main looper in the order spoken; stop and release drop what is still queued. The params
// set (speaker, volume, ...) are kept as the device would hold them.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";

    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SpeechSynthesizerListener listener;
    private final Map<String, String> params = new HashMap<>();

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) instance = new SpeechSynthesizer();
        return instance;
    }

    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public void setAppId(String appId) {
    }

    public void setApiKey(String apiKey, String secretKey) {
    }

    public void setParam(String key, String value) {
        params.put(key, value);
    }

    public void initTts(TtsMode mode) {
    }

    public void speak(String text, String utteranceId) {
        handler.post(() -> {
            if (listener != null) listener.onSpeechStart(utteranceId);
        });
        handler.post(() -> {
            if (listener != null) listener.onSpeechFinish(utteranceId);
        });
    }

    /** Utterances not yet started or finished report nothing more. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
        listener = null;
    }
}

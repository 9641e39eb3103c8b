// Stand-in for Baidu TTS's error report (com.baidu.tts.client.SpeechError); the stand-in synthesizer
// never fails, so it carries nothing.
package com.baidu.tts.client;

public class SpeechError {
}

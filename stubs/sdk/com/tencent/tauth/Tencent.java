// Stand-in for the QQ open SDK's Tencent entry point (com.tencent.tauth.Tencent): QQ is not on this
// machine, so login reports that through the listener and the other calls change nothing.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    private String openId;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    /** QQ cannot be opened here, so the listener hears, as soon as the caller's turn of the main looper ends, that it is not available. */
    public void login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onError(new UiError(-1, "QQ is not available")));
    }

    /** No QQ screen is ever started, so no result belongs to it. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
    }

    public QQToken getQQToken() {
        return new QQToken();
    }
}

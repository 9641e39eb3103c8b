// Stand-in for ByteDance AppLog's GameReportHelper (com.bytedance.applog.game): analytics, which
// report nothing here.
package com.bytedance.applog.game;

public class GameReportHelper {

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNum,
                                       String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
    }
}

/*
 * The activity and showLoading are ignored here, while Alipay's PayTask shows its own payment
 * screens over that activity.
 */
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask (the payment itself is not rebuilt). pay() answers as an
 * Alipay payment the user cancelled (resultStatus 6001): nothing is paid unless a test calls
 * setPaid(true), which makes it answer resultStatus 9000 after calling the order info's
 * notify_url, as Alipay tells the shop's server.
 */
public class PayTask {
    private static boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of the next payments. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public String pay(String orderInfo, boolean showLoading) {
        if (paid) {
            try {
                String notifyUrl = new org.json.JSONObject(orderInfo).optString("notify_url");
                if (notifyUrl.startsWith("http")) {
                    new java.net.URL(notifyUrl).openStream().close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return paid ? "resultStatus={9000};memo={};result={" + orderInfo + "}"
                : "resultStatus={6001};memo={用户中途取消};result={}";
    }
}

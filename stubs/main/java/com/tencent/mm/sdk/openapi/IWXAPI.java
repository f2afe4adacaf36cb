package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * Stand-in for the WeChat SDK's API (WeChat itself is not rebuilt). A sent payment is answered
 * as cancelled by the user (errCode -2) through handleIntent: nothing is paid unless a test calls
 * setPaid(true), which makes WeChat answer errCode 0 after telling the shop's server: the backend
 * stand-in's prepay id is the address WeChat calls once paid.
 */
public class IWXAPI {
    private static boolean paid;
    private BaseResp answer;

    /** For tests only: the answer of the next payments. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public boolean registerApp(String appId) {
        // Always true here, while the SDK's registerApp can fail.
        return true;
    }

    public boolean sendReq(PayReq req) {
        answer = new BaseResp();
        answer.errCode = paid ? 0 : -2;
        if (paid && req.prepayId != null && req.prepayId.startsWith("http")) {
            try {
                new java.net.URL(req.prepayId).openStream().close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /** Hands WeChat's answer to the last request to the handler */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // The intent goes unread here; the SDK reads WeChat's answer from it.
        if (answer == null) {
            return false;
        }
        handler.onResp(answer);
        answer = null;
        return true;
    }
}

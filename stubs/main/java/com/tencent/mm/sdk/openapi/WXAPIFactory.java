package com.tencent.mm.sdk.openapi;

import android.content.Context;

/**
 * Stand-in for the WeChat SDK's factory of IWXAPI.
 */
public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        // Context and appId are ignored here; the SDK's factory makes an API bound to that app id.
        return new IWXAPI();
    }
}

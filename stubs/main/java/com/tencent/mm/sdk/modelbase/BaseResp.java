package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's response: errCode 0 is success, -2 the user cancelled.
 */
public class BaseResp {
    /**
     * Only errCode here; the SDK's response also carries errStr, transaction and openId.
     */
    public int errCode;
}

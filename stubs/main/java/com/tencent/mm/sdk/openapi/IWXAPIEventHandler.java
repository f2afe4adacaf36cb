package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat SDK's callback that receives WeChat's answer.
 */
public interface IWXAPIEventHandler {
    /**
     * This stub declares only onResp; the SDK's handler also has onReq, for requests WeChat sends
     * to the app.
     */
    void onResp(BaseResp resp);
}

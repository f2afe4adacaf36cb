/*
 * Holds the effect key and precision flag that subclasses read when they build effect items for
 * rendering and for the final image, and when they convert their parameters to and from JSON.
 */
package us.renbenix.edit.sdk.core.effect;

import us.renbenix.edit.sdk.core.model.EftItemInfo;

/**
 * 特效基类: 由特效键生成渲染与成片用的特效信息, 并与参数 JSON 互转
 */
public abstract class PGAbsEffect {

    protected String mEffectKey;

    /**
     * 1 选用命令的 "_M" 版本
     */
    protected int mPrecision;

    public void setEffectKey(String effectKey) {
        mEffectKey = effectKey;
    }

    public String getEffectKey() {
        return mEffectKey;
    }

    public int getPrecision() {
        return mPrecision;
    }

    public abstract EftItemInfo buildMakeEft();

    public abstract EftItemInfo buildRenderEft();

    public abstract String buildParamJson();

    public abstract void parseParamJson(String jsonParam);
}

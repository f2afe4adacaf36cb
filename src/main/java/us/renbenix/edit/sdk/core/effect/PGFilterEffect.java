/*
 * Looks up the installed effect under the current key for both the final image and the render
 * path, and has no parameters of its own.
 */
package us.renbenix.edit.sdk.core.effect;

import app.effect.EffectManager;

import us.renbenix.edit.sdk.core.model.EftItemInfo;

/**
 * PGEffect for filters and frames: the effect installed under mEffectKey
 */
public class PGFilterEffect extends PGAbsEffect {

    /**
     * The item comes from EffectManager as installed; its opacity is set by the caller as a gpu
     * param.
     */
    @Override
    public EftItemInfo buildMakeEft() {
        // setEffectKey must be called first; both build methods make the same lookup, so the make
        // and render paths use identical items.
        return EffectManager.getInstance().getEffect(mEffectKey);
    }

    @Override
    public EftItemInfo buildRenderEft() {
        return EffectManager.getInstance().getEffect(mEffectKey);
    }

    /**
     * Nothing to persist besides the key, so this returns null and parseParamJson ignores its
     * input.
     */
    @Override
    public String buildParamJson() {
        return null;
    }

    @Override
    public void parseParamJson(String jsonParam) {
    }
}

/*
 * Carries range, vignette strength and center strength for the LightZ_Vignette command and builds
 * one EftItemInfo from them in buildEft. buildMakeEft and buildRenderEft both return buildEft's
 * result, so output and preview get identical params. Unlike PGVignetteEffect, it sends no
 * vignetteScale param and does no JSON: buildParamJson returns null and parseParamJson leaves
 * every field untouched, so values arrive only through the setters.
 */
package us.renbenix.edit.sdk.core.effect;

import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;

public class PGVignetteSlowEffect extends PGAbsEffect {

    /**
     * All three fields start at 0 and are sent as "0.0" until a setter changes them.
     */
    private float mRange;
    private float mCenterStrong;
    private float mVignetteStrong;

    public PGVignetteSlowEffect(){
        mEffectKey = "C360_Vignette";
    }

    private EftItemInfo buildEft() {

        EftItemInfo eftItemInfo = new EftItemInfo();

        eftItemInfo.gpuCmd = "LightZ_Vignette";
        eftItemInfo.preCmd = eftItemInfo.gpuCmd;

        EftParam vignetteRangeParam = new EftParam();
        vignetteRangeParam.key = "vignetteRange";
        vignetteRangeParam.cmd = "LightZ_Vignette";
        vignetteRangeParam.value = String.valueOf(mRange);

        eftItemInfo.params.put(vignetteRangeParam.key, vignetteRangeParam);

        EftParam vignetteStrongParam = new EftParam();
        vignetteStrongParam.key = "vignetteStrong";
        vignetteStrongParam.cmd = "LightZ_Vignette";
        vignetteStrongParam.value = String.valueOf(mVignetteStrong);

        eftItemInfo.params.put(vignetteStrongParam.key, vignetteStrongParam);

        EftParam centerStrongParam = new EftParam();
        centerStrongParam.key = "centerStrong";
        centerStrongParam.cmd = "LightZ_Vignette";
        centerStrongParam.value = String.valueOf(mCenterStrong);

        eftItemInfo.params.put(centerStrongParam.key, centerStrongParam);

        return eftItemInfo;
    }

    @Override
    public EftItemInfo buildMakeEft() {

        return buildEft();

    }

    @Override
    public String buildParamJson() {
        // Callers receive null rather than JSON text, so code that stores or parses this result
        // must handle null.
        return null;
    }

    @Override
    public EftItemInfo buildRenderEft() {

        return buildEft();
    }

    public float getCenterStrong() {
        return mCenterStrong;
    }

    public float getRange() {
        return mRange;
    }


    public float getVignetteStrong() {
        return mVignetteStrong;
    }

    /**
     * Ignores its argument, including null, so no field changes.
     */
    @Override
    public void parseParamJson(String jsonStr) {

    }

    public void setCenterStrong(float mCenterStrong) {
        this.mCenterStrong = mCenterStrong;
    }

    public void setRange(float mRange) {
        this.mRange = mRange;
    }

    public void setVignetteStrong(float mVignetteStrong) {
        this.mVignetteStrong = mVignetteStrong;
    }


}

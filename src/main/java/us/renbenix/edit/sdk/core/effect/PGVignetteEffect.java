/*
 * Holds four vignette settings (range, vignette strength, center strength and scale) and turns
 * them into a LightZ_Vignette render instruction or a JSON string. buildMakeEft delegates to
 * buildEft, while buildRenderEft builds the same four params inline, so both return equal content
 * and a change to one has to be copied to the other. buildParamJson and parseParamJson carry the
 * same four values through flat JSON keys. The constructor sets the effect key to C360_Vignette.
 */
package us.renbenix.edit.sdk.core.effect;

import org.json.JSONException;
import org.json.JSONObject;

import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;

public class PGVignetteEffect extends PGAbsEffect {

    private float mRange;
    /**
     * Scale starts at 0.7 while the other three start at 0, so a fresh instance sends "0.7" for
     * vignetteScale and "0.0" for the rest.
     */
    private float mVignetteScale = 0.7f;
    private float mCenterStrong;
    private float mVignetteStrong;

    /**
     * These are JSON keys only. The range is stored under "range" but sent to the renderer as
     * vignetteRange, so the JSON names and the render param names are independent.
     */
    private static final String PARAM_KEY_RANGE = "range";
    private static final String PARAM_KEY_CENTER_STRONG = "centerStrong";
    private static final String PARAM_KEY_VIGNETTE_STRONG = "vignetteStrong";
    private static final String PARAM_KEY_VIGNETTE_SCALE = "vignetteScale";

    public PGVignetteEffect(){
        mEffectKey = "C360_Vignette";
    }

    /**
     * Each call creates a new EftItemInfo and snapshots the current fields as strings.
     */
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

        EftParam vignetteScaleParam = new EftParam();
        vignetteScaleParam.key = "vignetteScale";
        vignetteScaleParam.cmd = "LightZ_Vignette";
        vignetteScaleParam.value = String.valueOf(mVignetteScale);

        eftItemInfo.params.put(vignetteScaleParam.key, vignetteScaleParam);

        return eftItemInfo;
    }

    @Override
    public EftItemInfo buildMakeEft() {

        return buildEft();

    }

    @Override
    public String buildParamJson() {
        JSONObject obj = new JSONObject();

        try {

            // Floats widen to double, so 0.7f is written as 0.699999988079071, and parseParamJson
            // casts that back to exactly 0.7f.
            obj.put(PARAM_KEY_RANGE, getRange());
            obj.put(PARAM_KEY_CENTER_STRONG, getCenterStrong());
            obj.put(PARAM_KEY_VIGNETTE_STRONG, getVignetteStrong());
            obj.put(PARAM_KEY_VIGNETTE_SCALE, getVignetteScale());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // After a JSONException the keys already put remain, so a partial object can be returned.
        return obj.toString();
    }

    /**
     * Repeats buildEft's four params in the same order rather than calling it.
     */
    @Override
    public EftItemInfo buildRenderEft() {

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

        EftParam vignetteScaleParam = new EftParam();
        vignetteScaleParam.key = "vignetteScale";
        vignetteScaleParam.cmd = "LightZ_Vignette";
        vignetteScaleParam.value = String.valueOf(mVignetteScale);

        eftItemInfo.params.put(vignetteScaleParam.key, vignetteScaleParam);

        return eftItemInfo;
    }

    public float getCenterStrong() {
        return mCenterStrong;
    }

    public float getRange() {
        return mRange;
    }

    public float getVignetteScale() {
        return mVignetteScale;
    }

    public float getVignetteStrong() {
        return mVignetteStrong;
    }

    @Override
    public void parseParamJson(String jsonStr) {
        try {

            // Text that is not a JSON object throws here, before any setter runs. A missing key
            // later stops parsing after the earlier setters have run; for example, a missing
            // vignetteScale leaves the scale at its prior value, 0.7 on a fresh instance.
            JSONObject obj = new JSONObject(jsonStr);

            setRange((float) obj.getDouble(PARAM_KEY_RANGE));
            setCenterStrong((float) obj.getDouble(PARAM_KEY_CENTER_STRONG));
            setVignetteStrong((float) obj.getDouble(PARAM_KEY_VIGNETTE_STRONG));
            setVignetteScale((float) obj.getDouble(PARAM_KEY_VIGNETTE_SCALE));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setCenterStrong(float mCenterStrong) {
        this.mCenterStrong = mCenterStrong;
    }

    public void setRange(float mRange) {
        this.mRange = mRange;
    }

    /**
     * No range check: any float, including a negative one, goes straight into the render param and
     * the JSON.
     */
    public void setVignetteScale(float mVignetteScale) {
        this.mVignetteScale = mVignetteScale;
    }

    public void setVignetteStrong(float mVignetteStrong) {
        this.mVignetteStrong = mVignetteStrong;
    }





}

/*
 * Applies opacity and texture angle to a lighting effect template. Both build methods fetch the
 * item for mEffectKey from the EffectManager singleton and write the two values into its "Opacity"
 * and "textureAngle" parameters where the template has them. A parameter the template lacks is
 * simply skipped. The same two names serve as JSON keys, so the values round-trip through
 * buildParamJson and parseParamJson.
 */
package us.renbenix.edit.sdk.core.effect;

import app.effect.EffectManager;

import org.json.JSONException;
import org.json.JSONObject;

import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;

/**
 * PGEffect for lighting
 */
public class PGLightingEffect extends PGAbsEffect {

    /**
     * The constructor sets defaults of 100 for opacity and 0 for angle.
     */
    private int mOpacity;
    private int mAngle;

    public PGLightingEffect() {
        mOpacity = 100;
        mAngle = 0;
    }

    @Override
    public EftItemInfo buildMakeEft() {
        // Values are written into the object that getEffect returns; a null result would throw
        // NullPointerException when params is read.
        EftItemInfo eftItemInfo = EffectManager.getInstance().getEffect(mEffectKey);

        EftParam eftItemParamsOpacity = eftItemInfo.params.get("Opacity");
        if(eftItemParamsOpacity != null)
            eftItemParamsOpacity.value = String.valueOf(mOpacity);

        EftParam eftItemParamsAngle = eftItemInfo.params.get("textureAngle");
        if(eftItemParamsAngle != null)
            eftItemParamsAngle.value = String.valueOf(mAngle);

        return eftItemInfo;
    }

    @Override
    public EftItemInfo buildRenderEft() {
        // Same steps and result as buildMakeEft.
        EftItemInfo eftItemInfo = EffectManager.getInstance().getEffect(mEffectKey);

        EftParam eftItemParamsOpacity = eftItemInfo.params.get("Opacity");
        if(eftItemParamsOpacity != null) {
            eftItemParamsOpacity.value = String.valueOf(mOpacity);
        }

        EftParam eftItemParamsAngle = eftItemInfo.params.get("textureAngle");
        if (eftItemParamsAngle != null) {
            eftItemParamsAngle.value = String.valueOf(mAngle);
        }

        return eftItemInfo;
    }

    @Override
    public String buildParamJson() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("Opacity", getOpacity());
            jsonObj.put("textureAngle", getAngle());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj.toString();
    }

    /**
     * Reads opacity from "Opacity". If a key is missing, a JSONException is printed and the
     * previous values are kept.
     */
    @Override
    public void parseParamJson(String jsonParam) {
        try {
            JSONObject jsonObj = new JSONObject(jsonParam);
            // Opacity is set before textureAngle is read, so JSON holding only Opacity updates the
            // opacity and keeps the old angle.
            setOpacity(jsonObj.getInt("Opacity"));
            setAngle(jsonObj.getInt("textureAngle"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setOpacity(int opacity) {
        mOpacity = opacity;
    }

    public int getOpacity() {
        return mOpacity;
    }

    public void setAngle(int angle) {
        mAngle = angle;
    }

    public int getAngle() {
        return mAngle;
    }
}

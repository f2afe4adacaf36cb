/*
 * Builds skin-whitening items from a skin level and a white level. The make pass uses the
 * "Portrait_Skin_Full" command with a one-point curve, a fixed Strong of 0.7 and the white level
 * lowered by 0.1. The render pass uses "SkinSoft2" with a two-point curve and the white level
 * unchanged. All three levels, including the strong level that neither builder reads, are saved to
 * and restored from JSON.
 */
package us.renbenix.edit.sdk.core.effect;

import org.json.JSONException;
import org.json.JSONObject;

import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;

public class PGFaceWhiteningEffect extends PGAbsEffect {
    /**
     * Keys for the JSON written by buildParamJson and read by parseParamJson.
     */
    private static final String PARAM_KEY_WHITE_LEVEL = "whiteLevel";
    private static final String PARAM_KEY_STRONG_LEVEL = "strongLevel";
    private static final String PARAM_KEY_SKIN_LEVEL = "skinLevel";

    private float mWhiteLevel;
    private float mStrongLevel;
    /**
     * Integer placed after "127=" in the curve markup of both passes.
     */
    private int mSkinLevel;

    public PGFaceWhiteningEffect() {
        mEffectKey = "C360_Face_Whitening";
    }

    @Override
    public EftItemInfo buildMakeEft() {
        EftItemInfo eftItemInfo = new EftItemInfo();

        eftItemInfo.preCmd = "Portrait_Skin_Full";
        eftItemInfo.gpuCmd = "Portrait_Skin_Full";

        EftParam curveParam = new EftParam();
        curveParam.key = "Curve0";
        curveParam.cmd = "Portrait_Skin_Full";
        StringBuilder sb=new StringBuilder();
        // With mSkinLevel 40 the curve value is "<A>127=40</A>".
        sb.append("<A>");
        sb.append("127=");
        sb.append(mSkinLevel);
        sb.append("</A>");
        curveParam.value = sb.toString();
        eftItemInfo.params.put(curveParam.key,curveParam);

        EftParam strongParam = new EftParam();
        strongParam.key = "Strong";
        strongParam.cmd = "Portrait_Skin_Full";
        // A constant, independent of mStrongLevel.
        strongParam.value = "0.7";
        eftItemInfo.params.put(strongParam.key,strongParam);

        EftParam whiteParam = new EftParam();
        whiteParam.key = "whiteLevel";
        whiteParam.cmd = "Portrait_Skin_Full";
        // The make pass lowers the white level, so 0.5 is sent as 0.4.
        whiteParam.value = String.valueOf(mWhiteLevel-0.1f);
        eftItemInfo.params.put(whiteParam.key,whiteParam);

        return eftItemInfo;
    }

    @Override
    public EftItemInfo buildRenderEft() {

        EftItemInfo eftItemInfo = new EftItemInfo();

        eftItemInfo.preCmd = "SkinSoft2";
        eftItemInfo.gpuCmd = "SkinSoft2";

        EftParam curveParam = new EftParam();
        curveParam.key = "Curve0";
        curveParam.cmd = "SkinSoft2";
        StringBuilder sb=new StringBuilder();
        sb.append("<A>");
        // The render curve adds a fixed "10=0" point; mSkinLevel 40 gives "<A>10=0, 127=40</A>".
        sb.append("10=0, 127=");
        sb.append(mSkinLevel);
        sb.append("</A>");
        curveParam.value = sb.toString();
        eftItemInfo.params.put(curveParam.key,curveParam);

        EftParam whiteParam = new EftParam();
        whiteParam.key = "whiteLevel";
        whiteParam.cmd = "SkinSoft2";
        whiteParam.value = String.valueOf(mWhiteLevel);
        eftItemInfo.params.put(whiteParam.key,whiteParam);

        return eftItemInfo;
    }

    @Override
    public String buildParamJson() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(PARAM_KEY_WHITE_LEVEL, getWhiteLevel());
            jsonObj.put(PARAM_KEY_STRONG_LEVEL, getStrongLevel());
            jsonObj.put(PARAM_KEY_SKIN_LEVEL, getSkinLevel());
        } catch (JSONException e) {
            // On a JSONException the trace is printed and the keys written so far are returned.
            e.printStackTrace();
        }

        return jsonObj.toString();
    }

    @Override
    public void parseParamJson(String jsonParam) {
        try {
            JSONObject jsonObj = new JSONObject(jsonParam);
            // getInt fails on a missing key, and because skin is read first, a missing skin level
            // leaves all three levels as they were. A missing strong level still updates skin and
            // white.
            setSkinLevel(jsonObj.getInt(PARAM_KEY_SKIN_LEVEL));
            setWhiteLevel((float)jsonObj.getDouble(PARAM_KEY_WHITE_LEVEL));
            setStrongLevel((float)jsonObj.getDouble(PARAM_KEY_STRONG_LEVEL));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setWhiteLevel(float level) {
        mWhiteLevel = level;
    }

    public void setStrongLevel(float level) {
        mStrongLevel = level;
    }

    public void setSkinLevel(int level) {
        mSkinLevel = level;
    }

    public float getWhiteLevel() {
        return mWhiteLevel;
    }

    public float getStrongLevel() {
        return mStrongLevel;
    }

    public int getSkinLevel() {
        return mSkinLevel;
    }

}

/*
 * Holds a black-eye strength and RGB color for callers to read through getters. The build methods
 * and buildParamJson return null and parseParamJson does nothing, so these values reach no command
 * or JSON here.
 */
package us.renbenix.edit.sdk.core.effect;

import us.renbenix.edit.sdk.core.model.EftItemInfo;

public class PGFaceBlackEyeEffect extends PGAbsEffect {

    // face black eye params
    private float mBlackEyeStrong;
    private int mBlackEyeRed;
    private int mBlackEyeGreen;
    private int mBlackEyeBlue;

    public PGFaceBlackEyeEffect() {
        mEffectKey = "C360_Face_Black_Eye";
    }

    @Override
    public EftItemInfo buildMakeEft() {
        return null;
    }

    @Override
    public EftItemInfo buildRenderEft() {
        return null;
    }

    @Override
    public String buildParamJson() {
        return null;
    }

    @Override
    public void parseParamJson(String jsonParam) {

    }

    /**
     * Channels are stored as given, with no range check.
     */
    public void setBlackEyeColor(int red,int green,int blue) {
        mBlackEyeRed = red;
        mBlackEyeGreen = green;
        mBlackEyeBlue = blue;
    }

    /**
     * The strength is stored halved: setBlackEyeStrong(1.0f) makes getBlackEyeStrong return 0.5.
     */
    public void setBlackEyeStrong(float strong) {
        mBlackEyeStrong = strong*0.5f;
    }

    public float getBlackEyeStrong() {
        return mBlackEyeStrong;
    }

    public int getBlackEyeRed() {
        return mBlackEyeRed;
    }

    public int getBlackEyeGreen() {
        return mBlackEyeGreen;
    }

    public int getBlackEyeBlue() {
        return mBlackEyeBlue;
    }
}

/*
 * Holds nose-enhance strength, highlight strength and RGB color for callers to read back. The
 * build methods and buildParamJson return null and parseParamJson does nothing, so nothing here
 * turns the values into commands or JSON.
 */
package us.renbenix.edit.sdk.core.effect;

import us.renbenix.edit.sdk.core.model.EftItemInfo;

public class PGFaceNoseEffect extends PGAbsEffect {

    // face nose enhance params
    private float mNoseHighlightStrong;
    private float mNoseStrong;
    private int mNoseRed;
    private int mNoseGreen;
    private int mNoseBlue;

    public PGFaceNoseEffect() {
        mEffectKey = "C360_Face_Nose_Enhance";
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
     * Stored at 30 percent: setNoseStrong(1.0f) makes getNoseStrong return 0.3.
     */
    public void setNoseStrong(float strong) {
        mNoseStrong = strong * 0.3f;
    }

    /**
     * Unlike the main strength, the highlight strength is kept unscaled.
     */
    public void setNoseHighlightStrong(float strong) {
        mNoseHighlightStrong = strong;
    }

    public void setNoseColor(int red,int green,int blue) {
        mNoseRed = red;
        mNoseGreen = green;
        mNoseBlue = blue;
    }

    public float getNoseHighlightStrong() {
        return mNoseHighlightStrong;
    }

    public float getNoseStrong() {
        return mNoseStrong;
    }

    public int getNoseRed() {
        return mNoseRed;
    }

    public int getNoseGreen() {
        return mNoseGreen;
    }

    public int getNoseBlue() {
        return mNoseBlue;
    }
}

/*
 * Holds the settings for a two-circle tilt-shift blur on selfies and turns them into effect
 * descriptions for the rendering layer. setParams derives both circles from a face center,
 * reference sizes and the image orientation, and writes every circle field through the setters.
 * buildMakeEft and buildRenderEft then read those fields and fill a new EftItemInfo with identical
 * contents: one command string plus one keyed parameter per value group. The fields are plain
 * mutable state, so setParams or the individual setters must run before either build method; until
 * then every circle value is 0.
 */
package us.renbenix.edit.sdk.core.effect;

import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;

public class PGTiltShiftSelfieCircleEffect extends PGAbsEffect {
    /**
     * Top circle: center in normalized image coordinates, radius of the sharp area, width of the
     * soft falloff band, and per-axis scale; setParams fills all six and fixes the scale at 1.0 by
     * 0.7.
     */
    private float mTopCircleCenterX;
    private float mTopCircleCenterY;
    private float mTopCircleNoBlurRange;
    private float mTopCircleGradientBlurRange;
    private float mTopCircleScaleX;
    private float mTopCircleScaleY;

    /**
     * Bottom circle, with the same six values; setParams places it further along the same axis as
     * the top circle and gives it a scale of 1.0 by 1.0.
     */
    private float mBottomCircleCenterX;
    private float mBottomCircleCenterY;
    private float mBottomCircleNoBlurRange;
    private float mBottomCircleGradientBlurRange;
    private float mBottomCircleScaleX;
    private float mBottomCircleScaleY;

    /**
     * Sent only as the maxBlur parameter and never inside the command string; setParams does not
     * touch it, so it stays 0 unless setMaxBlur is called.
     */
    private float mMaxBlur;

    /**
     * Falloff width that setParams gives both circles, in the same normalized units as the no-blur
     * ranges.
     */
    private static final float BLUR_RANGE_MULTIPLE_FACTOR = 0.15f;
    private static final float FACE_NECK_HEIGHT_MULTIPLE_FACTOR = 0.1f;

    /**
     * Emitted as enableTest with the value 1.0 when true and 0 when false.
     */
    private boolean mEnableTest = false;

    public PGTiltShiftSelfieCircleEffect() {
        this.mEffectKey = "C360_TiltShift_Selfie_Circle";
    }

    /**
     * Builds the effect description from the current fields. The command string carries the two
     * circle groups, each scale followed by a fixed third component of 0. The params entries
     * repeat those four groups as separate values that match the command segments text for text,
     * then add maxBlur and the fixed numRings 8.0, numSamples 8.0, lightGain 1.2 and lightBias 0.
     * The %s conversion uses Float.toString, so values always print with a dot as the decimal
     * separator, whatever the default locale.
     */
    @Override
    public EftItemInfo buildMakeEft() {
        EftItemInfo eft = new EftItemInfo();
        eft.packageKey = "TiltShift_Selfie";
        // Example with top center (0.5, 0.3), no-blur 0.09 and falloff 0.15: this segment reads
        // tiltShiftCircle1Param=0.5, 0.3, 0.09, 0.15; followed by circle1Scale=1.0, 0.7, 0. The
        // argument order must match the fourteen placeholders exactly.
        eft.gpuCmd = String.format("TiltShiftCircle_SelfShots" + "|" + "Effect=" + "CleanBokehGridCircle_SelfShots" + ";"
                + "tiltShiftCircle1Param=%s, %s, %s, %s;" + "circle1Scale=%s, %s, %s" + ";"
                + "tiltShiftCircle2Param=%s, %s, %s, %s;" + "circle2Scale=%s, %s, %s",
                mTopCircleCenterX,
                mTopCircleCenterY,
                mTopCircleNoBlurRange,
                mTopCircleGradientBlurRange,
                mTopCircleScaleX,
                mTopCircleScaleY,
                0,
                mBottomCircleCenterX,
                mBottomCircleCenterY,
                mBottomCircleNoBlurRange,
                mBottomCircleGradientBlurRange,
                mBottomCircleScaleX,
                mBottomCircleScaleY,
                0);

        // preCmd copies the finished string, so any change to the gpuCmd format reaches both
        // fields at once.
        eft.preCmd = eft.gpuCmd;

        EftParam tiltShiftCircle1Param = new EftParam();
        tiltShiftCircle1Param.key = "tiltShiftCircle1Param";
        tiltShiftCircle1Param.cmd = "TiltShiftCircle_SelfShots";
        tiltShiftCircle1Param.value = String.format("%s, %s, %s, %s", mTopCircleCenterX, mTopCircleCenterY, mTopCircleNoBlurRange, mTopCircleGradientBlurRange);

        eft.params.put(tiltShiftCircle1Param.key, tiltShiftCircle1Param);

        EftParam tiltShiftCircle2Param = new EftParam();
        // Keys do not follow the variable names: this second entry holds the top circle's scale
        // under circle1Scale, and the third entry holds the bottom circle's geometry.
        tiltShiftCircle2Param.key = "circle1Scale";
        tiltShiftCircle2Param.cmd = "TiltShiftCircle_SelfShots";
        tiltShiftCircle2Param.value = String.format("%s, %s, %s", mTopCircleScaleX, mTopCircleScaleY, 0);

        eft.params.put(tiltShiftCircle2Param.key, tiltShiftCircle2Param);

        EftParam tiltShiftCircle3Param = new EftParam();
        tiltShiftCircle3Param.key = "tiltShiftCircle2Param";
        tiltShiftCircle3Param.cmd = "TiltShiftCircle_SelfShots";
        tiltShiftCircle3Param.value = String.format("%s, %s, %s, %s", mBottomCircleCenterX, mBottomCircleCenterY, mBottomCircleNoBlurRange, mBottomCircleGradientBlurRange);

        eft.params.put(tiltShiftCircle3Param.key, tiltShiftCircle3Param);

        EftParam tiltShiftCircle4Param = new EftParam();
        tiltShiftCircle4Param.key = "circle2Scale";
        tiltShiftCircle4Param.cmd = "TiltShiftCircle_SelfShots";
        tiltShiftCircle4Param.value = String.format("%s, %s, %s", mBottomCircleScaleX,mBottomCircleScaleY,0);

        eft.params.put(tiltShiftCircle4Param.key, tiltShiftCircle4Param);

        EftParam maxBlurParam = new EftParam();
        maxBlurParam.key = "maxBlur";
        maxBlurParam.cmd = "TiltShiftCircle_SelfShots";
        maxBlurParam.value = String.valueOf(mMaxBlur);

        eft.params.put(maxBlurParam.key, maxBlurParam);

        EftParam numRingsParam = new EftParam();
        numRingsParam.key = "numRings";
        numRingsParam.cmd = "TiltShiftCircle_SelfShots";
        // Fixed values, the same on every build, and absent from the command string.
        numRingsParam.value = String.valueOf(8.0f);

        eft.params.put(numRingsParam.key, numRingsParam);

        EftParam numSamplesParam = new EftParam();
        numSamplesParam.key = "numSamples";
        numSamplesParam.cmd = "TiltShiftCircle_SelfShots";
        numSamplesParam.value = String.valueOf(8.0f);

        eft.params.put(numSamplesParam.key, numSamplesParam);

        EftParam lightGainParam = new EftParam();
        lightGainParam.key = "lightGain";
        lightGainParam.cmd = "TiltShiftCircle_SelfShots";
        lightGainParam.value = String.valueOf(1.2f);

        eft.params.put(lightGainParam.key, lightGainParam);

        EftParam lightBiasParam = new EftParam();
        lightBiasParam.key = "lightBias";
        lightBiasParam.cmd = "TiltShiftCircle_SelfShots";
        lightBiasParam.value = String.valueOf(0);

        eft.params.put(lightBiasParam.key, lightBiasParam);

        EftParam enableTestParam = new EftParam();
        enableTestParam.key = "enableTest";
        enableTestParam.cmd = "TiltShiftCircle_SelfShots";
        // String.valueOf gives 1.0 for the float and 0 for the int, so the two states differ in
        // textual form as well as in value.
        if (mEnableTest) {
            enableTestParam.value = String.valueOf(1.0f);
        } else {
            enableTestParam.value = String.valueOf(0);
        }

        eft.params.put(enableTestParam.key, enableTestParam);

        return eft;
    }

    /**
     * Produces the same content as buildMakeEft, step for step, in a separate EftItemInfo. Any
     * change to the command string or to the parameter set has to be made in both methods, or the
     * two outputs will disagree.
     */
    @Override
    public EftItemInfo buildRenderEft() {
        EftItemInfo eft = new EftItemInfo();
        eft.packageKey = "TiltShift_Selfie";
        eft.gpuCmd = String.format("TiltShiftCircle_SelfShots" + "|" + "Effect=" + "CleanBokehGridCircle_SelfShots" + ";"
                        + "tiltShiftCircle1Param=%s, %s, %s, %s;" + "circle1Scale=%s, %s, %s" + ";"
                        + "tiltShiftCircle2Param=%s, %s, %s, %s;" + "circle2Scale=%s, %s, %s",
                mTopCircleCenterX,
                mTopCircleCenterY,
                mTopCircleNoBlurRange,
                mTopCircleGradientBlurRange,
                mTopCircleScaleX,
                mTopCircleScaleY,
                0,
                mBottomCircleCenterX,
                mBottomCircleCenterY,
                mBottomCircleNoBlurRange,
                mBottomCircleGradientBlurRange,
                mBottomCircleScaleX,
                mBottomCircleScaleY,
                0);

        eft.preCmd = eft.gpuCmd;

        EftParam tiltShiftCircle1Param = new EftParam();
        tiltShiftCircle1Param.key = "tiltShiftCircle1Param";
        tiltShiftCircle1Param.cmd = "TiltShiftCircle_SelfShots";
        tiltShiftCircle1Param.value = String.format("%s, %s, %s, %s", mTopCircleCenterX, mTopCircleCenterY, mTopCircleNoBlurRange, mTopCircleGradientBlurRange);

        eft.params.put(tiltShiftCircle1Param.key, tiltShiftCircle1Param);

        EftParam tiltShiftCircle2Param = new EftParam();
        tiltShiftCircle2Param.key = "circle1Scale";
        tiltShiftCircle2Param.cmd = "TiltShiftCircle_SelfShots";
        tiltShiftCircle2Param.value = String.format("%s, %s, %s", mTopCircleScaleX, mTopCircleScaleY, 0);

        eft.params.put(tiltShiftCircle2Param.key, tiltShiftCircle2Param);

        EftParam tiltShiftCircle3Param = new EftParam();
        tiltShiftCircle3Param.key = "tiltShiftCircle2Param";
        tiltShiftCircle3Param.cmd = "TiltShiftCircle_SelfShots";
        tiltShiftCircle3Param.value = String.format("%s, %s, %s, %s", mBottomCircleCenterX, mBottomCircleCenterY, mBottomCircleNoBlurRange, mBottomCircleGradientBlurRange);

        eft.params.put(tiltShiftCircle3Param.key, tiltShiftCircle3Param);

        EftParam tiltShiftCircle4Param = new EftParam();
        tiltShiftCircle4Param.key = "circle2Scale";
        tiltShiftCircle4Param.cmd = "TiltShiftCircle_SelfShots";
        tiltShiftCircle4Param.value = String.format("%s, %s, %s", mBottomCircleScaleX,mBottomCircleScaleY,0);

        eft.params.put(tiltShiftCircle4Param.key, tiltShiftCircle4Param);

        EftParam maxBlurParam = new EftParam();
        maxBlurParam.key = "maxBlur";
        maxBlurParam.cmd = "TiltShiftCircle_SelfShots";
        maxBlurParam.value = String.valueOf(mMaxBlur);

        eft.params.put(maxBlurParam.key, maxBlurParam);

        EftParam numRingsParam = new EftParam();
        numRingsParam.key = "numRings";
        numRingsParam.cmd = "TiltShiftCircle_SelfShots";
        numRingsParam.value = String.valueOf(8.0f);

        eft.params.put(numRingsParam.key, numRingsParam);

        EftParam numSamplesParam = new EftParam();
        numSamplesParam.key = "numSamples";
        numSamplesParam.cmd = "TiltShiftCircle_SelfShots";
        numSamplesParam.value = String.valueOf(8.0f);

        eft.params.put(numSamplesParam.key, numSamplesParam);

        EftParam lightGainParam = new EftParam();
        lightGainParam.key = "lightGain";
        lightGainParam.cmd = "TiltShiftCircle_SelfShots";
        lightGainParam.value = String.valueOf(1.2f);

        eft.params.put(lightGainParam.key, lightGainParam);

        EftParam lightBiasParam = new EftParam();
        lightBiasParam.key = "lightBias";
        lightBiasParam.cmd = "TiltShiftCircle_SelfShots";
        lightBiasParam.value = String.valueOf(0);

        eft.params.put(lightBiasParam.key, lightBiasParam);

        EftParam enableTestParam = new EftParam();
        enableTestParam.key = "enableTest";
        enableTestParam.cmd = "TiltShiftCircle_SelfShots";
        if (mEnableTest) {
            enableTestParam.value = String.valueOf(1.0f);
        } else {
            enableTestParam.value = String.valueOf(0);
        }
        eft.params.put(enableTestParam.key, enableTestParam);

        return eft;
    }

    @Override
    public void parseParamJson(String paramJson) {

    }

    @Override
    public String buildParamJson() {
        return null;
    }

    public float getBottomCircleCenterX() {
        return mBottomCircleCenterX;
    }

    public float getBottomCircleCenterY() {
        return mBottomCircleCenterY;
    }

    public float getBottomCircleGradientBlurRange() {
        return mBottomCircleGradientBlurRange;
    }

    public float getBottomCircleNoBlurRange() {
        return mBottomCircleNoBlurRange;
    }

    public float getBottomCircleScaleX() {
        return mBottomCircleScaleX;
    }

    public float getBottomCircleScaleY() {
        return mBottomCircleScaleY;
    }

    public float getMaxBlur() {
        return mMaxBlur;
    }

    public float getTopCircleCenterX() {
        return mTopCircleCenterX;
    }

    public float getTopCircleCenterY() {
        return mTopCircleCenterY;
    }

    public float getTopCircleGradientBlurRange() {
        return mTopCircleGradientBlurRange;
    }

    public float getTopCircleNoBlurRange() {
        return mTopCircleNoBlurRange;
    }

    public float getTopCircleScaleX() {
        return mTopCircleScaleX;
    }

    public float getTopCircleScaleY() {
        return mTopCircleScaleY;
    }

    public boolean isEnableTest() {
        return mEnableTest;
    }

    public void setBottomCircleCenterX(float bottomCircleCenterX) {
        mBottomCircleCenterX = bottomCircleCenterX;
    }

    public void setBottomCircleCenterY(float bottomCircleCenterY) {
        mBottomCircleCenterY = bottomCircleCenterY;
    }

    public void setBottomCircleGradientBlurRange(float bottomCircleGradientBlurRange) {
        mBottomCircleGradientBlurRange = bottomCircleGradientBlurRange;
    }

    public void setBottomCircleNoBlurRange(float bottomCircleNoBlurRange) {
        mBottomCircleNoBlurRange = bottomCircleNoBlurRange;
    }

    public void setBottomCircleScaleX(float bottomCircleScaleX) {
        mBottomCircleScaleX = bottomCircleScaleX;
    }

    public void setBottomCircleScaleY(float bottomCircleScaleY) {
        mBottomCircleScaleY = bottomCircleScaleY;
    }

    public void setEnableTest(boolean enableTest) {
        mEnableTest = enableTest;
    }

    public void setMaxBlur(float maxBlur) {
        mMaxBlur = maxBlur;
    }

    public void setTopCircleCenterX(float topCircleCenterX) {
        mTopCircleCenterX = topCircleCenterX;
    }

    public void setTopCircleCenterY(float topCircleCenterY) {
        mTopCircleCenterY = topCircleCenterY;
    }

    public void setTopCircleGradientBlurRange(float topCircleGradientBlurRange) {
        mTopCircleGradientBlurRange = topCircleGradientBlurRange;
    }

    public void setTopCircleNoBlurRange(float topCircleNoBlurRange) {
        mTopCircleNoBlurRange = topCircleNoBlurRange;
    }

    public void setTopCircleScaleX(float topCircleScaleX) {
        mTopCircleScaleX = topCircleScaleX;
    }

    public void setTopCircleScaleY(float topCircleScaleY) {
        mTopCircleScaleY = topCircleScaleY;
    }

    // Places the face circle and the body circle in normalized image coordinates for the given orientation
    public void setParams(int gl_w,int gl_h,float imageCenterX,float imageCenterY,int imageHeight,int imageWidth,int orientation,boolean mirror){
        // All reference sizes are ints, so every division here truncates. With gl_h 200 and gl_w
        // 200: 100*7/8 gives 87, 100/5 gives 20, faceAndNeckHeight is 200+20+87 = 307, and
        // noBlurRange is 200 - (10<<1) = 180.
        int faceHeightMultipleFactor = gl_h/2 * 7 / 8;
        int faceNeckIntervalHeight = gl_h/2 / 5;
        int faceAndNeckHeight = gl_h + faceNeckIntervalHeight + faceHeightMultipleFactor;
        // gl_w/20 shifted left by one is twice a twentieth of the width, so the sharp span is the
        // width minus a five percent margin on each side; the top circle takes half of it as its
        // radius.
        int noBlurRange = gl_w - (gl_w/20<<1);
        // Stays 0 when orientation matches no case, but then no setter runs and every field keeps
        // its earlier value.
        float bottomCircleNoBlurRange = 0.0f;

        float topCircleCenterX = 0f;
        float topCircleCenterY = 0f;
        float bottomCircleCenterX = 0f;
        float bottomCircleCenterY = 0f;

        // Only 0, 90, 180 and 270 are handled; any other value leaves the effect unchanged.
        // Coordinates are divided by imageWidth or imageHeight in float arithmetic, so a zero size
        // yields infinity or NaN instead of an exception.
        switch (orientation) {
            case 0:
                // Upright case: the face center maps straight to normalized coordinates, and the
                // body circle sits below it at the same x.
                topCircleCenterX = imageCenterX / imageWidth;
                topCircleCenterY = imageCenterY / imageHeight;
                // The offset below the face is faceAndNeckHeight/2, truncated, plus 2.5 times
                // faceAndNeckHeight. With 307 that is 153 + 767.5 = 920.5 pixels, so a face center
                // y of 800 in a 2000-high image puts the body center at 1720.5 / 2000 = 0.86025.
                float topCircleCenterXPos = imageCenterY + faceAndNeckHeight / 2 + faceAndNeckHeight*2.5f;
                bottomCircleCenterX = topCircleCenterX;
                bottomCircleCenterY = topCircleCenterXPos / imageHeight;
                // The face center cancels out, leaving gl_h/8 (truncated) plus 2.5 times
                // faceAndNeckHeight: 25 + 767.5 = 792.5, or 0.39625 for an image height of 2000.
                bottomCircleNoBlurRange = Math.abs(gl_h / 2 / 4 + (topCircleCenterXPos - (imageCenterY + faceAndNeckHeight / 2))) / imageHeight;

                setTopCircleCenterX(topCircleCenterX);
                setTopCircleCenterY(topCircleCenterY);
                // Example: 180 / 2 / 2000 gives a top radius of 0.045.
                setTopCircleNoBlurRange(noBlurRange / 2f / imageHeight);
                setTopCircleGradientBlurRange(BLUR_RANGE_MULTIPLE_FACTOR);
                setTopCircleScaleX(1.0f);
                setTopCircleScaleY(0.7f);

                setBottomCircleCenterX(bottomCircleCenterX);
                setBottomCircleCenterY(bottomCircleCenterY);
                setBottomCircleNoBlurRange(bottomCircleNoBlurRange);
                setBottomCircleGradientBlurRange(BLUR_RANGE_MULTIPLE_FACTOR);
                setBottomCircleScaleX(1.0f);
                setBottomCircleScaleY(1.0f);

                break;
            case 90:
                // Quarter turn: the image y, flipped with 1 minus, becomes the effect x, and the
                // image x becomes the effect y. The body offset and its range are therefore
                // measured along the width and divided by imageWidth.
                topCircleCenterX = 1-imageCenterY / imageHeight;
                topCircleCenterY = imageCenterX / imageWidth;
                float topCircleCenterYPos = faceAndNeckHeight / 2 + imageCenterX + faceAndNeckHeight*2.5f;
                bottomCircleCenterX = 1-imageCenterY / imageHeight;
                bottomCircleCenterY = topCircleCenterYPos / imageWidth;
                bottomCircleNoBlurRange = Math.abs(gl_h / 2 / 4 + (topCircleCenterYPos - (imageCenterX + faceAndNeckHeight / 2))) / imageWidth;

                setTopCircleCenterX(topCircleCenterX);
                setTopCircleCenterY(topCircleCenterY);
                // The top radius is divided by imageWidth in this case and in the 270 case, and by
                // imageHeight in the 0 and 180 cases.
                setTopCircleNoBlurRange(noBlurRange / 2f / imageWidth);
                setTopCircleGradientBlurRange(BLUR_RANGE_MULTIPLE_FACTOR);
                setTopCircleScaleX(1.0f);
                setTopCircleScaleY(0.7f);

                setBottomCircleCenterX(bottomCircleCenterX);
                setBottomCircleCenterY(bottomCircleCenterY);
                setBottomCircleNoBlurRange(bottomCircleNoBlurRange);
                setBottomCircleGradientBlurRange(BLUR_RANGE_MULTIPLE_FACTOR);
                setBottomCircleScaleX(1.0f);
                setBottomCircleScaleY(1.0f);

                break;
            case 180:
                // Half turn: both coordinates are flipped. The offset is subtracted from the face
                // center, and the result is flipped afterwards. With center y 800, height 2000 and
                // the numbers above, the body point is 800 - 920.5 = -120.5, and its normalized y
                // is 1 + 0.06025 = 1.06025.
                topCircleCenterX = 1-imageCenterX / imageWidth;
                topCircleCenterY = 1-imageCenterY / imageHeight;
                float topCircleCenterXPosR180 = imageCenterY - faceAndNeckHeight / 2 - faceAndNeckHeight*2.5f;
                bottomCircleCenterX = 1-imageCenterX / imageWidth;
                bottomCircleCenterY = 1-topCircleCenterXPosR180 / imageHeight;
                // The signs are reversed compared with the other cases, but the absolute value
                // gives the same magnitude, |-767.5 - 25| = 792.5.
                bottomCircleNoBlurRange = Math.abs(topCircleCenterXPosR180 - (imageCenterY - faceAndNeckHeight / 2) - gl_h / 2 / 4) / imageHeight;

                setTopCircleCenterX(topCircleCenterX);
                setTopCircleCenterY(topCircleCenterY);
                setTopCircleNoBlurRange(noBlurRange / 2f / imageHeight);
                setTopCircleGradientBlurRange(BLUR_RANGE_MULTIPLE_FACTOR);
                setTopCircleScaleX(1.0f);
                setTopCircleScaleY(0.7f);

                setBottomCircleCenterX(bottomCircleCenterX);
                setBottomCircleCenterY(bottomCircleCenterY);
                setBottomCircleNoBlurRange(bottomCircleNoBlurRange);
                setBottomCircleGradientBlurRange(BLUR_RANGE_MULTIPLE_FACTOR);
                setBottomCircleScaleX(1.0f);
                setBottomCircleScaleY(1.0f);

                break;
            case 270:
                // Three-quarter turn: x is first mirrored against the width and then used as in
                // the 90 case, while y keeps its direction without the 1 minus flip.
                float imageCenterXR270 = imageWidth-imageCenterX;
                topCircleCenterX = imageCenterY / imageHeight;
                topCircleCenterY = imageCenterXR270 / imageWidth;
                // Same offset as in the other cases, 153 + 767.5 in the example, added along the
                // mirrored x axis.
                float topCircleCenterYPosR270 = faceAndNeckHeight / 2 + imageCenterXR270 + faceAndNeckHeight*2.5f;
                bottomCircleCenterX = imageCenterY / imageHeight;
                bottomCircleCenterY = topCircleCenterYPosR270 / imageWidth;
                bottomCircleNoBlurRange = Math.abs(gl_h / 2 / 4 + (topCircleCenterYPosR270 - (imageCenterXR270 + faceAndNeckHeight / 2))) / imageWidth;

                setTopCircleCenterX(topCircleCenterX);
                setTopCircleCenterY(topCircleCenterY);
                setTopCircleNoBlurRange(noBlurRange / 2f / imageWidth);
                setTopCircleGradientBlurRange(BLUR_RANGE_MULTIPLE_FACTOR);
                setTopCircleScaleX(1.0f);
                setTopCircleScaleY(0.7f);

                setBottomCircleCenterX(bottomCircleCenterX);
                setBottomCircleCenterY(bottomCircleCenterY);
                setBottomCircleNoBlurRange(bottomCircleNoBlurRange);
                setBottomCircleGradientBlurRange(BLUR_RANGE_MULTIPLE_FACTOR);
                setBottomCircleScaleX(1.0f);
                setBottomCircleScaleY(1.0f);

                break;

        }
    }

}

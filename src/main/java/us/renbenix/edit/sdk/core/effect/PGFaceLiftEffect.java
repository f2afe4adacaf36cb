/*
 * Builds the face-lift command from the coordinates of two eyes and the mouth. Both build methods
 * wrap the points in Point2 objects, let EyeEdgeCalculator turn them and the thin level into a
 * parameter string, and append that string to the command after a semicolon. The eye level travels
 * separately as an "eyeStrong" parameter. The coordinates and thin level round-trip through
 * buildParamJson and parseParamJson, while the eye level is not written to the JSON.
 */
package us.renbenix.edit.sdk.core.effect;

import org.json.JSONException;
import org.json.JSONObject;

import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;
import us.renbenix.edit.sdk.core.utils.EyeEdgeCalculator;
import us.renbenix.edit.sdk.core.utils.Point2;

/**
 * Desc: face lift
 */
public class PGFaceLiftEffect extends PGAbsEffect {
    /**
     * JSON keys shared by buildParamJson and parseParamJson; renaming one stops previously saved
     * strings from being read.
     */
    private static final String PARAM_KEY_LEFT_EYE_X = "leftEyeX";
    private static final String PARAM_KEY_LEFT_EYE_Y = "leftEyeY";
    private static final String PARAM_KEY_RIGHT_EYE_X = "rightEyeX";
    private static final String PARAM_KEY_RIGHT_EYE_Y = "rightEyeY";
    private static final String PARAM_KEY_MOUTH_X = "mouthX";
    private static final String PARAM_KEY_MOUTH_Y = "mouthY";
    private static final String PARAM_KEY_THIN_LEVEL = "thinLevel";
    private static final String PARAM_KEY_EYE_LEVEL = "eyeLevel";

    // selected face info
    private double mLeftEyeX;
    private double mLeftEyeY;
    private double mRightEyeX;
    private double mRightEyeY;
    private double mMouthX;
    private double mMouthY;
    /**
     * Holds the value after setThinLevel's 0.6 scaling, not the caller's input.
     */
    private float mThinLevel = 0f;
    private float mEyeLevel = 0f;

    public PGFaceLiftEffect() {
    }

    @Override
    public EftItemInfo buildMakeEft() {
        EftItemInfo eftItemInfo = new EftItemInfo();
        Point2 eyeLeft = new Point2();
        eyeLeft.x = mLeftEyeX;
        eyeLeft.y = mLeftEyeY;
        Point2 eyeRight = new Point2();
        eyeRight.x = mRightEyeX;
        eyeRight.y = mRightEyeY;
        Point2 mouth = new Point2();
        mouth.x = mMouthX;
        mouth.y = mMouthY;

        // The strength must be set before computeParams so that the thin level shapes the
        // generated parameters.
        EyeEdgeCalculator eyeEdgeCalculator = new EyeEdgeCalculator(eyeLeft, eyeRight, mouth);
        eyeEdgeCalculator.setStrength(mThinLevel);
        String eyeParams = eyeEdgeCalculator.computeParams();

        String cmd = "Portrait_FaceLift";
        // Precision 1 selects the "Portrait_FaceLift_M" variant and every other value keeps the
        // base command; the same name is also used as the eyeStrong parameter's cmd.
        if(getPrecision() == 1) {
            cmd += "_M";
        }

        EftParam eyeParamsStrong = new EftParam();
        eyeParamsStrong.key = "eyeStrong";
        eyeParamsStrong.cmd = cmd;
        // The eye level is sent unscaled, so setEyeLevel(0.8f) gives "0.8".
        eyeParamsStrong.value = String.valueOf(mEyeLevel);
        eftItemInfo.params.put(eyeParamsStrong.key,eyeParamsStrong);

        // The make and render passes get an identical command string.
        eftItemInfo.preCmd = cmd + ";" + eyeParams;
        eftItemInfo.gpuCmd = cmd + ";" + eyeParams;

        return eftItemInfo;
    }

    /**
     * Produces exactly the same item as buildMakeEft from the same state.
     */
    @Override
    public EftItemInfo buildRenderEft() {
        EftItemInfo eftItemInfo = new EftItemInfo();
        Point2 eyeLeft = new Point2();
        eyeLeft.x = mLeftEyeX;
        eyeLeft.y = mLeftEyeY;
        Point2 eyeRight = new Point2();
        eyeRight.x = mRightEyeX;
        eyeRight.y = mRightEyeY;
        Point2 mouth = new Point2();
        mouth.x = mMouthX;
        mouth.y = mMouthY;

        EyeEdgeCalculator eyeEdgeCalculator = new EyeEdgeCalculator(eyeLeft, eyeRight, mouth);
        eyeEdgeCalculator.setStrength(mThinLevel);
        String eyeParams = eyeEdgeCalculator.computeParams();

        String cmd = "Portrait_FaceLift";
        if(getPrecision() == 1) {
            cmd += "_M";
        }

        EftParam eyeParamsStrong = new EftParam();
        eyeParamsStrong.key = "eyeStrong";
        eyeParamsStrong.cmd = cmd;
        eyeParamsStrong.value = String.valueOf(mEyeLevel);
        eftItemInfo.params.put(eyeParamsStrong.key,eyeParamsStrong);

        eftItemInfo.preCmd = cmd + ";" + eyeParams;
        eftItemInfo.gpuCmd = cmd + ";" + eyeParams;

        return eftItemInfo;
    }

    @Override
    public String buildParamJson() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(PARAM_KEY_LEFT_EYE_X, getLeftEyeX());
            jsonObj.put(PARAM_KEY_LEFT_EYE_Y, getLeftEyeY());
            jsonObj.put(PARAM_KEY_RIGHT_EYE_X, getRightEyeX());
            jsonObj.put(PARAM_KEY_RIGHT_EYE_Y, getRightEyeY());
            jsonObj.put(PARAM_KEY_MOUTH_X, getMouthX());
            jsonObj.put(PARAM_KEY_MOUTH_Y, getMouthY());
            // The thin level is written already scaled: setThinLevel(1.0f) stores 0.6, which is
            // saved as 0.6.
            jsonObj.put(PARAM_KEY_THIN_LEVEL, getThinLevel());
        } catch (JSONException e) {
            // On a JSONException the trace is printed and the keys written so far are still
            // returned.
            e.printStackTrace();
        }

        return jsonObj.toString();
    }

    @Override
    public void parseParamJson(String jsonParam) {
        // Keys are read in order, so if one is missing or not numeric, the fields before it keep
        // their new values and the rest keep their old ones. A missing mouthY still updates both
        // eyes and mouthX.
        try {
            JSONObject jsonObj = new JSONObject(jsonParam);
            setLeftEyeX(jsonObj.getDouble(PARAM_KEY_LEFT_EYE_X));
            setLeftEyeY(jsonObj.getDouble(PARAM_KEY_LEFT_EYE_Y));
            setRightEyeX(jsonObj.getDouble(PARAM_KEY_RIGHT_EYE_X));
            setRightEyeY(jsonObj.getDouble(PARAM_KEY_RIGHT_EYE_Y));
            setMouthX(jsonObj.getDouble(PARAM_KEY_MOUTH_X));
            setMouthY(jsonObj.getDouble(PARAM_KEY_MOUTH_Y));
            // The saved level already carries the 0.6 factor, so it is restored as is.
            mThinLevel = (float) jsonObj.getDouble(PARAM_KEY_THIN_LEVEL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setLeftEyeX(double leftEyeX) {
        mLeftEyeX = leftEyeX;
    }

    public void setLeftEyeY(double leftEyeY) {
        mLeftEyeY = leftEyeY;
    }

    public void setRightEyeX(double rightEyeX) {
        mRightEyeX = rightEyeX;
    }

    public void setRightEyeY(double rightEyeY) {
        mRightEyeY = rightEyeY;
    }

    public void setMouthX(double mouthX) {
        mMouthX = mouthX;
    }

    public void setMouthY(double mouthY) {
        mMouthY = mouthY;
    }

    /**
     * Scales the input by 0.6, so 0.5 becomes 0.3, and that value becomes the calculator's
     * strength in both build methods.
     */
    public void setThinLevel(float thinLevel) {
        mThinLevel = thinLevel*0.6f;
    }

    public void setEyeLevel(float eyeLevel) {
        mEyeLevel = eyeLevel;
    }

    public double getLeftEyeX() {
        return mLeftEyeX;
    }

    public double getLeftEyeY() {
        return mLeftEyeY;
    }

    public double getRightEyeX() {
        return mRightEyeX;
    }

    public double getRightEyeY() {
        return mRightEyeY;
    }

    public double getMouthX() {
        return mMouthX;
    }

    public double getMouthY() {
        return mMouthY;
    }

    public float getThinLevel() {
        return mThinLevel;
    }

    public float getEyeLevel() {
        return mEyeLevel;
    }
}

/*
 * Holds the settings of an elliptical tilt-shift blur and turns them into render instructions and
 * JSON. The settings are four ellipses, a top pair and a bottom pair, each pair with a no-blur
 * ellipse and a blur ellipse, plus a maximum blur strength. buildMakeEft and buildRenderEft read
 * the sixteen ellipse floats and mMaxBlur and pack them into one EftItemInfo for the
 * TiltShiftEllipse_SelfShotsTest command of the TiltShift_Selfie package; the two differ only in
 * the StandLength inside the guassFrame value. buildParamJson and parseParamJson carry the same
 * seventeen values to and from a flat JSON object through the getters and setters, so a saved
 * string can restore the state before either build method runs. Every value is 0 until a setter or
 * parseParamJson assigns it.
 */
package us.renbenix.edit.sdk.core.effect;

import org.json.JSONException;
import org.json.JSONObject;

import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;

public class PGTiltShiftSelfieTestEffect extends PGAbsEffect {

    /**
     * JSON keys written by buildParamJson and read back by parseParamJson. Renaming one breaks
     * strings saved under the old name: getDouble then throws and parsing stops at that key.
     */
    private static final String PARAM_KEY_BOTTOM_BLUR_CENTER_X = "bottom_blur_center_x";
    private static final String PARAM_KEY_BOTTOM_BLUR_CENTER_Y = "bottom_blur_center_y";
    private static final String PARAM_KEY_BOTTOM_BLUR_LONG_AXIS = "bottom_blur_long_axis";
    private static final String PARAM_KEY_BOTTOM_BLUR_SHORT_AXIS = "bottom_blur_short_axis";
    private static final String PARAM_KEY_BOTTOM_NO_BLUR_CENTER_X = "bottom_no_blur_center_x";

    private static final String PARAM_KEY_BOTTOM_NO_BLUR_CENTER_Y = "bottom_no_blur_center_y";

    private static final String PARAM_KEY_BOTTOM_NO_BLUR_LONG_AXIS = "bottom_no_blur_long_axis";

    private static final String PARAM_KEY_BOTTOM_NO_BLUR_SHORT_AXIS = "bottom_no_blur_short_axis";
    /**
     * 最大模糊度 参数key
     */
    private static final String PARAM_KEY_MAX_BLUR = "max_blur";
    /**
     * The top keys are written and read before the bottom keys and max_blur, so this order decides
     * which fields a failed parse has already updated.
     */
    private static final String PARAM_KEY_TOP_BLUR_CENTER_X = "top_blur_center_x";

    private static final String PARAM_KEY_TOP_BLUR_CENTER_Y = "top_blur_center_y";

    private static final String PARAM_KEY_TOP_BLUR_LONG_AXIS = "top_blur_long_axis";
    private static final String PARAM_KEY_TOP_BLUR_SHORT_AXIS = "top_blur_short_axis";
    private static final String PARAM_KEY_TOP_NO_BLUR_CENTER_X = "top_no_blur_center_x";

    private static final String PARAM_KEY_TOP_NO_BLUR_CENTER_Y = "top_no_blur_center_y";

    private static final String PARAM_KEY_TOP_NO_BLUR_LONG_AXIS = "top_no_blur_long_axis";
    private static final String PARAM_KEY_TOP_NO_BLUR_SHORT_AXIS = "top_no_blur_short_axis";
    /**
     * 下景虚化圆的圆心X
     */
    private float mBottomBlurEllipseCenterX;
    /**
     * 下景虚化圆的圆心Y
     */
    private float mBottomBlurEllipseCenterY;
    /**
     * 下景虚化圆的长轴
     */
    private float mBottomBlurEllipseLongAxis;

    /**
     * 下景虚化圆的短轴
     */
    private float mBottomBlurEllipseShortAxis;

    /**
     * 下景不虚化圆的圆心X
     */
    private float mBottomNoBlurEllipseCenterX;
    /**
     * 下景不虚化圆的圆心Y
     */
    private float mBottomNoBlurEllipseCenterY;
    /**
     * 下景不虚化圆的长轴
     */
    private float mBottomNoBlurEllipseLongAxis;

    /**
     * 下景不虚化圆的短轴
     */
    private float mBottomNoBlurEllipseShortAxis;
    /**
     * 最大模糊度
     */
    private float mMaxBlur;

    /**
     * 顶层虚化圆的圆心X
     */
    private float mTopBlurEllipseCenterX;
    /**
     * 顶层虚化圆的圆心Y
     */
    private float mTopBlurEllipseCenterY;

    /**
     * 顶层虚化圆的长轴
     */
    private float mTopBlurEllipseLongAxis;
    /**
     * 顶层虚化圆的短轴
     */
    private float mTopBlurEllipseShortAxis;
    /**
     * 顶层不虚化圆的圆心X
     */
    private float mTopNoBlurEllipseCenterX;
    /**
     * 顶层不虚化圆的圆心Y
     */
    private float mTopNoBlurEllipseCenterY;
    /**
     * 顶层不虚化圆的长轴
     */
    private float mTopNoBlurEllipseLongAxis;

    /**
     * 顶层不虚化圆的短轴
     */
    private float mTopNoBlurEllipseShortAxis;

    /**
     * Builds the full-quality output effect. Each call creates a new EftItemInfo, so later setter
     * calls do not change an object that was already returned.
     */
    @Override
    public EftItemInfo buildMakeEft() {
        // 用于生成图片的eftInfo对象
        EftItemInfo eftItemInfo = new EftItemInfo();
        // eftItemInfo包含滤镜链资源包的索引
        eftItemInfo.packageKey = "TiltShift_Selfie";
        // 在滤镜链中起始的cmd
        eftItemInfo.gpuCmd = "TiltShiftEllipse_SelfShotsTest";

        // Each EftParam is put into params under its own key, and every entry names the same cmd
        // as gpuCmd.
        EftParam guassFrameParam = new EftParam();
        guassFrameParam.key = "guassFrame";
        guassFrameParam.cmd = "TiltShiftEllipse_SelfShotsTest";
        // The guassFrame value is a fixed tag string not built from any field, so it is identical
        // on every call; here StandLength is 350.
        guassFrameParam.value = "<PyramidLevel>4</PyramidLevel><StandLength>350</StandLength><StandAmount>5</StandAmount>";
        eftItemInfo.params.put(guassFrameParam.key, guassFrameParam);

        // Ellipse values are joined as centerX, centerY, long axis, short axis. Java float
        // concatenation writes 0.5f as 0.5 and 0f as 0.0, so a fresh instance yields "0.0, 0.0,
        // 0.0, 0.0".
        EftParam topNoBlurParam = new EftParam();
        // The numbered keys map to ellipses in this order: 1 top no-blur, 2 top blur, 3 bottom
        // no-blur, 4 bottom blur. buildRenderEft repeats this mapping, and the two must change
        // together.
        topNoBlurParam.key = "tiltShiftEllipse1Param";
        topNoBlurParam.cmd = "TiltShiftEllipse_SelfShotsTest";
        topNoBlurParam.value = mTopNoBlurEllipseCenterX + ", " + mTopNoBlurEllipseCenterY + ", " + mTopNoBlurEllipseLongAxis + ", " + mTopNoBlurEllipseShortAxis;
        eftItemInfo.params.put(topNoBlurParam.key, topNoBlurParam);

        EftParam topBlurParam = new EftParam();
        topBlurParam.key = "tiltShiftEllipse2Param";
        topBlurParam.cmd = "TiltShiftEllipse_SelfShotsTest";
        topBlurParam.value = mTopBlurEllipseCenterX + ", " + mTopBlurEllipseCenterY + ", " + mTopBlurEllipseLongAxis + ", " + mTopBlurEllipseShortAxis;
        eftItemInfo.params.put(topBlurParam.key, topBlurParam);

        EftParam bottomNoBlurParam = new EftParam();
        bottomNoBlurParam.key = "tiltShiftEllipse3Param";
        bottomNoBlurParam.cmd = "TiltShiftEllipse_SelfShotsTest";
        bottomNoBlurParam.value = mBottomNoBlurEllipseCenterX + ", " + mBottomNoBlurEllipseCenterY + ", " + mBottomNoBlurEllipseLongAxis + ", " + mBottomNoBlurEllipseShortAxis;
        eftItemInfo.params.put(bottomNoBlurParam.key, bottomNoBlurParam);

        EftParam bottomBlurParam = new EftParam();
        bottomBlurParam.key = "tiltShiftEllipse4Param";
        bottomBlurParam.cmd = "TiltShiftEllipse_SelfShotsTest";
        bottomBlurParam.value = mBottomBlurEllipseCenterX + ", " + mBottomBlurEllipseCenterY + ", " + mBottomBlurEllipseLongAxis + ", " + mBottomBlurEllipseShortAxis;
        eftItemInfo.params.put(bottomBlurParam.key, bottomBlurParam);

        // String.valueOf gives the float's shortest decimal form, for example "1.5" for 1.5f and
        // "0.0" before any value is set.
        EftParam maxBlurParam = new EftParam();
        maxBlurParam.key = "maxBlur";
        maxBlurParam.cmd = "TiltShiftEllipse_SelfShotsTest";
        maxBlurParam.value = String.valueOf(mMaxBlur);
        eftItemInfo.params.put(maxBlurParam.key, maxBlurParam);

        return eftItemInfo;
    }

    /**
     * Writes all seventeen values as numbers under the PARAM_KEY constants. Each float is widened
     * to double, so 0.1f is stored as 0.10000000149011612, which parseParamJson casts back to
     * exactly 0.1f.
     */
    @Override
    public String buildParamJson() {
        JSONObject obj = new JSONObject();
        // org.json rejects NaN and infinite numbers with JSONException. The catch then prints the
        // error, and every key after the failing one is left out, so the returned string can be
        // partial.
        try {
            //上层不虚化圆
            obj.put(PARAM_KEY_TOP_NO_BLUR_CENTER_X, getTopNoBlurEllipseCenterX());
            obj.put(PARAM_KEY_TOP_NO_BLUR_CENTER_Y, getTopNoBlurEllipseCenterY());
            obj.put(PARAM_KEY_TOP_NO_BLUR_LONG_AXIS, getTopNoBlurEllipseLongAxis());
            obj.put(PARAM_KEY_TOP_NO_BLUR_SHORT_AXIS, getTopNoBlurEllipseShortAxis());

            //上层虚化圆
            obj.put(PARAM_KEY_TOP_BLUR_CENTER_X, getTopBlurEllipseCenterX());
            obj.put(PARAM_KEY_TOP_BLUR_CENTER_Y, getTopBlurEllipseCenterY());
            obj.put(PARAM_KEY_TOP_BLUR_LONG_AXIS, getTopBlurEllipseLongAxis());
            obj.put(PARAM_KEY_TOP_BLUR_SHORT_AXIS, getTopBlurEllipseShortAxis());

            //下层不虚化圆
            obj.put(PARAM_KEY_BOTTOM_NO_BLUR_CENTER_X, getBottomNoBlurEllipseCenterX());
            obj.put(PARAM_KEY_BOTTOM_NO_BLUR_CENTER_Y, getBottomNoBlurEllipseCenterY());
            obj.put(PARAM_KEY_BOTTOM_NO_BLUR_LONG_AXIS, getBottomNoBlurEllipseLongAxis());
            obj.put(PARAM_KEY_BOTTOM_NO_BLUR_SHORT_AXIS, getBottomNoBlurEllipseShortAxis());

            //下层虚化圆
            obj.put(PARAM_KEY_BOTTOM_BLUR_CENTER_X, getBottomBlurEllipseCenterX());
            obj.put(PARAM_KEY_BOTTOM_BLUR_CENTER_Y, getBottomBlurEllipseCenterY());
            obj.put(PARAM_KEY_BOTTOM_BLUR_LONG_AXIS, getBottomBlurEllipseLongAxis());
            obj.put(PARAM_KEY_BOTTOM_BLUR_SHORT_AXIS, getBottomBlurEllipseShortAxis());

            obj.put(PARAM_KEY_MAX_BLUR, getMaxBlur());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Returns text even after a failure; if the very first put fails, the result is {}.
        return obj.toString();
    }

    /**
     * Builds the preview effect with the same five keys, cmd and ellipse strings as buildMakeEft.
     */
    @Override
    public EftItemInfo buildRenderEft() {
        // 用于生成预览图的eftInfo对象
        EftItemInfo eftItemInfo = new EftItemInfo();
        // eftItemInfo包含滤镜链资源包的索引
        eftItemInfo.packageKey = "TiltShift_Selfie";
        // 在滤镜链中起始的cmd
        eftItemInfo.gpuCmd = "TiltShiftEllipse_SelfShotsTest";

        EftParam guassFrameParam = new EftParam();
        guassFrameParam.key = "guassFrame";
        guassFrameParam.cmd = "TiltShiftEllipse_SelfShotsTest";
        // This is the only value that differs from buildMakeEft: StandLength is 200 here instead
        // of 350.
        guassFrameParam.value = "<PyramidLevel>4</PyramidLevel><StandLength>200</StandLength><StandAmount>5</StandAmount>";
        eftItemInfo.params.put(guassFrameParam.key, guassFrameParam);

        EftParam topNoBlurParam = new EftParam();
        topNoBlurParam.key = "tiltShiftEllipse1Param";
        topNoBlurParam.cmd = "TiltShiftEllipse_SelfShotsTest";
        // The fields are read at call time, so the setters or parseParamJson must run before this
        // method for the preview to reflect new values.
        topNoBlurParam.value = mTopNoBlurEllipseCenterX + ", " + mTopNoBlurEllipseCenterY + ", " + mTopNoBlurEllipseLongAxis + ", " + mTopNoBlurEllipseShortAxis;
        eftItemInfo.params.put(topNoBlurParam.key, topNoBlurParam);

        EftParam topBlurParam = new EftParam();
        topBlurParam.key = "tiltShiftEllipse2Param";
        topBlurParam.cmd = "TiltShiftEllipse_SelfShotsTest";
        topBlurParam.value = mTopBlurEllipseCenterX + ", " + mTopBlurEllipseCenterY + ", " + mTopBlurEllipseLongAxis + ", " + mTopBlurEllipseShortAxis;
        eftItemInfo.params.put(topBlurParam.key, topBlurParam);

        EftParam bottomNoBlurParam = new EftParam();
        bottomNoBlurParam.key = "tiltShiftEllipse3Param";
        bottomNoBlurParam.cmd = "TiltShiftEllipse_SelfShotsTest";
        bottomNoBlurParam.value = mBottomNoBlurEllipseCenterX + ", " + mBottomNoBlurEllipseCenterY + ", " + mBottomNoBlurEllipseLongAxis + ", " + mBottomNoBlurEllipseShortAxis;
        eftItemInfo.params.put(bottomNoBlurParam.key, bottomNoBlurParam);

        EftParam bottomBlurParam = new EftParam();
        bottomBlurParam.key = "tiltShiftEllipse4Param";
        bottomBlurParam.cmd = "TiltShiftEllipse_SelfShotsTest";
        bottomBlurParam.value = mBottomBlurEllipseCenterX + ", " + mBottomBlurEllipseCenterY + ", " + mBottomBlurEllipseLongAxis + ", " + mBottomBlurEllipseShortAxis;
        eftItemInfo.params.put(bottomBlurParam.key, bottomBlurParam);

        EftParam maxBlurParam = new EftParam();
        maxBlurParam.key = "maxBlur";
        maxBlurParam.cmd = "TiltShiftEllipse_SelfShotsTest";
        maxBlurParam.value = String.valueOf(mMaxBlur);
        eftItemInfo.params.put(maxBlurParam.key, maxBlurParam);

        return eftItemInfo;
    }

    /**
     * These getters are plain accessors. buildParamJson reads through them, while both build
     * methods read the fields directly, so overriding a getter would change only the JSON.
     */
    public float getBottomBlurEllipseCenterX() {
        return mBottomBlurEllipseCenterX;
    }

    public float getBottomBlurEllipseCenterY() {
        return mBottomBlurEllipseCenterY;
    }

    public float getBottomBlurEllipseLongAxis() {
        return mBottomBlurEllipseLongAxis;
    }

    public float getBottomBlurEllipseShortAxis() {
        return mBottomBlurEllipseShortAxis;
    }

    public float getBottomNoBlurEllipseCenterX() {
        return mBottomNoBlurEllipseCenterX;
    }

    public float getBottomNoBlurEllipseCenterY() {
        return mBottomNoBlurEllipseCenterY;
    }

    public float getBottomNoBlurEllipseLongAxis() {
        return mBottomNoBlurEllipseLongAxis;
    }

    public float getBottomNoBlurEllipseShortAxis() {
        return mBottomNoBlurEllipseShortAxis;
    }

    public float getMaxBlur() {
        return mMaxBlur;
    }

    public float getTopBlurEllipseCenterX() {
        return mTopBlurEllipseCenterX;
    }

    public float getTopBlurEllipseCenterY() {
        return mTopBlurEllipseCenterY;
    }

    public float getTopBlurEllipseLongAxis() {
        return mTopBlurEllipseLongAxis;
    }

    public float getTopBlurEllipseShortAxis() {
        return mTopBlurEllipseShortAxis;
    }

    public float getTopNoBlurEllipseCenterX() {
        return mTopNoBlurEllipseCenterX;
    }

    public float getTopNoBlurEllipseCenterY() {
        return mTopNoBlurEllipseCenterY;
    }

    public float getTopNoBlurEllipseLongAxis() {
        return mTopNoBlurEllipseLongAxis;
    }

    public float getTopNoBlurEllipseShortAxis() {
        return mTopNoBlurEllipseShortAxis;
    }

    /**
     * Reads the keys in the same order buildParamJson writes them. Each setter runs as soon as its
     * value is read. If getDouble throws because a key is missing or not numeric, the values read
     * before it are updated and the rest keep their previous values.
     */
    @Override
    public void parseParamJson(String jsonStr) {
        try {

            // Text that is not a JSON object throws here, before any setter runs, so the effect
            // keeps its entire previous state.
            JSONObject obj = new JSONObject(jsonStr);

            //上层不虚化圆
            setTopNoBlurEllipseCenterX((float) obj.getDouble(PARAM_KEY_TOP_NO_BLUR_CENTER_X));
            setTopNoBlurEllipseCenterY((float) obj.getDouble(PARAM_KEY_TOP_NO_BLUR_CENTER_Y));
            setTopNoBlurEllipseLongAxis((float) obj.getDouble(PARAM_KEY_TOP_NO_BLUR_LONG_AXIS));
            setTopNoBlurEllipseShortAxis((float) obj.getDouble(PARAM_KEY_TOP_NO_BLUR_SHORT_AXIS));

            //上层虚化圆
            setTopBlurEllipseCenterX((float) obj.getDouble(PARAM_KEY_TOP_BLUR_CENTER_X));
            setTopBlurEllipseCenterY((float) obj.getDouble(PARAM_KEY_TOP_BLUR_CENTER_Y));
            setTopBlurEllipseLongAxis((float) obj.getDouble(PARAM_KEY_TOP_BLUR_LONG_AXIS));
            setTopBlurEllipseShortAxis((float) obj.getDouble(PARAM_KEY_TOP_BLUR_SHORT_AXIS));

            //下层不虚化圆
            setBottomNoBlurEllipseCenterX((float) obj.getDouble(PARAM_KEY_BOTTOM_NO_BLUR_CENTER_X));
            setBottomNoBlurEllipseCenterY((float) obj.getDouble(PARAM_KEY_BOTTOM_NO_BLUR_CENTER_Y));
            setBottomNoBlurEllipseLongAxis((float) obj.getDouble(PARAM_KEY_BOTTOM_NO_BLUR_LONG_AXIS));
            setBottomNoBlurEllipseShortAxis((float) obj.getDouble(PARAM_KEY_BOTTOM_NO_BLUR_SHORT_AXIS));

            //下层虚化圆
            setBottomBlurEllipseCenterX((float) obj.getDouble(PARAM_KEY_BOTTOM_BLUR_CENTER_X));
            setBottomBlurEllipseCenterY((float) obj.getDouble(PARAM_KEY_BOTTOM_BLUR_CENTER_Y));
            setBottomBlurEllipseLongAxis((float) obj.getDouble(PARAM_KEY_BOTTOM_BLUR_LONG_AXIS));
            setBottomBlurEllipseShortAxis((float) obj.getDouble(PARAM_KEY_BOTTOM_BLUR_SHORT_AXIS));

            // Read last, so any failure above leaves mMaxBlur unchanged.
            setMaxBlur((float) obj.getDouble(PARAM_KEY_MAX_BLUR));

        } catch (JSONException e) {
            // The exception is only printed, so callers get no sign that parsing stopped early.
            e.printStackTrace();
        }
    }

    /**
     * The setters have no range checks. Any float, including a short axis larger than the long
     * axis or a negative value, passes straight into the build methods and the JSON.
     */
    public void setBottomBlurEllipseCenterX(float centerX) {
        this.mBottomBlurEllipseCenterX = centerX;
    }

    public void setBottomBlurEllipseCenterY(float centerY) {
        this.mBottomBlurEllipseCenterY = centerY;
    }

    public void setBottomBlurEllipseLongAxis(float longAxis) {
        this.mBottomBlurEllipseLongAxis = longAxis;
    }

    public void setBottomBlurEllipseShortAxis(float shortAxis) {
        this.mBottomBlurEllipseShortAxis = shortAxis;
    }

    public void setBottomNoBlurEllipseCenterX(float centerX) {
        this.mBottomNoBlurEllipseCenterX = centerX;
    }

    public void setBottomNoBlurEllipseCenterY(float centerY) {
        this.mBottomNoBlurEllipseCenterY = centerY;
    }

    public void setBottomNoBlurEllipseLongAxis(float longAxis) {
        this.mBottomNoBlurEllipseLongAxis = longAxis;
    }

    public void setBottomNoBlurEllipseShortAxis(float shortAxis) {
        this.mBottomNoBlurEllipseShortAxis = shortAxis;
    }

    /**
     * The parameter shadows the field, so the explicit this is required for the assignment to
     * reach the field.
     */
    public void setMaxBlur(float mMaxBlur) {
        this.mMaxBlur = mMaxBlur;
    }

    public void setTopBlurEllipseCenterX(float centerX) {
        this.mTopBlurEllipseCenterX = centerX;
    }

    public void setTopBlurEllipseCenterY(float centerY) {
        this.mTopBlurEllipseCenterY = centerY;
    }

    public void setTopBlurEllipseLongAxis(float longAxis) {
        this.mTopBlurEllipseLongAxis = longAxis;
    }

    public void setTopBlurEllipseShortAxis(float shortAxis) {
        this.mTopBlurEllipseShortAxis = shortAxis;
    }

    public void setTopNoBlurEllipseCenterX(float centerX) {
        this.mTopNoBlurEllipseCenterX = centerX;
    }

    public void setTopNoBlurEllipseCenterY(float centerY) {
        this.mTopNoBlurEllipseCenterY = centerY;
    }

    public void setTopNoBlurEllipseLongAxis(float longAxis) {
        this.mTopNoBlurEllipseLongAxis = longAxis;
    }

    public void setTopNoBlurEllipseShortAxis(float shortAxis) {
        this.mTopNoBlurEllipseShortAxis = shortAxis;
    }





}

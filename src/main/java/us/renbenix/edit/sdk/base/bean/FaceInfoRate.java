/*
 * Holds a face box and landmark positions as ratios, with defaults between 0 and 1. It can build a
 * default face whose eyes and head top are placed by fixed offsets from the face box.
 */
package us.renbenix.edit.sdk.base.bean;

/**
 * 人脸坐标比例信息
 */
public class FaceInfoRate {
    /**
     * 脸距离左
     */
    public float faceLeft;
    /**
     * 脸距离右
     */
    public float faceRight;
    /**
     * 脸距离上
     */
    public float faceTop;
    /**
     * 脸距离下
     */
    public float faceBottom;
    /**
     * 左眼中X
     */
    public float leftEyeX;
    /**
     * 左眼中Y
     */
    public float leftEyeY;
    /**
     * 右眼中X
     */
    public float rightEyeX;
    /**
     * 右眼中Y
     */
    public float rightEyeY;
    /**
     * 鼻子中X
     */
    public float noseX;
    /**
     * 鼻子中Y
     */
    public float noseY;
    /**
     * 嘴巴左X
     */
    public float mouthLeftX;
    /**
     * 嘴巴左Y
     */
    public float mouthLeftY;
    /**
     * 嘴巴右X
     */
    public float mouthRightX;
    /**
     * 嘴巴右Y
     */
    public float mouthRightY;
    /**
     * 嘴巴中X
     */
    public float mouthCenterX;
    /**
     * 嘴巴中Y
     */
    public float mouthCenterY;
    /**
     * 头顶的Y
     */
    public float headTop;

    /**
     * Matches the default face width: faceRight − faceLeft = 0.78 − 0.22 = 0.56.
     */
    public static final float DEFAULT_FACE_WIDTH = 0.56f;
    public static final float DEFAULT_FACE_HEIGHT = 0.6f;
    /**
     * Offsets that createDefault uses to place the eyes and head top relative to the face box.
     */
    public static final float EVALUATE_FACE_TOP_TO_HEAD_TOP = 0.1f;
    public static final float EVALUATE_EYE_TO_FACE_TOP = 0.1f;
    public static final float EVALUATE_EYE_TO_FACE_BOARDER = 0.1f;

    /**
     * The nose and mouth fields are left at 0.
     */
    public static FaceInfoRate createDefault() {
        FaceInfoRate faceInfoRate = new FaceInfoRate();
        faceInfoRate.faceLeft = 0.22f;
        faceInfoRate.faceRight = 0.78f;
        faceInfoRate.faceTop = 0.43f;
        faceInfoRate.faceBottom = 0.8f;
        // The eyes sit 0.1 in from each side and 0.1 below the top: left eye at (0.32, 0.53),
        // right eye at (0.68, 0.53).
        faceInfoRate.leftEyeX = faceInfoRate.faceLeft + EVALUATE_EYE_TO_FACE_BOARDER;
        faceInfoRate.leftEyeY = faceInfoRate.faceTop + EVALUATE_EYE_TO_FACE_TOP;
        faceInfoRate.rightEyeX = faceInfoRate.faceRight - EVALUATE_EYE_TO_FACE_BOARDER;
        faceInfoRate.rightEyeY = faceInfoRate.faceTop + EVALUATE_EYE_TO_FACE_TOP;
        // The head top is 0.1 above the face top: 0.43 − 0.1 = 0.33.
        faceInfoRate.headTop = faceInfoRate.faceTop - EVALUATE_FACE_TOP_TO_HEAD_TOP;
        return faceInfoRate;
    }

    /**
     * Prints the face box, eyes, nose and head top; the mouth fields are not printed.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("faceLeft:").append(faceLeft);
        builder.append(",faceRight:").append(faceRight);
        builder.append(",faceTop:").append(faceTop);
        builder.append(",faceBottom:").append(faceBottom);
        builder.append(",leftEyeX:").append(leftEyeX);
        builder.append(",leftEyeY:").append(leftEyeY);
        builder.append(",rightEyeX:").append(rightEyeX);
        builder.append(",rightEyeY:").append(rightEyeY);
        builder.append(",noseX:").append(noseX);
        builder.append(",noseY:").append(noseY);
        builder.append(",headTop:").append(headTop);
        return builder.toString();
    }

}

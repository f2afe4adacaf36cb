/*
 * A preview image that keeps the rotation in quarter turns and two mirror flags in a Ramib. After
 * every change it applies them as the view's rotation and signed scale. init must supply the shown
 * size and the container size first, so that a turned photo can be scaled to fit. Ramib exposes
 * only getters, so only the rotate and mirror methods can change the state.
 */
package us.renbenix.edit.sdk.base.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * 旋转和镜像的预览: 照片按所选角度 (顺时针) 转动, 镜像按屏幕上的左右和上下
 */
public class PGEditRotateView extends ImageView {

    /**
     * 旋转角度和镜像: 先旋转, 再在转后的方向上镜像
     */
    public static final class Ramib {
        private int rotate;
        private boolean mirrorX;
        private boolean mirrorY;

        public int getRotate() {
            return rotate;
        }

        public boolean isMirrorX() {
            return mirrorX;
        }

        public boolean isMirrorY() {
            return mirrorY;
        }
    }

    private Ramib ramib = new Ramib();
    private int showWidth;
    private int showHeight;
    private int containerWidth;
    private int containerHeight;

    public PGEditRotateView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
    }

    public void init(int showHeight, int showWidth, int containerWidth, int containerHeight) {
        this.showHeight = showHeight;
        this.showWidth = showWidth;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
    }

    public Ramib getRamib() {
        return ramib;
    }

    public void rotateLeft() {
        // Adding 270 modulo 360 turns a quarter counter-clockwise and keeps the value in 0, 90,
        // 180, 270; for example 0 becomes 270, then 180.
        ramib.rotate = (ramib.rotate + 270) % 360;
        update();
    }

    public void rotateRight() {
        // Example: 270 + 90 wraps to 0.
        ramib.rotate = (ramib.rotate + 90) % 360;
        update();
    }

    /**
     * 绕水平轴翻转: 上下镜像
     */
    public void rotateX() {
        ramib.mirrorY = !ramib.mirrorY;
        update();
    }

    /**
     * 绕竖直轴翻转: 左右镜像
     */
    public void rotateY() {
        ramib.mirrorX = !ramib.mirrorX;
        update();
    }

    private void update() {
        boolean quarter = ramib.rotate % 180 != 0;
        // 转 90 或 270 度时, 缩放到转后仍放得下
        float scale = quarter ? Math.min((float) containerWidth / showHeight, (float) containerHeight / showWidth) : 1f;
        // 视图先缩放后旋转, 所以转 90 或 270 度时屏幕上的左右镜像是视图的上下镜像
        boolean flipX = quarter ? ramib.mirrorY : ramib.mirrorX;
        boolean flipY = quarter ? ramib.mirrorX : ramib.mirrorY;
        setRotation(ramib.rotate);
        // A negative scale mirrors the view across its own axis, and its size keeps the fitted
        // value.
        setScaleX(flipX ? -scale : scale);
        setScaleY(flipY ? -scale : scale);
    }
}

/*
 * Stacks a centred ImageView under the PGGLSurfaceView given to setPGGLSurfaceView, so the surface
 * covers the photo while it is visible. touchMode picks what pressing does: show the surface while
 * held, hide it while held, or nothing. touchOpen turns touch handling off altogether.
 * setPGGLSurfaceView must run before any method that uses glSurfaceView, or those methods throw
 * NullPointerException.
 */
package us.renbenix.edit.sdk.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import us.renbenix.androidsdk.PGGLSurfaceView;

/**
 * 照片和渲染视图叠在一起的对比视图: 按住时显示或隐藏渲染视图, 与下面的照片对比
 */
public class PGEditCompareView extends FrameLayout {

    /** 按住不对比 */
    private static final int TOUCH_STOP = 0;
    /** 按住显示渲染视图 (其中是原图) */
    private static final int TOUCH_DOWN_SHOW = 1;
    /** 按住隐藏渲染视图, 露出下面的照片 */
    private static final int TOUCH_DOWN_HIDE = 2;

    private ImageView imageView;
    private PGGLSurfaceView glSurfaceView;
    /**
     * Defaults to showing the surface while the view is pressed.
     */
    private int touchMode = TOUCH_DOWN_SHOW;
    private boolean touchOpen = true;

    public PGEditCompareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        // FIT_XY stretches the photo to whatever size setImageViewLayoutParam sets.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    void setPGGLSurfaceView(PGGLSurfaceView view) {
        glSurfaceView = view;
        // Starts hidden, so the photo below shows until a press or a showPGGLSurfaceView call.
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageViewLayoutParam(int width, int height) {
        // Edits the FrameLayout params set in the constructor, replacing WRAP_CONTENT with
        // explicit pixel sizes.
        LayoutParams params = (LayoutParams) imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);
    }

    public void setImageViewPhoto(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public void setGLSurfaceViewLayoutParam(int width, int height) {
        LayoutParams params = (LayoutParams) glSurfaceView.getLayoutParams();
        params.width = width;
        params.height = height;
        glSurfaceView.setLayoutParams(params);
    }

    public void showPGGLSurfaceView() {
        glSurfaceView.setVisibility(VISIBLE);
    }

    public void hidePGGLSurfaceView() {
        glSurfaceView.setVisibility(INVISIBLE);
    }

    public void setGlSurfaceViewDownHideTouchListener() {
        touchMode = TOUCH_DOWN_HIDE;
    }

    public void setGlSurfaceViewDownShowTouchListener() {
        touchMode = TOUCH_DOWN_SHOW;
    }

    public void setStopTouchListener() {
        touchMode = TOUCH_STOP;
    }

    public void showCompareView() {
        imageView.setVisibility(VISIBLE);
    }

    public void hideCompareView() {
        imageView.setVisibility(INVISIBLE);
    }

    public void openTouch() {
        touchOpen = true;
    }

    public void closeTouch() {
        touchOpen = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event to the parent, and with DOWN unconsumed this view gets
        // no later events of that gesture.
        if (!touchOpen || touchMode == TOUCH_STOP) {
            return false;
        }
        boolean down = event.getActionMasked() == MotionEvent.ACTION_DOWN;
        if (down || event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // In show mode, down makes the surface visible and up or cancel hides it; hide mode is
            // the reverse. Example in hide mode: down gives true == false, so INVISIBLE; up gives
            // false == false, so VISIBLE again.
            glSurfaceView.setVisibility(down == (touchMode == TOUCH_DOWN_SHOW) ? VISIBLE : INVISIBLE);
        }
        // Consuming every event, moves included, keeps UP and CANCEL arriving after DOWN.
        return true;
    }
}

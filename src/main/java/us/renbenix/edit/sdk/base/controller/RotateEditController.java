/*
 * Controls the rotate and mirror menu. A PGEditRotateView laid over the compare view takes the
 * taps routed by RotateMenuClickListener. createPhotoBean turns the view's mirror and rotation
 * state into a bean with the Effect=Normal command. When the result arrives, onBitmapReady swaps
 * it into bitmapManager.first, and RotateResultRunnable finishes the work on the UI thread. The
 * overlay is created in onSecondMenuShown and removed in onMenuExit, which also reopens touch.
 */
package us.renbenix.edit.sdk.base.controller;

import android.graphics.Bitmap;
import android.view.View;

import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.base.EditEffectPrefs;
import us.renbenix.edit.sdk.base.PGEditTools;
import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.base.view.PGEditRotateView;

public final class RotateEditController extends BaseController {

    PGEditRotateView rotateView;
    private View.OnClickListener menuClickListener;
    Bitmap cachedBitmap;

    @Override
    protected View.OnClickListener getItemClickListener() {
        // Created once and reused for every menu item.
        if (menuClickListener == null) {
            menuClickListener = new RotateMenuClickListener(this);
        }
        return menuClickListener;
    }

    @Override
    protected void onBitmapReady(Bitmap result, RenderCallback callback) {
        // The old bitmap is kept so RotateResultRunnable can recycle it after the view shows the
        // result.
        cachedBitmap = bitmapManager.first;
        bitmapManager.first = result;
        final RenderCallback finalCallback = callback;
        activity.runOnUiThread(new RotateResultRunnable(this, finalCallback));


    }

    @Override
    protected void setRotation(String rotateDirection, MakePhotoBean photoBean) {
        int sdkDegree = PGEditTools.getRotatedDegree(rotateDirection);
        // Adds the step to the bean's current angle and wraps exactly 360 to 0; for example, 270
        // plus 90 gives 0.
        int currentDegree = sdkDegree + photoBean.getRotate();
        if (currentDegree == 360) {
            currentDegree = 0;
        }
        photoBean.setRotate(currentDegree);
    }

    @Override
    protected PGRendererMethod createRenderer() {
        // No renderer is supplied for this menu.
        return null;
    }

    @Override
    protected MakePhotoBean createPhotoBean() {
        MakePhotoBean photoBean = new MakePhotoBean();
        photoBean.setGpuCmd("Effect=Normal");
        photoBean.setMirrorX(rotateView.getRamib().isMirrorX());
        photoBean.setMirrorY(rotateView.getRamib().isMirrorY());
        photoBean.setRotate(rotateView.getRamib().getRotate());
        return photoBean;
    }

    @Override
    public void onMenuExit() {
        markActive();

        // Compact mode closes the activity instead of returning to the top menu.
        if (EditEffectPrefs.MENU_MODE_COMPACT == EditEffectPrefs.getMenuMode(context)) {
            activity.finish();
        } else {
            editView.getCompareGLSurfaceView().showCompareView();
            editView.getCompareGLSurfaceView().openTouch();

            editView.getCompareGLSurfaceView().removeView(rotateView);

            // Drops the overlay's reference to the bitmap.
            rotateView.setImageBitmap(null);

            backToTop();
            hideSecondMenu();
        }
    }

    @Override
    protected void onSecondMenuShown() {
        // A new overlay is built each time the menu opens, showing the current base bitmap with
        // the image view's layout.
        rotateView = new PGEditRotateView(context);
        rotateView.init(photoSizeManager.getFittedHeight(), photoSizeManager.getFittedWidth(),
                photoSizeManager.getViewWidth(),
                photoSizeManager.getViewHeight());
        rotateView.setLayoutParams(editView
                .getCompareGLSurfaceView().getImageView()
                .getLayoutParams());
        rotateView.setImageBitmap(bitmapManager.first);
        editView.getCompareGLSurfaceView().addView(rotateView);
        // Touch stays closed while rotating, and onMenuExit opens it again.
        editView.getCompareGLSurfaceView().hideCompareView();
        editView.getCompareGLSurfaceView().closeTouch();
    }

    @Override
    public void onConfirm() {

    }

    @Override
    protected float getSpacingFactor() {
        return 4;
    }

    @Override
    public void onEffectBackClick() {

    }

    @Override
    public void exitMenu() {
        // Ignored while a render is in progress.
        if (!editView.isInProgressing()) {
            onMenuExit();
        }
    }

}

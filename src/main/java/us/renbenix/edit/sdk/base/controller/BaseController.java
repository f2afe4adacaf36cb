/*
 * Base for the second-level menu controllers. The activity, edit view, SDK holder, bitmap pair,
 * size manager and menu bean are injected through setters. show and exitMenu drive the secondary
 * menu's animations through IPGEditView, which calls back here once setEditView registers this
 * class as menu listener. applyEffect shows progress and hands a RendererLoadMethod to the SDK
 * holder, and runExportStep renders the current step's image with the subclass's bean and file
 * rotation into a fresh JPEG path. show and applyEffect use editView, menuBean and sdkManager
 * without null checks, so the setters must run first.
 */
package us.renbenix.edit.sdk.base.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;

import effect.EditRequest;
import effect.ImagePair;
import effect.ImageSdkHolder;
import effect.ScreenLayout;
import app.photo.FrameRenderer;
import app.photo.MakeCallback;
import app.photo.PhotoMaker;
import app.photo.RenderPipeline;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.base.PGEditTools;
import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.base.bean.PGEditMenuBean;
import us.renbenix.edit.sdk.base.view.IPGEditView;
import us.renbenix.edit.sdk.base.view.IPGEditViewMenuListener;

/**
 * 二级菜单Controller的基类，处理菜单的显示、退出和效果保存
 *
 */
public abstract class BaseController implements IPGEditViewMenuListener {

    /**
     * Used to post work to the UI thread with runOnUiThread, for example the SaveSdFailRunnable.
     */
    protected Activity activity;
    protected Context context;
    protected PGEditMenuBean menuBean;
    protected IPGEditView editView;
    protected ImageSdkHolder sdkManager;
    protected ImagePair bitmapManager;
    protected ScreenLayout photoSizeManager;
    private DisplayMetrics displayMetrics;
    /**
     * Read through isActive. PGEditController.keyBack closes the menu while this is false and
     * takes the quit path once exitMenu or markActive has set it.
     */
    private boolean menuActive;

    protected abstract PGRendererMethod createRenderer();

    /**
     * Supplies the effect parameters for an export; runExportStep adds the rotation afterwards
     * with setRotation.
     */
    protected abstract MakePhotoBean createPhotoBean();

    /**
     * Listener attached to every child item that addChildViews puts in the secondary strip.
     */
    protected abstract View.OnClickListener getItemClickListener();

    public abstract void onMenuExit();

    public abstract void onConfirm();

    public void setActivity(Activity activity) {
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    public final void setBitmapManager(ImagePair imagePair) {
        this.bitmapManager = imagePair;
    }

    public final void setPhotoSizeManager(ScreenLayout photoSizeManager) {
        this.photoSizeManager = photoSizeManager;
    }

    /**
     * The rotation comes from the image file at the given path, not from the bean, and is written
     * into the bean.
     */
    protected void setRotation(String in, MakePhotoBean bean) {
        int rotate = PGEditTools.getRotatedDegree(in);
        bean.setRotate(rotate);
    }

    /**
     * Subclass hook; returning false makes applyEffect return before showing progress or starting
     * a render.
     */
    protected boolean isSaveAllowed() {
        return true;
    }

    /**
     * Called only after stepManager.addEditBitmap has stored the bitmap.
     */
    protected abstract void onBitmapReady(Bitmap bm, RenderCallback callback);

    public final void setSdkManager(ImageSdkHolder imHolder) {
        this.sdkManager = imHolder;
    }

    /**
     * Renders an already decoded bitmap at w by h onto the GL surface, using a fresh bean whose
     * only command is "Effect=Normal". Completion is reported to the given callback.
     */
    protected final void exportBitmap(Bitmap bitmap, MakeCallback callback,
                                      int w, int h) {
        RenderPipeline task = new RenderPipeline();
        FrameRenderer frameRenderer = new FrameRenderer();
        task.setTask(frameRenderer);

        MakePhotoBean tmpPhotoBean = new MakePhotoBean();
        tmpPhotoBean.setGpuCmd("Effect=Normal");
        frameRenderer.setBitmap(bitmap);
        frameRenderer.setSize(w, h);
        frameRenderer.setPhotoBean(tmpPhotoBean);
        frameRenderer.setCallback(callback);
        sdkManager.renderOnSurface(task);
    }

    public final void setMenuBean(PGEditMenuBean bean) {
        menuBean = bean;
    }

    public final void setEditView(IPGEditView editView) {
        this.editView = editView;
        // Registering this controller routes the animation-end callbacks below back to it.
        this.editView.setMenuListener(this);
    }

    protected void onSecondMenuShown() {
        //second menu entered
    }

    /**
     * Order matters here: the top area moves up, then the child items are added, and only then
     * does the bottom menu animate in. Its title comes from menuBean.
     */
    public void show() {
        editView.moveTopAndCenterToUpWithAnimation();
        addChildViews();
        editView.showBottomSecondMenuWithAnimation();
        editView.getSecondBottomName().setText(menuBean.getName());
    }

    protected void addChildViews() {
        editView.getSecondHorizontalLayout().setVisibility(View.VISIBLE);
        editView.addSecondChildViews(menuBean.getChildList(), getSpacingFactor(), getItemClickListener());
    }

    protected float getSpacingFactor() {
        return 3.5f;
    }

    /**
     * Sets menuActive, then animates the top area back and hides the secondary menu. The menus
     * layout becomes invisible only when the hide animation reports its end, so it stays visible
     * while sliding out.
     */
    public void exitMenu() {
        menuActive = true;
        backToTop();
        hideSecondMenu();
    }

    public final boolean isActive() {
        return menuActive;
    }

    protected final void backToTop() {
        editView.backTopAndCenterWithAnimation();
    }

    protected final void hideSecondMenu() {
        editView.hideBottomSecondMenuWithAnimation();
    }

    /**
     * 使用Renderer Task 交给GLSurfaceView 绘制
     */
    protected void renderWithRenderer() {
        sdkManager.renderOnSurface(createRenderer());
    }

    public final void markActive() {
        this.menuActive = true;
    }

    @Override
    public void onShowSecondAnimationEnd() {
        onSecondMenuShown();
    }

    private void hideSecondMenus() {
        editView.getSecondMenusLayout().setVisibility(View.INVISIBLE);
    }


    @Override
    public void onChangeSecondBottomLayoutWithAnimationFinish() {
        //menu view animation is done
    }

    @Override
    public void onHideBottomSecondMenuWithAnimationFinish() {
        hideSecondMenus();
    }

    @Override
    public void onResetSecondBottomLayoutWithAnimationFinish() {
        //back to top animation done
    }

    /**
     * Returns silently when isSaveAllowed is false. Otherwise progress stays shown until the
     * render result is handled, as ShowResultRunnable does by hiding it.
     */
    public void applyEffect(EditRequest editRequest, RenderCallback renderCallback) {
        if (!isSaveAllowed()) {
            return;
        }
        editView.showProgress();
        sdkManager.render(new RendererLoadMethod(this, editRequest, renderCallback));
    }

    private void loadAndApply(String path, EditRequest stepManager, RenderCallback renderCallback) {
        Bitmap bitmap = PGEditTools.getBitmap(path, photoSizeManager.getMaxSide());
        if (stepManager.addEditBitmap(bitmap, path)) {
            onBitmapReady(bitmap, renderCallback);
        } else {
            activity.runOnUiThread(new SaveSdFailRunnable(this));
        }
    }

    /**
     * 静态入口，为指定Controller执行 exportStep
     */
    static void runExportStep(BaseController controller, EditRequest editRequest, RenderCallback renderCallback) {
        // A fresh output path is taken from the request before rendering, and PhotoSaveCallback
        // receives that same path along with the request and the callback.
        String jpegPath = editRequest.newJpegPath();
        String inputPath = editRequest.getCurrent().getImagePath();
        MakePhotoBean makePhotoBean = controller.createPhotoBean();
        controller.setRotation(inputPath, makePhotoBean);
        RenderPipeline task = PhotoMaker.makeSimplePhoto(inputPath,
                jpegPath, makePhotoBean, new PhotoSaveCallback(controller, jpegPath, editRequest, renderCallback));
        controller.sdkManager.render(task);
    }

    /**
     * 静态入口，为指定Controller执行 loadAndApply
     */
    static void runLoadAndApply(BaseController controller, String path, EditRequest stepManager, RenderCallback renderCallback) {
        // Decodes the file with its larger side bounded by the size manager's maximum. If
        // addEditBitmap rejects it, onBitmapReady is skipped and a SaveSdFailRunnable is posted to
        // the UI thread instead.
        Bitmap bitmap = PGEditTools.getBitmap(path, controller.photoSizeManager.getMaxSide());
        if (stepManager.addEditBitmap(bitmap, path)) {
            controller.onBitmapReady(bitmap, renderCallback);
        } else {
            controller.activity.runOnUiThread(new SaveSdFailRunnable(controller));
        }
    }

    private void exportStep(EditRequest editRequest, RenderCallback renderCallback) {
        String jpegPath = editRequest.newJpegPath();
        String inputPath = editRequest.getCurrent().getImagePath();
        MakePhotoBean makePhotoBean = createPhotoBean();
        setRotation(inputPath, makePhotoBean);
        RenderPipeline task = PhotoMaker.makeSimplePhoto(inputPath,
                jpegPath, makePhotoBean, new PhotoSaveCallback(this, jpegPath, editRequest, renderCallback));
        sdkManager.render(task);
    }

    private static void doNothing() {
    }

}

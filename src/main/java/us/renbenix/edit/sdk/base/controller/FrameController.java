/*
 * Drives the frame menu. show() exports the current photo at the fitted size with a
 * LayoutCallback. When the second menu appears, onSecondMenuShown gives frameRenderer the photo
 * and its fitted size and places an ImageView of the photo at the back of the compare view. Frame
 * taps fill makePhotoBean and render through renderPipeline, whose task is frameRenderer. Finished
 * renders come back through onBitmapReady, which swaps bitmapManager.first and lets
 * BitmapApplyRunnable show the result on the UI thread. Exiting finishes the activity in compact
 * menu mode; otherwise it removes the overlay and restores the compare view.
 */
package us.renbenix.edit.sdk.base.controller;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import app.photo.FrameRenderer;
import app.photo.RenderPipeline;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.base.EditEffectPrefs;
import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.base.view.IMenuItemView;
import us.renbenix.edit.sdk.core.PGEditCoreAPI;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;
import us.renbenix.edit.sdk.core.utils.LanguageUtil;

public final class FrameController extends BaseController {

    Bitmap previousBitmap;
    /**
     * A single listener shared by every frame item.
     */
    private View.OnClickListener frameClickListener = new FrameClickListener(this);
    /**
     * Null until a frame is tapped; onConfirm and isSaveAllowed read null as meaning no frame was
     * chosen.
     */
    MakePhotoBean makePhotoBean;
    IMenuItemView selectedFrameView;
    private ImageView frameImageView;
    PGEftDispInfo selectedFrame;
    private View.OnClickListener frameItemListener;
    private RenderPipeline renderPipeline = new RenderPipeline();
    /**
     * Takes the photo, the fitted size and the frame bean; renderPipeline runs it as its task.
     */
    FrameRenderer frameRenderer = new FrameRenderer();

    public FrameController() {
        this.renderPipeline.setTask(frameRenderer);
    }

    /**
     * Creates the package item listener lazily, once, and reuses it.
     */
    @Override
    protected View.OnClickListener getItemClickListener() {
        if (frameItemListener == null) {
            frameItemListener = new FrameItemClickListener(this);
        }
        return frameItemListener;
    }

    @Override
    protected void onBitmapReady(Bitmap bitmap, RenderCallback callback) {
        // The old bitmap is kept so BitmapApplyRunnable can free it once the view shows the new
        // one.
        previousBitmap = bitmapManager.first;
        bitmapManager.first = bitmap;
        activity.runOnUiThread(new BitmapApplyRunnable(this, callback));
    }

    @Override
    protected boolean isSaveAllowed() {
        // With no frame chosen there is nothing to render, so the menu is left and saving is
        // refused.
        if (makePhotoBean == null) {
            onMenuExit();
            return false;
        }
        return true;
    }

    @Override
    protected PGRendererMethod createRenderer() {
        return renderPipeline;
    }

    @Override
    protected MakePhotoBean createPhotoBean() {
        return makePhotoBean;
    }

    @Override
    public void onMenuExit() {
        markActive();
        // Compact mode finishes the activity. Otherwise the menu returns to the top level and the
        // overlay is detached. Its bitmap is dropped without recycling because the overlay shows
        // bitmapManager.first itself rather than a copy.
        if (EditEffectPrefs.MENU_MODE_COMPACT == EditEffectPrefs.getMenuMode(context)) {
            activity.finish();
        } else {
            backToTop();
            hideSecondMenu();
            editView.getCompareGLSurfaceView().removeView(frameImageView);
            // frameImageView is set in onSecondMenuShown; exiting before then would throw here.
            frameImageView.setImageBitmap(null);
            editView.getCompareGLSurfaceView().showCompareView();
            // Posting to the image view queues the layout work on the UI thread, to run after the
            // current work finishes.
            editView.getCompareGLSurfaceView().getImageView().post(new CompareLayoutRunnable2(this));
            frameRenderer.setBitmap(null);
        }
    }

    @Override
    public void show() {
        super.show();
        // Exports the current photo at the fitted width and height, and LayoutCallback receives
        // the result.
        exportBitmap(bitmapManager.first, new LayoutCallback
                (this), photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight());
    }

    @Override
    protected void onSecondMenuShown() {
        frameRenderer.setBitmap(bitmapManager.first);
        frameRenderer.setSize(photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight());
        editView.getCompareGLSurfaceView().setGlSurfaceViewDownHideTouchListener();
        frameImageView = new ImageView(context);
        frameImageView.setLayoutParams(editView.getCompareGLSurfaceView().getImageView()
                .getLayoutParams());
        frameImageView.setImageBitmap(bitmapManager.first);
        // Index 0 puts the overlay first among the compare view's children, so it is drawn behind
        // the others.
        editView.getCompareGLSurfaceView().addView(frameImageView, 0);
    }

    @Override
    public void onConfirm() {
        // With a frame chosen, the frame is rendered; otherwise the unchanged photo is exported at
        // the fitted size.
        if (makePhotoBean != null) {
            renderWithRenderer();
        } else {
            exportBitmap(bitmapManager.first, null, photoSizeManager.getFittedWidth(), photoSizeManager
                    .getFittedHeight());
        }
    }

    @Override
    public void exitMenu() {
        // Back is ignored while progress is showing.
        if (!editView.isInProgressing()) {
            onMenuExit();
        }
    }

    @Override
    protected void addChildViews() {
        editView.getSecondHorizontalLayout().setVisibility(View.VISIBLE);
        List<PGEftPkgDispInfo> packageList = PGEditCoreAPI.loadFramePkgs();
        // A single package is listed directly as frame items in the package's color; several
        // packages become one tagged item each for the package listener.
        if (packageList.size() == 1) {
            List<PGEftDispInfo> effectList = PGEditCoreAPI.loadEffects(packageList.get(0).eft_pkg_key);
            editView.addSecondFrameChildViews(effectList, 0F, frameClickListener,
                    "pg_sdk_edit_effect_check", packageList.get(0).getColor());
        } else {
            for (PGEftPkgDispInfo eftPkgDispInfo : packageList) {
                IMenuItemView menuItemView = editView.createEditEffectMenuItemView();
                menuItemView.setIconForImageUrl(eftPkgDispInfo.getIconFileUrl(context));
                menuItemView.setNameText(eftPkgDispInfo.getName(LanguageUtil.getLanguage()
                        .replace("-", "_")));
                menuItemView.enableDivider(true);

                menuItemView.setTag(eftPkgDispInfo);
                ((View) menuItemView).setOnClickListener(getItemClickListener());
            }
        }
    }

    /**
     * The back control does nothing in this menu.
     */
    @Override
    public void onEffectBackClick() {
    }
}

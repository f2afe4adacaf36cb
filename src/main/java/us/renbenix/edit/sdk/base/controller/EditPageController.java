/*
 * Crop page controller. show builds a PGEditCropView sized from the photo size manager, and
 * onSecondMenuShown adds it to the edit view's center layout. onMenuExit removes it again, or
 * finishes the activity in compact menu mode. Saving needs a crop rect, which createPhotoBean
 * sends as a PGRect together with a normal effect command. When the rendered bitmap arrives it
 * replaces bitmapManager.first, the old one is kept in previousBitmap, and ImageApplyRunnable
 * finishes the swap on the UI thread.
 */
package us.renbenix.edit.sdk.base.controller;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;

import us.renbenix.androidsdk.PGRect;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.base.EditEffectPrefs;
import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.base.view.PGEditCropView;

public final class EditPageController extends BaseController {

    /**
     * Recreated on every show, so each visit starts with a fresh crop view.
     */
    PGEditCropView cropView;
    private View.OnClickListener itemClickListener;
    View cropButton;
    /**
     * Holds the first bitmap that the last onBitmapReady call replaced.
     */
    Bitmap previousBitmap;

    @Override
    protected final View.OnClickListener getItemClickListener() {
        // Built once and reused for every menu item.
        if (itemClickListener == null) {
            itemClickListener = new CropMenuClickListener(this);
        }
        return itemClickListener;
    }

    @Override
    protected final boolean isSaveAllowed() {
        boolean valid = true;
        RectF rectF = cropView.getCropRectF();
        // With no crop rect, saving is refused and the page resets as in onMenuExit.
        if (rectF == null) {
            valid = false;
            onMenuExit();
        }
        return valid;
    }

    @Override
    protected final PGRendererMethod createRenderer() {
        // No renderer is supplied for this page.
        return null;
    }

    @Override
    protected final void onBitmapReady(Bitmap bitmap, RenderCallback callback) {
        previousBitmap = bitmapManager.first;
        bitmapManager.first = bitmap;
        activity.runOnUiThread(new ImageApplyRunnable(this, callback));
    }

    @Override
    protected final MakePhotoBean createPhotoBean() {
        MakePhotoBean bean = new MakePhotoBean();
        // The crop is applied with the normal effect, so only the rect changes the photo.
        bean.setGpuCmd("Effect=Normal");
        RectF rectF = cropView.getCropRectF();
        if (rectF == null) {
            // A null bean stands for "no crop rect", the same case isSaveAllowed refuses.
            bean = null;
        } else {
            bean.setPGRect(new PGRect(rectF.left, rectF.top, rectF.right, rectF.bottom));
        }
        return bean;
    }

    @Override
    public final void onMenuExit() {
        markActive();
        // In compact menu mode, leaving the crop page closes the whole activity. Otherwise the
        // crop view is taken out and the menus go back to the top level.
        if (EditEffectPrefs.MENU_MODE_COMPACT == EditEffectPrefs.getMenuMode(context)) {
            activity.finish();
        } else {
            LinearLayout cropPlaceHolder = editView.getCenterLayout();
            cropPlaceHolder.removeView(cropView);
            backToTop();
            hideSecondMenu();
        }
    }

    @Override
    public final void show() {
        cropView = new PGEditCropView(context);
        cropView.setWidthHeight(photoSizeManager.getViewWidth(), photoSizeManager.getViewHeight(), photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight(), photoSizeManager.getShowMargin());
        super.show();
    }

    @Override
    protected final void onSecondMenuShown() {
        LinearLayout cropPlaceHolder = editView.getCenterLayout();
        // Adds the view built in show(); onMenuExit removes it again.
        cropPlaceHolder.addView(cropView);
    }

    @Override
    public final void onConfirm() {
        // Confirm does nothing on this page.
        return;
    }

    @Override
    public final void exitMenu() {
        // Exit is ignored while an operation is in progress.
        if (!editView.isInProgressing()) {
            this.onMenuExit();
        }
    }

    @Override
    protected final void addChildViews() {
        super.addChildViews();
        // After the child views exist, this simulates a click on the first item of the second
        // menu, so that item is selected on entry; it must follow super.addChildViews.
        View button = editView.getSecondHorizontalLayout().getItemView(0);
        getItemClickListener().onClick(button);
    }

    @Override
    public final void onEffectBackClick() {
        exitMenu();
    }
}

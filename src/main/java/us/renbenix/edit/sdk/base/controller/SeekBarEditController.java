/*
 * Controls the menu of slider-driven effects. effectBeans keeps one slot per effect index, and a
 * slot is filled only while that effect's confirmed value differs from its default.
 * MenuItemClickListener builds currentBean and the preview base from these slots, and
 * onSeekValueChanged updates currentBean and re-renders. The cancel and confirm buttons restore or
 * store the value. createPhotoBean joins all filled slots for the final render, and onBitmapReady
 * swaps the result into bitmapManager.first before ApplyResultRunnable updates the view.
 */
package us.renbenix.edit.sdk.base.controller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collection;

import app.photo.FrameRenderer;
import app.photo.RenderPipeline;
import photo.effect.EffectItem;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.base.EditEffectPrefs;
import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.base.bean.PGEditLightzoneMenuBean;
import us.renbenix.edit.sdk.base.bean.ParamsBean;
import us.renbenix.edit.sdk.base.view.IMenuItemView;
import us.renbenix.edit.sdk.base.view.IPGEditSeekBarView;
import us.renbenix.edit.sdk.base.view.IPGEditSeekBarViewListener;
import us.renbenix.edit.sdk.base.view.IPGEditView;

public final class SeekBarEditController extends BaseController implements
        IPGEditSeekBarViewListener {
    /**
     * Created by the edit view; it reports slider events back to this controller.
     */
    final IPGEditSeekBarView seekBarView;
    PGEditLightzoneMenuBean lightzoneMenuBean;
    /**
     * Indexed by each menu bean's index; a null slot means that effect is not applied.
     */
    MakePhotoBean[] effectBeans;
    IMenuItemView selectedMenuItem;
    float originalValue;
    private ImageView tempImageView;
    /**
     * Command chains for enhance and skin, with and without the selected command; set by
     * MenuItemClickListener or RenderResultCallback.
     */
    String paramCmd;
    String defaultCmd;
    private RenderPipeline renderer;
    FrameRenderer renderTask;
    Bitmap cachedBitmap;
    /**
     * Shared with renderTask as its photo bean; the two are replaced together.
     */
    MakePhotoBean currentBean;
    private View.OnClickListener menuClickListener;

    public SeekBarEditController(Activity activity, IPGEditView editView) {
        super();

        effectBeans = new MakePhotoBean[6];
        renderer = new RenderPipeline();
        renderTask = new FrameRenderer();
        // Wires the pipeline to the frame task and the task to currentBean, so createRenderer
        // returns a pipeline that draws whatever currentBean and the task's bitmap hold.
        renderer.setTask(renderTask);
        currentBean = new MakePhotoBean();
        renderTask.setPhotoBean(currentBean);

        seekBarView = editView.createEditSeekBarView();
        seekBarView.initView(activity);
        seekBarView.setListener(this);
    }

    private void applyValue(float seekValue) {
        // Shows the value in step units, or an empty label at the default; for example, 0.5 with
        // step 0.01 shows 50.
        if (lightzoneMenuBean.getDef() == seekValue) {
            selectedMenuItem.setValue("");
        } else {
            selectedMenuItem.setValue(String.valueOf(Math.round(seekValue
                    / lightzoneMenuBean.getStep())));
        }
    }

    @Override
    protected View.OnClickListener getItemClickListener() {
        if (menuClickListener == null) {
            menuClickListener = new MenuItemClickListener(this);
        }
        return menuClickListener;
    }

    @Override
    protected void onBitmapReady(Bitmap result, RenderCallback callback) {
        cachedBitmap = bitmapManager.first;
        bitmapManager.first = result;
        final RenderCallback finalCallback = callback;
        activity.runOnUiThread(new ApplyResultRunnable(this, finalCallback));
    }

    @Override
    protected boolean isSaveAllowed() {
        boolean allowed = false;
        // Saving goes ahead only if some slot is filled; otherwise the menu is left instead.
        for (int i = 0; i < effectBeans.length; i++) {
            if (effectBeans[i] != null) {
                allowed = true;
                break;
            }
        }
        if (!allowed) {
            onMenuExit();
        }
        return allowed;
    }

    @Override
    protected PGRendererMethod createRenderer() {
        return renderer;
    }

    @Override
    protected MakePhotoBean createPhotoBean() {
        MakePhotoBean photoBean = new MakePhotoBean();
        StringBuilder effectBuilder = new StringBuilder();
        for (int i = 0; i < effectBeans.length; i++) {
            if (effectBeans[i] != null) {
                effectBuilder.append(effectBeans[i].getGpuCmd()).append("|");
                for (ParamsBean paramsBean : (Collection<ParamsBean>) effectBeans[i].getParamsMap().values()) {
                    photoBean.setParams(paramsBean.getEffectKey(), paramsBean.getKey(), paramsBean.getValue());
                }
            }
        }
        // Drops the trailing separator, so slots A, B and C give A|B|C, with all their parameters
        // merged into one bean.
        effectBuilder.delete(effectBuilder.length() - 1, effectBuilder.length());
        photoBean.setGpuCmd(effectBuilder.toString());
        return photoBean;
    }

    @Override
    public void onMenuExit() {
        markActive();

        if (EditEffectPrefs.MENU_MODE_COMPACT == EditEffectPrefs.getMenuMode(context)) {
            activity.finish();
        } else {
            backToTop();
            hideSecondMenu();

            // Removes the still image added in onSecondMenuShown. RestoreCompareRunnable is then
            // posted to run later on the UI thread, and the task's bitmap reference is dropped.
            editView.getCompareGLSurfaceView().removeView(tempImageView);
            tempImageView.setImageBitmap(null);
            editView.getCompareGLSurfaceView().showCompareView();

            editView.getCompareGLSurfaceView().getImageView().post(new RestoreCompareRunnable(this));
            renderTask.setBitmap((Bitmap) null);
        }

    }

    @Override
    public void show() {
        super.show();
        // The fitted-size export uses ApplyRenderCallback, which reveals the GL view once the
        // export succeeds.
        exportBitmap(bitmapManager.first, new ApplyRenderCallback(this), photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight());
    }

    @Override
    protected void onSecondMenuShown() {
        // The live task starts from the base bitmap at fitted size, and a plain image of that
        // bitmap is placed first among the compare view's children.
        renderTask.setBitmap(bitmapManager.first);
        renderTask.setSize(photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight());
        tempImageView = new ImageView(context);
        tempImageView.setLayoutParams(editView.getCompareGLSurfaceView()
                .getImageView().getLayoutParams());
        tempImageView.setImageBitmap(bitmapManager.first);
        editView.getCompareGLSurfaceView().addView(tempImageView, 0);
    }

    @Override
    public void onConfirm() {
        // With no item selected there is no live state, so the base bitmap is exported instead of
        // rendered.
        if (lightzoneMenuBean != null) {
            renderWithRenderer();
        } else {
            exportBitmap(bitmapManager.first, null, photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight());
        }
    }

    @Override
    public void exitMenu() {
        // Back first closes an open slider through its cancel, and otherwise leaves the menu if no
        // render is running.
        if (seekBarView.isSeekBarVisible()) {
            seekBarView.cancel();
        } else {
            if (!editView.isInProgressing()) {
                onMenuExit();
            }
        }
    }

    @Override
    public void onCancelBtnClick() {
        hideSecondMenus();

        // Restores the value saved on item tap and rebuilds currentBean the same way
        // onSeekValueChanged does, then re-renders.
        lightzoneMenuBean.setValue(originalValue);
        if (lightzoneMenuBean.getEffect() == EffectItem.enhance
                || lightzoneMenuBean.getEffect() == EffectItem.skin) {
            if (originalValue == lightzoneMenuBean.getDef()) {
                currentBean.setGpuCmd(defaultCmd);
                lightzoneMenuBean.clearParams(currentBean);
            } else {
                currentBean.setGpuCmd(paramCmd);
                lightzoneMenuBean.setParams(currentBean, originalValue);
            }
        } else {
            lightzoneMenuBean.setParams(currentBean, originalValue);
        }
        applyValue(originalValue);
        renderWithRenderer();
    }

    @Override
    public void onConfirmBtnClick() {
        hideSecondMenus();
        final int index = lightzoneMenuBean.getIndex();
        // At the default the slot is emptied; otherwise the slot is created once with the item's
        // command, and its parameters are set to the value.
        if (lightzoneMenuBean.getDef() == lightzoneMenuBean.getValue()) {
            effectBeans[index] = null;
        } else {
            if (effectBeans[index] == null) {
                effectBeans[index] = new MakePhotoBean();
                effectBeans[index].setGpuCmd(lightzoneMenuBean.getGpuCmd());
            }
            lightzoneMenuBean
                    .setParams(effectBeans[index], lightzoneMenuBean.getValue());
        }
        applyValue(lightzoneMenuBean.getValue());
    }

    private void hideSecondMenus() {
        seekBarView.hideWithAnimation();
    }

    @Override
    public void onEffectBackClick() {

    }

    @Override
    public void onSeekValueChanged(float seekValue, float step) {
        lightzoneMenuBean.setValue(seekValue);
        editView.getValueAutoHideTextView().setTextForShow(String.valueOf(Math.round(seekValue / step)));
        editView.getNameAutoHideTextView().setTextForShow(lightzoneMenuBean.getName());
        // For enhance and skin, the default value switches to defaultCmd and clears the item's
        // parameters, so the effect drops out of the chain; other effects only change their
        // parameters.
        if (lightzoneMenuBean.getEffect() == EffectItem.enhance
                || lightzoneMenuBean.getEffect() == EffectItem.skin) {
            if (seekValue == lightzoneMenuBean.getDef()) {
                currentBean.setGpuCmd(defaultCmd);
                lightzoneMenuBean.clearParams(currentBean);
            } else {
                currentBean.setGpuCmd(paramCmd);
                lightzoneMenuBean.setParams(currentBean, seekValue);
            }
        } else {
            lightzoneMenuBean.setParams(currentBean, seekValue);
        }
        renderWithRenderer();
    }
}

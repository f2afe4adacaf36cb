/*
 * Drives the hue, saturation and light adjustment menu. Tapping an item selects a
 * PGEditHSLMenuBean and snapshots its three values. Each seek bar change writes one value back,
 * packs all three into the shared MakePhotoBean as a comma string and calls renderWithRenderer.
 * createRenderer and createPhotoBean hand the base class the RenderPipeline, whose task is the
 * FrameRenderer, and that same bean. show() exports the current bitmap so HslLayoutCallback can
 * size the GL surface, onSecondMenuShown lays a source ImageView under the surface children, and
 * onMenuExit removes that overlay or finishes the activity in compact mode.
 */
package us.renbenix.edit.sdk.base.controller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.photo.FrameRenderer;
import app.photo.RenderPipeline;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.base.EditEffectPrefs;
import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.base.bean.PGEditHSLMenuBean;
import us.renbenix.edit.sdk.base.view.IPGEditThreeSeekBarView;
import us.renbenix.edit.sdk.base.view.IPGEditThreeSeekBarViewListener;
import us.renbenix.edit.sdk.base.view.IPGEditView;

public final class HslEditController extends BaseController implements IPGEditThreeSeekBarViewListener {

    /**
     * Makes the FrameRenderer the pipeline's task and gives it the same MakePhotoBean that the
     * seek handlers update, so parameter changes reach it without setting the bean again.
     */
    private HslEditController(Activity activity, IPGEditView editView) {
        super();
        renderer.setTask(effectHolder);
        photoBean = new MakePhotoBean();
        effectHolder.setPhotoBean(photoBean);
        seekBarView = editView.createEditHSLSeekBarView();
        seekBarView.initView(activity);
        seekBarView.setListener(this);
    }

    private RenderPipeline renderer = new RenderPipeline();
    private FrameRenderer effectHolder = new FrameRenderer();
    final IPGEditThreeSeekBarView seekBarView;
    /**
     * Set by HslMenuClickListener and null until an item is tapped; isSaveAllowed and onConfirm
     * treat null as no adjustment chosen.
     */
    PGEditHSLMenuBean hslMenuBean;
    MakePhotoBean photoBean;
    /**
     * Holds the displayed bitmap that the last onBitmapReady replaced, until HslApplyRunnable
     * recycles it.
     */
    Bitmap bitmap;
    /**
     * Label of the last tapped value text, shown again with every value change.
     */
    private String text;
    /**
     * Values of the selected item captured on tap; onCancelBtnClick restores them.
     */
    float hue, saturation, light;
    private View.OnClickListener seekClickListener;
    /**
     * Source-bitmap overlay that onSecondMenuShown adds and onMenuExit removes.
     */
    private ImageView imageView;

    /**
     * Joins the values in hue, saturation, light order using float string form, e.g. (10, 0.5, -3)
     * gives "10.0,0.5,-3.0".
     */
    private static String formatHslValues(float hue, float saturation, float light) {
        return hue + "," + saturation + "," + light;
    }

    private void hideSecondMenus() {
        seekBarView.hideWithAnimation();
    }

    private void showSeekLayout() {
        seekBarView.showSeekLayout();
    }

    @Override
    public final void onEffectBackClick() {
    }

    @Override
    protected final View.OnClickListener getItemClickListener() {
        // The listener is created once and reused, so every item shares one HslMenuClickListener.
        if (seekClickListener == null) {
            seekClickListener = new HslMenuClickListener(this);
        }
        return seekClickListener;
    }

    @Override
    public final void setActivity(Activity activity) {
        super.setActivity(activity);
    }

    @Override
    protected final void onBitmapReady(Bitmap toDisplay, RenderCallback handler) {
        // keep the previous bitmap so it can be recycled once the new one is shown
        bitmap = bitmapManager.first;
        bitmapManager.first = toDisplay;
        // runOnUiThread runs the runnable at once if this is already the UI thread and otherwise
        // posts it there.
        activity.runOnUiThread(new HslApplyRunnable(this, handler));
    }

    @Override
    protected final boolean isSaveAllowed() {
        // If no item was ever tapped there is nothing to save, so the menu is left and the save is
        // refused.
        if (hslMenuBean == null) {
            onMenuExit();
            return false;
        }
        return true;
    }

    @Override
    protected final PGRendererMethod createRenderer() {
        return renderer;
    }

    @Override
    protected final MakePhotoBean createPhotoBean() {
        return photoBean;
    }

    @Override
    public final void onMenuExit() {
        markActive();
        // In compact mode the whole activity ends. Otherwise the overlay is removed, the compare
        // view returns and HslCompareRunnable restores the layout.
        if (EditEffectPrefs.MENU_MODE_COMPACT == EditEffectPrefs.getMenuMode(context)) {
            activity.finish();
        } else {
            backToTop();
            hideSecondMenu();
            editView.getCompareGLSurfaceView().removeView(imageView);
            // Clearing the overlay and the FrameRenderer bitmap drops both references to the
            // source bitmap.
            imageView.setImageBitmap(null);
            editView.getCompareGLSurfaceView().showCompareView();
            // Posting defers the resize and export until the UI thread reaches this queued
            // message, after the view changes above.
            editView.getCompareGLSurfaceView().getImageView().post(new HslCompareRunnable(this));
            effectHolder.setBitmap(null);
        }
    }

    @Override
    public final void show() {
        super.show();
        // HslLayoutCallback sizes and shows the GL surface on the UI thread once this export
        // succeeds.
        exportBitmap(bitmapManager.first, new HslLayoutCallback(this), photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight());
    }

    @Override
    protected final void onSecondMenuShown() {
        effectHolder.setBitmap(bitmapManager.first);
        effectHolder.setSize(photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight());
        editView.getCompareGLSurfaceView().setGlSurfaceViewDownHideTouchListener();
        // The overlay copies the compare image view's layout params and goes in at index 0, so it
        // draws beneath the existing children.
        imageView = new ImageView(context);
        imageView.setLayoutParams(editView.getCompareGLSurfaceView().getImageView().getLayoutParams());
        imageView.setImageBitmap(bitmapManager.first);
        editView.getCompareGLSurfaceView().addView(imageView, 0);
    }

    @Override
    public final void onConfirm() {
        // With an item chosen this renders the adjusted photo; otherwise it exports the unchanged
        // first bitmap at the fitted size.
        if (hslMenuBean != null) {
            renderWithRenderer();
        } else {
            exportBitmap(bitmapManager.first, null, photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight());
        }
    }

    @Override
    public final void exitMenu() {
        // Back with a seek bar open confirms it; otherwise the menu is left only when no operation
        // is in progress.
        if (seekBarView.isSeekBarVisible()) {
            seekBarView.confirm();
        } else if (!editView.isInProgressing()) {
            onMenuExit();
        }
    }

    @Override
    protected final void addChildViews() {
        editView.getSecondHorizontalLayout().setVisibility(View.VISIBLE);
        // 5.5f matches the value getSpacingFactor returns.
        editView.addSecondHSLChildViews(menuBean.getChildList(), 5.5f, getItemClickListener());
    }

    @Override
    protected final float getSpacingFactor() {
        return 5.5f;
    }

    @Override
    public final void onCancelBtnClick() {
        // Puts back the values captured at tap time, rebuilds the parameter string from them and
        // renders again, undoing the seek changes.
        hideSecondMenus();
        hslMenuBean.setValueHue(hue);
        hslMenuBean.setValueLight(light);
        hslMenuBean.setValueSat(saturation);
        photoBean.setParams(hslMenuBean.getEffectKey(), hslMenuBean.getKey(), formatHslValues(hue, saturation, light));
        renderWithRenderer();
    }

    @Override
    public final void onConfirmBtnClick() {
        hideSecondMenus();
    }

    @Override
    public final void onFirstSeekValueChanged(float progress, float step) {
        // Only hue changes here, but the string always carries all three current values, so the
        // renderer gets a complete set.
        hslMenuBean.setValueHue(progress);
        photoBean.setParams(hslMenuBean.getEffectKey(),
                hslMenuBean.getKey(),
                formatHslValues(hslMenuBean.getValueHue(),
                        hslMenuBean.getValueSat(),
                        hslMenuBean.getValueLight()));
        renderWithRenderer();
        editView.getNameAutoHideTextView().setTextForShow(text);
        // The shown number is progress in steps, e.g. progress 25 with step 0.5 shows 50.
        editView.getValueAutoHideTextView().setTextForShow(String.valueOf(Math.round(progress / step)));
    }

    @Override
    public final void onSecondSeekValueChanged(float progress, float step) {
        // Same flow as the hue handler, for saturation.
        hslMenuBean.setValueSat(progress);
        photoBean.setParams(hslMenuBean.getEffectKey(),
                hslMenuBean.getKey(),
                formatHslValues(hslMenuBean.getValueHue(),
                        hslMenuBean.getValueSat(),
                        hslMenuBean.getValueLight()));
        renderWithRenderer();
        editView.getNameAutoHideTextView().setTextForShow(text);
        editView.getValueAutoHideTextView().setTextForShow(String.valueOf(Math.round(progress / step)));
    }

    @Override
    public final void onTextFirstClick(String text) {
        // The label is kept so later value changes can show it.
        this.text = text;
        // Bounds and default are rounded to int for the seek bar while step and value stay float,
        // e.g. a max of 99.6 becomes 100.
        int min = Math.round(hslMenuBean.getMinHue());
        int max = Math.round(hslMenuBean.getMaxHue());
        int def = Math.round(hslMenuBean.getDefHue());
        float step = hslMenuBean.getStepHue();
        float value = hslMenuBean.getValueHue();
        seekBarView.initFirstSeekBar(min, max, def, step, value);
    }

    @Override
    public final void onTextSecondClick(String text) {
        // Same setup as the hue text, using the saturation range.
        this.text = text;
        int min = Math.round(hslMenuBean.getMinSat());
        int max = Math.round(hslMenuBean.getMaxSat());
        int def = Math.round(hslMenuBean.getDefSat());
        float step = hslMenuBean.getStepSat();
        float value = hslMenuBean.getValueSat();
        seekBarView.initSecondSeekBar(min, max, def, step, value);
    }

    @Override
    public final void onTextThirdClick(String text) {
        // Same setup as the hue text, using the light range.
        this.text = text;
        int min = Math.round(hslMenuBean.getMinLight());
        int max = Math.round(hslMenuBean.getMaxLight());
        int def = Math.round(hslMenuBean.getDefLight());
        float step = hslMenuBean.getStepLight();
        float value = hslMenuBean.getValueLight();
        seekBarView.initThirdSeekBar(min, max, def, step, value);
    }

    @Override
    public final void onThirdSeekValueChanged(float progress, float step) {
        // Same flow as the hue handler, for light.
        hslMenuBean.setValueLight(progress);
        photoBean.setParams(hslMenuBean.getEffectKey(),
                hslMenuBean.getKey(),
                formatHslValues(hslMenuBean.getValueHue(),
                        hslMenuBean.getValueSat(),
                        hslMenuBean.getValueLight()));
        renderWithRenderer();
        editView.getNameAutoHideTextView().setTextForShow(text);
        editView.getValueAutoHideTextView().setTextForShow(String.valueOf(Math.round(progress / step)));
    }

}

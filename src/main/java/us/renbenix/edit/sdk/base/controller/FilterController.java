/*
 * Drives the filter menu of the photo editor. show() lays a copy of the current photo over the
 * compare view and points bitmapOutput, the render pipeline's task, at that photo. Helper
 * listeners handle package, effect and opacity taps by filling makePhotoBean and rendering through
 * renderPipeline. This class, as the seek bar's listener, writes opacity changes into the
 * EffectOpacity param and into the overlay's alpha. onBitmapReady swaps a finished render into
 * bitmapManager.first, and PhotoApplyRunnable then shows it on the UI thread.
 */
package us.renbenix.edit.sdk.base.controller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import effect.EditRequest;
import effect.EffectManager;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.base.EditEffectPrefs;
import us.renbenix.edit.sdk.base.EditStateHolder;
import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.base.view.EffectTypeMaskView;
import us.renbenix.edit.sdk.base.view.IMenuItemView;
import us.renbenix.edit.sdk.base.view.IPGEditSeekBarView;
import us.renbenix.edit.sdk.base.view.IPGEditSeekBarViewListener;
import us.renbenix.edit.sdk.base.view.IPGEditView;
import us.renbenix.edit.sdk.core.PGEditCoreAPI;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;
import us.renbenix.edit.sdk.core.utils.LanguageUtil;
import app.photo.BitmapCallback;
import app.photo.BitmapOutput;
import app.photo.RenderPipeline;

public final class FilterController extends BaseController implements IPGEditSeekBarViewListener {

    /**
     * Message code for a preview bitmap; BitmapCallbackListener sends the literal value 1.
     */
    private static final int MESSAGE_APPLY_PREVIEW_BITMAP = 0x01;
    /**
     * Full opacity; it is the overlay's starting alpha.
     */
    private static final float opacityRatio = 1F;

    // 特效透明度相关静态变量
    private static final int OPACITY_DEFAULT_VALUE = 100;
    private static final int OPACITY_MIN_VALUE = 0;
    /**
     * Divisor that turns a 0 to 100 opacity into a view alpha, e.g. 40 / 100 gives 0.4f.
     */
    private static final int OPACITY_PROGRESS = 100;

    /**
     * Opacity read from EffectManager when the opacity button was tapped; cancelling the seek bar
     * restores the overlay alpha from it.
     */
    int opacity;
    final IPGEditSeekBarView seekBarView;
    ImageView effectImageView;
    float effectAlpha = opacityRatio;

    /**
     * Mask of the package whose effect was last applied; FilterEffectClickListener hides it when a
     * different package's mask becomes current.
     */
    EffectTypeMaskView previousTypeMask;
    EffectTypeMaskView currentTypeMask;

    /**
     * Each effect tap builds a new one; while it is null, isSaveAllowed treats the state as
     * nothing to save.
     */
    MakePhotoBean makePhotoBean;
    PGEftDispInfo selectedEffect;
    View selectedEffectView;
    PGEftPkgDispInfo selectedPackage;
    private EditStateHolder editStateHolder;
    /**
     * True while a package's effect list is open; exitMenu uses it to close that list before it
     * leaves the whole menu.
     */
    boolean secondMenuShown;
    View.OnClickListener opacityClickListener = new OpacityClickListener(this);
    View.OnClickListener effectClickListener = new FilterEffectClickListener(this);
    private View.OnClickListener itemClickListener;
    private BitmapCallback bitmapCallback = new BitmapCallbackListener(this);
    private RenderPipeline renderPipeline= new RenderPipeline();
    BitmapOutput bitmapOutput = new BitmapOutput();
    /**
     * Bitmap that the latest render replaced; it is held until PhotoApplyRunnable recycles it
     * after the view shows the new one.
     */
    Bitmap previousBitmap;
    /**
     * Receives the bitmaps that BitmapCallbackListener posts.
     */
    Handler handler = new BitmapUpdateHandler(this);

    /**
     * bitmapOutput is set as the pipeline's task before any render can run, and the shared
     * EffectManager is reset before the seek bar is created with this controller as its listener.
     */
    public FilterController(Activity activity, IPGEditView editView) {
        this.renderPipeline.setTask(bitmapOutput);
        EffectManager.getInstance().reset();
        this.seekBarView = editView.createEditSeekBarView();
        this.seekBarView.initView(activity);
        this.seekBarView.setListener(this);
    }

    private void setEditStateHolder(EditStateHolder editStateHolder) {
        this.editStateHolder = editStateHolder;
    }

    private void hideSeekBar() {
        this.seekBarView.hideWithAnimation();
    }

    private void showEffectBack() {
        editView.showEffectBackWithAnimation();
    }

    private static EditStateHolder getEditStateHolder(FilterController controller) {
        return controller.editStateHolder;
    }

    private void hideEffectBack() {
        editView.hideEffectBackWithAnimation();
    }

    private void changeSecondBottomLayout() {
        editView.changeSecondBottomLayoutWithAnimation();
    }

    private void resetSecondBottomLayout() {
        editView.resetSecondBottomLayoutWithAnimation();
    }

    /**
     * The overlay's bitmap is a private copy made in show, so it is recycled after detaching it
     * from the view.
     */
    private void removeEffectImage() {
        editView.getCompareGLSurfaceView().removeView(effectImageView);
        if (effectImageView != null) {
            Drawable drawable = effectImageView.getDrawable();
            effectImageView.setImageBitmap(null);
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        }
    }

    private void closeSecondMenu() {
        secondMenuShown = false;
        editView.backSecondMenuWithAnimation();
    }

    /**
     * Creates the package click listener lazily, once, and reuses it for every package item.
     */
    @Override
    protected View.OnClickListener getItemClickListener() {
        if (itemClickListener == null) {
            itemClickListener = new EffectPackageClickListener(this);
        }
        return itemClickListener;
    }

    @Override
    protected void onBitmapReady(Bitmap bitmap, RenderCallback callback) {
        // The old first bitmap is kept so PhotoApplyRunnable can recycle it once the view has
        // switched to the new one.
        previousBitmap = bitmapManager.first;
        bitmapManager.first = bitmap;
        activity.runOnUiThread(new PhotoApplyRunnable(this, callback));
    }

    @Override
    public void applyEffect(EditRequest request, RenderCallback callback) {
        // An open seek-bar adjustment is confirmed before the base class applies the request.
        if (editView.isInProgressing()) {
            seekBarView.confirm();
        }
        super.applyEffect(request, callback);
    }

    @Override
    protected boolean isSaveAllowed() {
        // With no effect chosen there is nothing to render, so the menu is left and saving is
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
        // Compact menu mode finishes the activity. Otherwise the menu quits, the overlay is
        // detached and its bitmap recycled, which touches only the copy made in show. bitmapOutput
        // then drops its reference to the photo.
        if (EditEffectPrefs.MENU_MODE_COMPACT == EditEffectPrefs.getMenuMode(context)) {
            activity.finish();
        } else {
            editView.quitMenu();
            editView.getCompareGLSurfaceView().removeView(effectImageView);
            if (effectImageView != null) {
                Drawable drawable = effectImageView.getDrawable();
                effectImageView.setImageBitmap(null);
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
            }
            bitmapOutput.setBitmap(null);
        }
    }

    @Override
    public void show() {
        super.show();
        // bitmapOutput is given the current photo and bitmapCallback here, so effect taps can
        // render only after show has run.
        bitmapOutput.setBitmap(bitmapManager.first);
        bitmapOutput.setCallback(bitmapCallback);
        effectImageView = new ImageView(context);
        // A mutable copy is shown so recycling the overlay later never touches bitmapManager.first.
        effectImageView.setImageBitmap(bitmapManager.first.copy(Bitmap.Config.ARGB_8888, true));
        // The overlay reuses the compare image view's layout params so it covers the same area.
        effectImageView.setLayoutParams(editView.getCompareGLSurfaceView().getImageView().getLayoutParams());
        editView.getCompareGLSurfaceView().addView(effectImageView);
        effectImageView.setOnTouchListener(new FadeTouchListener(this));
    }

    @Override
    public void onConfirm() {
        // computeFitSize returns the width at [0] and the height at [1]; the same pair sizes the
        // GL surface and the exported bitmap.
        int[] layout = photoSizeManager.computeFitSize(bitmapManager.second.getWidth(), bitmapManager.second
                .getHeight());
        editView.getCompareGLSurfaceView().setGLSurfaceViewLayoutParam(layout[0], layout[1]);
        exportBitmap(bitmapManager.second, null, layout[0], layout[1]);
    }

    @Override
    public void exitMenu() {
        // Back is handled in order: an open seek bar is cancelled first; else an open effect list
        // closes back to the packages; else the menu is left.
        if (editView.isInProgressing()) {
            seekBarView.cancel();
        } else {
            if (secondMenuShown) {
                if (!editView.isInProgressing()) {
                    secondMenuShown = false;
                    editView.backSecondMenuWithAnimation();
                    editView.hideEffectBackWithAnimation();
                    editView.resetSecondBottomLayoutWithAnimation();
                }
            } else {
                if (!editView.isInProgressing()) {
                    onMenuExit();
                }
            }
        }
    }

    @Override
    protected void addChildViews() {
        editView.getSecondHorizontalLayout().setVisibility(View.VISIBLE);
        List<PGEftPkgDispInfo> dispInfoList = PGEditCoreAPI.loadFilterPkgs();
        // A single package skips the package level and lists its effects directly in the second
        // row. With several packages, one menu item is made per package and tagged with it for
        // EffectPackageClickListener.
        if (dispInfoList.size() == 1) {
            List<PGEftDispInfo> eftDispInfoList = PGEditCoreAPI.loadEffects(dispInfoList.get(0).eft_pkg_key);
            editView.addSecondEffectChildViews(eftDispInfoList, 0F, effectClickListener, opacityClickListener, "pg_sdk_edit_effect_scroll", selectedEffectView);
        } else {
            for (PGEftPkgDispInfo eftPkgDispInfo : dispInfoList) {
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

    @Override
    protected void renderWithRenderer() {
        sdkManager.render(renderPipeline);
    }

    @Override
    public void onCancelBtnClick() {
        // Cancel restores the overlay alpha from the opacity saved when the seek bar opened, e.g.
        // 70 gives 0.7f, and sets the EffectOpacity param to 100.
        seekBarView.setAlphaForImageView(effectImageView, opacity / (float) OPACITY_PROGRESS);
        hideSeekBar();
        makePhotoBean.setGpuParams("EffectOpacity", "100");
    }

    @Override
    public void onChangeSecondBottomLayoutWithAnimationFinish() {
        // Language tags in the form "zh-CN" become "zh_CN" before the localized package name is
        // looked up.
        String language = LanguageUtil.getLanguage();
        editView.getSecondBottomName().setText(selectedPackage.getName(language.replace("-", "_")));
    }

    @Override
    public void onConfirmBtnClick() {
        hideSeekBar();
        // The seek bar's final value is parsed back from the EffectOpacity string and stored under
        // the effect key; the next tap on that effect reads it from EffectManager.
        EffectManager.getInstance().setValue(selectedEffect.eft_key, Integer.parseInt((String) makePhotoBean.getGpuParamsMap().get("EffectOpacity")));
    }

    @Override
    public void onEffectBackClick() {
        editView.getEffectBackView().setClickable(false);
        exitMenu();
    }

    @Override
    public void onResetSecondBottomLayoutWithAnimationFinish() {
        editView.getSecondBottomName().setText(menuBean.getName());
    }

    @Override
    public void onSeekValueChanged(float currentValue, float step) {
        // The value is stored rounded and shown divided by step, and the overlay alpha becomes
        // value / 100. For example, 37.6 with step 1 stores and shows 38 and sets an alpha of
        // 0.376.
        makePhotoBean.setGpuParams("EffectOpacity", String.valueOf(Math.round(currentValue)));
        String language = LanguageUtil.getLanguage();
        editView.getNameAutoHideTextView().setTextForShow(selectedEffect.getName(language
                .replace("-", "_")));
        editView.getValueAutoHideTextView().setTextForShow(String.valueOf(Math.round
                (currentValue / step)));
        seekBarView.setAlphaForImageView(effectImageView, currentValue
                / (float) OPACITY_PROGRESS);
    }

    /**
     * Rebuilds the menu items by running addChildViews again.
     */
    public void reloadMenu() {
        addChildViews();
    }

}

/*
 * Drives the lighting-effect menu. It lists lighting packages, or the effects of the only package
 * when there is just one. When an effect is picked, it builds a MakePhotoBean from that effect's
 * GPU command, first texture, Opacity and textureAngle values, then renders a preview through
 * previewLoader. The seek bar calls back into this controller: moving the slider changes opacity,
 * the random button picks a stepped angle, cancel restores the last confirmed values and confirm
 * stores them in paramValues. The listener classes in this package write its fields directly, so
 * an effect must be picked before any seek bar callback runs.
 */
package us.renbenix.edit.sdk.base.controller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.photo.FrameRenderer;
import app.photo.RenderPipeline;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.base.EditEffectPrefs;
import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.base.view.IPGEditRandomSeekBarView;
import us.renbenix.edit.sdk.base.view.IPGEditRandomSeekBarViewListener;
import us.renbenix.edit.sdk.base.view.IPGEditView;
import us.renbenix.edit.sdk.core.PGEditCoreAPI;
import us.renbenix.edit.sdk.core.effect.PGLightingEffect;
import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;
import us.renbenix.edit.sdk.core.model.TextureInfo;
import us.renbenix.edit.sdk.core.model.TextureItem;
import us.renbenix.edit.sdk.core.utils.LanguageUtil;

public final class EffectEditController extends BaseController implements IPGEditRandomSeekBarViewListener {
    /**
     * These are package-visible so that EffectPkgClickListener can hand them to the third-level
     * effect row.
     */
    View.OnClickListener thirdEffectClickListener = new ThirdEffectClickListener(this);
    View.OnClickListener valueSeekClickListener = new ValueSeekClickListener(this);
    /**
     * Created on first use in getItemClickListener and reused after that.
     */
    private View.OnClickListener menuClickListener;

    /**
     * Created in onSecondMenuShown and removed in onMenuExit, which uses it without a null check,
     * so onSecondMenuShown must run first.
     */
    private ImageView tempImageView;

    /**
     * Stays null until an effect is picked; isSaveAllowed and onConfirm branch on this.
     */
    MakePhotoBean photoBean;
    EftParam opacityParam;
    EftParam angleParam;
    PGEftPkgDispInfo currentPkg;
    /**
     * Set by EffectPkgClickListener while a package's effect row is shown; exitMenu reads it to go
     * back one level instead of leaving the menu.
     */
    boolean backMenuActive;
    PGEftDispInfo currentEffect;
    /**
     * Last confirmed or default values; onCancelBtnClick writes them back into photoBean.
     */
    float opacityValue;
    float angleValue;
    /**
     * The angle range is kept in step units: min 0, max 360 and step 45 give angleMin 0 and
     * angleMax 8.
     */
    int angleMin;
    int angleMax;


    /**
     * The pipeline runs previewLoader as its task and is the renderer returned by createRenderer.
     */
    private RenderPipeline rendererHost;
    FrameRenderer previewLoader;

    private Random random;


    // Confirmed parameter values, keyed by effect key plus parameter key
    Map paramValues;
    /**
     * Holds the previous bitmapManager.first that onBitmapReady replaced.
     */
    Bitmap savedBitmap;

    final IPGEditRandomSeekBarView seekBarView;

    public EffectEditController(Activity activity, IPGEditView editView) {
        rendererHost = new RenderPipeline();
        previewLoader = new FrameRenderer();
        rendererHost.setTask(previewLoader);
        random = new Random();

        paramValues = new HashMap();

        // The seek bar comes from the edit view passed in and reports back through the listener
        // methods below.
        seekBarView = editView.createEditRandomSeekBarView();
        seekBarView.initView(activity);
        seekBarView.setListener(this);
    }

    @Override
    protected final View.OnClickListener getItemClickListener() {
        if (menuClickListener == null) {
            menuClickListener = new EffectPkgClickListener(this);
        }
        return menuClickListener;
    }

    /**
     * Does the same work as ThirdEffectClickListener.onClick, except that it does not scroll the
     * tapped item to the centre.
     */
    void applyEffect(View v) {
        if (editView.getCompareGLSurfaceView().getImageView().getVisibility() == View.VISIBLE) {
            editView.getCompareGLSurfaceView().hideCompareView();
        }

        currentEffect = (PGEftDispInfo) v.getTag();

        PGLightingEffect pgEffect = new PGLightingEffect();
        pgEffect.setEffectKey(currentEffect.eft_key);

        EftItemInfo itemInfo = pgEffect.buildMakeEft();

        opacityParam = (EftParam) itemInfo.params.get("Opacity");
        angleParam = (EftParam) itemInfo.params.get("textureAngle");

        // Dividing by the step turns the bounds into slot counts, which onRandomBtnClick uses to
        // pick an angle.
        angleMin = Math.round(Float.parseFloat(angleParam.min) / Float.parseFloat(angleParam.step));
        angleMax = Math.round(Float.parseFloat(angleParam.max) / Float.parseFloat(angleParam.step));

        photoBean = new MakePhotoBean();
        photoBean.setGpuCmd(itemInfo.gpuCmd);
        TextureInfo textureInfo = itemInfo.texture;
        // Only the first texture item is passed to the bean.
        if (textureInfo != null && textureInfo.items != null && textureInfo.items.get(0) != null) {
            photoBean.setTextureIndex(((TextureItem) textureInfo.items.get(0)).index);
            photoBean.setTexturePath(textureInfo.getFirstItemPath());
        }

        previewLoader.setPhotoBean(photoBean);

        // A value confirmed earlier for this effect takes priority over the effect's default.
        Float savedValue;
        savedValue = (Float) paramValues.get(currentEffect.eft_key + opacityParam.key);
        if (savedValue != null) {
            photoBean.setParams(opacityParam.cmd, opacityParam.key, String.valueOf(savedValue));
            opacityValue = savedValue;
        } else {
            photoBean.setParams(opacityParam.cmd, opacityParam.key, opacityParam.value);
            opacityValue = Float.parseFloat(opacityParam.value);
        }

        savedValue = (Float) paramValues.get(currentEffect.eft_key + angleParam.key);
        if (savedValue != null) {
            photoBean.setParams(angleParam.cmd, angleParam.key, String.valueOf(savedValue));
            angleValue = savedValue;
        } else {
            photoBean.setParams(angleParam.cmd, angleParam.key, angleParam.value);
            angleValue = Float.parseFloat(angleParam.value);
        }

        renderWithRenderer();
    }

    private void showSecondBottomLayout() {
        editView.changeSecondBottomLayoutWithAnimation();
    }

    private void resetSecondBottomLayout() {
        editView.resetSecondBottomLayoutWithAnimation();
    }

    private void hideSeekBar() {
        seekBarView.hideWithAnimation();
    }

    private void backSecondMenu() {
        backMenuActive = false;
        editView.backSecondMenuWithAnimation();
    }

    private void showEffectBack() {
        editView.showEffectBackWithAnimation();
    }

    private void hideEffectBack() {
        editView.hideEffectBackWithAnimation();
    }

    @Override
    public final void onSeekValueChanged(float value, float step) {
        // Opacity is stored as the rounded slider value; for example, 73.6 is written as "74".
        photoBean.setParams(opacityParam.cmd, opacityParam.key,
                String.valueOf(Math.round(value)));
        editView.getNameAutoHideTextView().setTextForShow(currentEffect.getName("en_US"));
        // The label shows the value in step units, so a value of 73.6 with a step of 10 displays
        // 7. The name is always shown in en_US.
        editView.getValueAutoHideTextView().setTextForShow(String.valueOf(Math.round(value / step)));
        renderWithRenderer();
    }

    @Override
    public final void onRandomBtnClick() {
        // nextInt(range) gives a number from 0 to range-1. With angleMin 0, angleMax 8 and step
        // 45, the angle is one of 0, 45 and so on up to 360. In this method the step must be
        // written as a whole number, because it is parsed with Integer.parseInt.
        int range = angleMax - angleMin + 1;
        float value = (random.nextInt(range) * Integer.parseInt(angleParam.step));
        photoBean.setParams(angleParam.cmd, angleParam.key, String.valueOf(value));
        renderWithRenderer();
    }

    @Override
    public final void onCancelBtnClick() {
        // Only photoBean is reverted here; paramValues keeps the values from the last confirm.
        hideSeekBar();
        photoBean.setParams(angleParam.cmd, angleParam.key, String.valueOf(angleValue));
        photoBean.setParams(opacityParam.cmd, opacityParam.key, String.valueOf(opacityValue));
        renderWithRenderer();
    }

    @Override
    public final void onConfirmBtnClick() {
        hideSeekBar();
        // Reads whatever the slider or random button last wrote into the bean. No render is
        // needed, because the preview already shows these values.
        String opacityValueString = photoBean.getParamsBean(opacityParam.cmd, opacityParam.key).getValue();
        String angleValueString = photoBean.getParamsBean(angleParam.cmd, angleParam.key).getValue();
        paramValues.put(currentEffect.eft_key + opacityParam.key, Float.parseFloat(opacityValueString));
        paramValues.put(currentEffect.eft_key + angleParam.key, Float.parseFloat(angleValueString));
        opacityValue = Float.parseFloat(opacityValueString);
        angleValue = Float.parseFloat(angleValueString);
    }

    @Override
    protected final void onBitmapReady(Bitmap bitmap, RenderCallback callback) {
        // bitmapManager.first is replaced by the rendered result; the bitmap it held before is
        // kept in savedBitmap.
        savedBitmap = bitmapManager.first;
        bitmapManager.first = bitmap;
        // Showing the result touches views, so it is moved onto the UI thread.
        activity.runOnUiThread(new ShowResultRunnable(this, callback));
    }

    @Override
    public final void onEffectBackClick() {
        exitMenu();
    }

    @Override
    protected final boolean isSaveAllowed() {
        // If no effect was picked there is nothing to save, so the menu is closed instead.
        if (photoBean != null) {
            return true;
        }
        onMenuExit();
        return false;
    }

    @Override
    protected final PGRendererMethod createRenderer() {
        return rendererHost;
    }

    @Override
    protected final MakePhotoBean createPhotoBean() {
        return photoBean;
    }

    @Override
    public final void onMenuExit() {
        markActive();

        // In compact mode the whole activity closes instead of returning to the top menu.
        if (EditEffectPrefs.MENU_MODE_COMPACT == EditEffectPrefs.getMenuMode(context)) {
            activity.finish();
        } else {
            backToTop();
            hideSecondMenu();

            editView.getCompareGLSurfaceView().removeView(tempImageView);
            tempImageView.setImageBitmap(null);

            editView.getCompareGLSurfaceView().showCompareView();
            // Posting to the image view delays the resize and export until after the compare view
            // is shown and laid out.
            editView.getCompareGLSurfaceView().getImageView().post(new CompareLayoutRunnable(this));

            editView.getThirdHorizontalLayout().setVisibility(View.GONE);
            editView.getEffectBackView().setVisibility(View.GONE);
            editView.getBackMainView().setVisibility(View.VISIBLE);
            editView.getSecondHorizontalLayout().setVisibility(View.VISIBLE);
            // Clears the preview loader's reference to the source bitmap.
            previewLoader.setBitmap((Bitmap) null);
        }
    }

    @Override
    public final void show() {
        super.show();
        // Exports the current bitmap at the fitted size; ApplyCallback handles the result.
        exportBitmap(bitmapManager.first, new ApplyCallback(this),
                photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight());

    }

    @Override
    protected final void onSecondMenuShown() {
        // Gives the preview renderer the source bitmap and the same fitted size used by show().
        previewLoader.setBitmap(bitmapManager.first);
        previewLoader.setSize(photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight());

        editView.getCompareGLSurfaceView().setGlSurfaceViewDownHideTouchListener();
        tempImageView = new ImageView(context);
        tempImageView.setLayoutParams(editView.getCompareGLSurfaceView().getImageView().getLayoutParams());
        tempImageView.setImageBitmap(bitmapManager.first);
        // Index 0 puts the still image under the surface's other children, so it is drawn first
        // and sits behind them.
        editView.getCompareGLSurfaceView().addView(tempImageView, 0);
    }

    @Override
    public final void onConfirm() {
        if (photoBean != null) {
            renderWithRenderer();
        } else {
            // With no effect picked, the current bitmap is exported unchanged.
            exportBitmap(bitmapManager.first, null, photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight());
        }
    }

    @Override
    public final void exitMenu() {
        // Back presses are handled in order: an open slider is confirmed, the package effect row
        // returns to the package list, and otherwise the menu exits. The last two do nothing while
        // editView reports a job in progress.
        if (seekBarView.isSeekBarVisible()) {
            seekBarView.confirm();
        } else if (backMenuActive) {
            if (!editView.isInProgressing()) {
                backMenuActive = false;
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

    @Override
    protected final void addChildViews() {
        editView.getSecondHorizontalLayout().setVisibility(View.VISIBLE);
        List<PGEftPkgDispInfo> effectPackages =
                PGEditCoreAPI.loadLightingPkgs();
        // With a single package, the package list is skipped and its effects are shown directly.
        if (effectPackages.size() == 1) {
            List<PGEftDispInfo> effects =
                    PGEditCoreAPI.loadEffects(effectPackages.get(0).eft_pkg_key);
            editView.addSecondLightingChildViews(effects, 0, new LightingPkgClickListener(this),
                    valueSeekClickListener,
                    "pg_sdk_edit_effect_scroll");
        } else {
            editView.addSecondEffectTypeChildViews(effectPackages, 0,
                    getItemClickListener());
        }
    }

    @Override
    public final void onResetSecondBottomLayoutWithAnimationFinish() {
        editView.getSecondBottomName().setText(menuBean.getName());
    }

    @Override
    public final void onChangeSecondBottomLayoutWithAnimationFinish() {
        String language = LanguageUtil.getLanguage();
        // The language tag uses a hyphen while getName expects an underscore, so "zh-CN" becomes
        // "zh_CN", matching keys like "en_US".
        editView.getSecondBottomName().setText(currentPkg.getName(language.replace("-", "_")));
    }

}

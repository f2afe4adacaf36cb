/*
 * Builds the edit screen on the given activity from a layout looked up by name, and keeps
 * references to its controls. Top-bar clicks go to IPGEditViewListener, and the effect-back click
 * goes to IPGEditViewMenuListener. Menu lists are rebuilt from beans as PGEditMenuItemView
 * children, and each item's selected state doubles as the list's selection. Every transition
 * method changes visibility right away, and those whose interface expects completion call the
 * matching menuListener callback before they return. Both listeners must be set before the user
 * can click or the controller can start a transition.
 */
package us.renbenix.edit.sdk.base.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import us.renbenix.androidsdk.PGGLSurfaceView;
import us.renbenix.edit.sdk.base.PGEditTools;
import us.renbenix.edit.sdk.base.bean.PGEditHSLMenuBean;
import us.renbenix.edit.sdk.base.bean.PGEditMenuBean;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;
import us.renbenix.edit.sdk.core.utils.LanguageUtil;

/**
 * 编辑界面 (布局 pg_sdk_edit_main, 视图和资源都按名称查找): 顶栏 (退出, 撤销, 重做, 关于, 保存),
 * 中间的对比视图, 底部的一级菜单和二级/三级菜单, 滑杆面板. 动画从略: 各步立即完成并回调.
 */
public class PGEditView implements IPGEditView, View.OnClickListener {

    private Activity activity;
    /**
     * Used for clicks, surface creation and the quit dialog, so it must be set before any of these
     * can happen.
     */
    private IPGEditViewListener listener;
    /**
     * Receives the effect-back click and the completion callbacks of the transition methods.
     */
    private IPGEditViewMenuListener menuListener;
    private PGGLSurfaceView glSurfaceView;
    private PGEditCompareView compareView;
    private View topLayout;
    private View quitButton;
    private View lastButton;
    private View nextButton;
    private View bannerView;
    private View saveButton;
    private View progressView;
    private LinearLayout centerLayout;
    private AutoHideTextView nameText;
    private AutoHideTextView valueText;
    private PGEditHorizontalListView firstList;
    private View secondMenus;
    private View backMainButton;
    private View effectBackButton;
    private TextView secondBottomName;
    private View saveEffectButton;
    private PGEditHorizontalListView secondList;
    private PGEditHorizontalListView thirdList;
    /**
     * Every panel made by a create*SeekBarView method; isInProgressing checks them, and they stay
     * in this list once added.
     */
    private List<SeekBarPanel> seekBars = new ArrayList<SeekBarPanel>();

    public PGEditView(Activity activity) {
        this.activity = activity;
        // Must come before the find calls, which search the content set here.
        activity.setContentView(PGEditTools.getLayoutByName(activity, "pg_sdk_edit_main"));
        topLayout = find("pg_sdk_edit_top");
        quitButton = find("pg_sdk_edit_quit");
        lastButton = find("pg_sdk_edit_last");
        nextButton = find("pg_sdk_edit_next");
        bannerView = find("pg_sdk_edit_banner");
        saveButton = find("pg_sdk_edit_save");
        compareView = (PGEditCompareView) find("pg_sdk_edit_compare");
        centerLayout = (LinearLayout) find("pg_sdk_edit_center");
        nameText = (AutoHideTextView) find("pg_sdk_edit_name_text");
        valueText = (AutoHideTextView) find("pg_sdk_edit_value_text");
        progressView = find("pg_sdk_edit_progress");
        firstList = (PGEditHorizontalListView) find("pg_sdk_edit_first_menus");
        secondMenus = find("pg_sdk_edit_second_menus");
        backMainButton = find("pg_sdk_edit_back_main");
        effectBackButton = find("pg_sdk_edit_effect_back");
        secondBottomName = (TextView) find("pg_sdk_edit_second_bottom_name");
        saveEffectButton = find("pg_sdk_edit_save_effect");
        secondList = (PGEditHorizontalListView) find("pg_sdk_edit_second_list");
        thirdList = (PGEditHorizontalListView) find("pg_sdk_edit_third_list");
        // Every top-bar and menu-bar button shares this one click handler, which tells them apart
        // by identity.
        for (View button : new View[]{quitButton, lastButton, nextButton, bannerView, saveButton, backMainButton,
                effectBackButton, saveEffectButton}) {
            button.setOnClickListener(this);
        }
        // 渲染表面建好后通知 listener
        glSurfaceView = new PGGLSurfaceView(activity) {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                listener.onGLCreated(gl);
            }
        };
        compareView.setPGGLSurfaceView(glSurfaceView);
    }

    private View find(String name) {
        // Resource ids are looked up from their names at run time through PGEditTools.
        return activity.findViewById(PGEditTools.getIdByName(activity, name));
    }

    private String getString(Context context, String name) {
        return context.getString(PGEditTools.getStringByName(context, name));
    }

    private static String language() {
        // Replaces hyphens with underscores, for example "zh-CN" becomes "zh_CN"; the result is
        // the key passed to getName.
        return LanguageUtil.getLanguage().replace("-", "_");
    }

    @Override
    public void onClick(View v) {
        if (v == quitButton) {
            listener.onQuitClick();
        } else if (v == lastButton) {
            listener.onLastStepClick();
        } else if (v == nextButton) {
            listener.onNextStepClick();
        } else if (v == bannerView) {
            listener.onBannerClick();
        } else if (v == saveButton) {
            listener.onSavePhotoClick();
        } else if (v == backMainButton) {
            listener.onBackClick();
        } else if (v == saveEffectButton) {
            listener.onSaveEffectClick();
        } else if (v == effectBackButton) {
            // The effect-back button is the only one routed to menuListener rather than listener.
            menuListener.onEffectBackClick();
        }
    }

    @Override
    public void setListener(IPGEditViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setMenuListener(IPGEditViewMenuListener listener) {
        this.menuListener = listener;
    }

    @Override
    public PGGLSurfaceView getPGGLSurfaceView() {
        return glSurfaceView;
    }

    @Override
    public PGEditCompareView getCompareGLSurfaceView() {
        return compareView;
    }

    @Override
    public void setImageViewLayoutParam(int width, int height) {
        compareView.setImageViewLayoutParam(width, height);
    }

    @Override
    public void setImageViewPhoto(Bitmap bitmap) {
        compareView.setImageViewPhoto(bitmap);
    }

    /**
     * 往列表中加一项; spacing 大于 0 时项宽为屏宽 / spacing
     */
    private PGEditMenuItemView addItem(PGEditHorizontalListView list, Object tag, float spacing) {
        PGEditMenuItemView item = new PGEditMenuItemView(activity);
        item.setTag(tag);
        // Example: a 1080-pixel screen and spacing 4.5 give items 240 px wide; spacing of 0 or
        // less leaves the width to the content.
        int width = spacing > 0 ? Math.round(activity.getResources().getDisplayMetrics().widthPixels / spacing)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        list.getLinearContainer().addView(item, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        return item;
    }

    private void addMenuItems(PGEditHorizontalListView list, List menus, float spacing, View.OnClickListener listener) {
        // Cleared first, so refilling a list replaces its items instead of adding to them.
        list.getLinearContainer().removeAllViews();
        for (Object menu : menus) {
            PGEditMenuBean bean = (PGEditMenuBean) menu;
            PGEditMenuItemView item = addItem(list, bean, spacing);
            // HSL beans show a solid color swatch in place of an icon; parseColor throws on a
            // string it cannot parse.
            item.setIcon(bean instanceof PGEditHSLMenuBean
                    ? new ColorDrawable(Color.parseColor(((PGEditHSLMenuBean) bean).getBackgroundColor())) : bean.getIcon());
            item.setNameText(bean.getName());
            item.setOnClickListener(listener);
        }
    }

    private static void select(PGEditHorizontalListView list, PGEditMenuItemView item, Drawable hint) {
        // Every child is cast to PGEditMenuItemView, so the list must hold only items built by
        // addItem.
        for (int i = 0; i < list.getLinearContainer().getChildCount(); i++) {
            PGEditMenuItemView other = (PGEditMenuItemView) list.getLinearContainer().getChildAt(i);
            other.setSelected(false);
            other.hideScrollView();
        }
        item.setSelected(true);
        // A null hint marks the item as selected without showing a hint.
        item.showHint(hint);
    }

    /**
     * 特效列表: 点未选中的项时选中它并调 effectListener, 再点已选中的项调 valueListener (可为 null);
     * 选中的项显示 iconName 图标
     */
    private void addEffectItems(final PGEditHorizontalListView list, List effects, float spacing,
                                final View.OnClickListener effectListener, final View.OnClickListener valueListener,
                                String iconName, View selected) {
        list.getLinearContainer().removeAllViews();
        // One drawable is loaded once and handed to whichever item is selected; with no iconName,
        // items are selected without a hint.
        final Drawable hint = iconName == null ? null
                : activity.getResources().getDrawable(PGEditTools.getDrawableByName(activity, iconName));
        for (Object effect : effects) {
            PGEftDispInfo info = (PGEftDispInfo) effect;
            final PGEditMenuItemView item = addItem(list, info, spacing);
            item.setIconForImageUrl(info.getIconFileUrl(activity));
            item.setNameText(info.getName(language()));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the already selected item goes to valueListener, for example to
                    // adjust opacity. Without a valueListener, every tap selects again and calls
                    // effectListener.
                    if (valueListener != null && item.isSelected()) {
                        valueListener.onClick(item);
                    } else {
                        select(list, item, hint);
                        effectListener.onClick(item);
                    }
                }
            });
            // The previous selection is restored by matching eft_key, so it survives a refill.
            // This selects the item without calling effectListener.
            if (selected != null && selected.getTag() instanceof PGEftDispInfo
                    && info.eft_key.equals(((PGEftDispInfo) selected.getTag()).eft_key)) {
                select(list, item, hint);
            }
        }
    }

    @Override
    public void showFirstImageViewPhoto(List menus, float spacing, View.OnClickListener listener) {
        addMenuItems(firstList, menus, spacing, listener);
        firstList.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableNextAndLast(boolean redo, boolean undo) {
        // The next button maps to redo and the last button to undo.
        nextButton.setEnabled(redo);
        lastButton.setEnabled(undo);
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public boolean isInProgressing() {
        // Reports busy while any tracked panel's bar is visible, or else while the progress view
        // is visible.
        for (SeekBarPanel seekBar : seekBars) {
            if (seekBar.isSeekBarVisible()) {
                return true;
            }
        }
        return progressView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showQuitDialog(Activity activity) {
        // Built on the activity passed in; the negative button has no listener, so it only
        // dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(getString(activity, "pg_sdk_edit_quit_edit"))
                .setPositiveButton(getString(activity, "pg_sdk_edit_quit"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onQuitDialogConfirm();
                    }
                })
                .setNegativeButton(getString(activity, "pg_sdk_edit_return"), null)
                .show();
    }

    @Override
    public void toastFailForSdCard(Context context, boolean hasSd) {
        // hasSd true means storage exists but is full, so the no-free-space message is shown;
        // otherwise the no-storage message is shown.
        Toast.makeText(context, getString(context, hasSd ? "pg_sdk_edit_no_free_space" : "pg_sdk_edit_no_storage"),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toastFirstFail(Context context) {
        Toast.makeText(context, getString(context, "pg_sdk_edit_first_show_fail"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toastMakePhotoFail(Context context) {
        Toast.makeText(context, getString(context, "pg_sdk_edit_make_photo_fail"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void moveTopAndCenterToUpWithAnimation() {
        topLayout.setVisibility(View.INVISIBLE);
        firstList.setVisibility(View.INVISIBLE);
        // a menu opens: its controller fills the second list anew
        secondList.getLinearContainer().removeAllViews();
    }

    @Override
    public void backTopAndCenterWithAnimation() {
        topLayout.setVisibility(View.VISIBLE);
        firstList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBottomSecondMenuWithAnimation() {
        secondMenus.setVisibility(View.VISIBLE);
        thirdList.setVisibility(View.GONE);
        effectBackButton.setVisibility(View.GONE);
        backMainButton.setVisibility(View.VISIBLE);
        // The completion callback runs inside this call, before it returns.
        menuListener.onShowSecondAnimationEnd();
    }

    @Override
    public void hideBottomSecondMenuWithAnimation() {
        // Changes no visibility here; secondMenus stays visible until quitMenu hides it.
        menuListener.onHideBottomSecondMenuWithAnimationFinish();
    }

    @Override
    public void showEffectBackWithAnimation() {
        effectBackButton.setClickable(true);
        effectBackButton.setVisibility(View.VISIBLE);
        backMainButton.setVisibility(View.GONE);
    }

    @Override
    public void hideEffectBackWithAnimation() {
        effectBackButton.setVisibility(View.GONE);
        backMainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeSecondBottomLayoutWithAnimation() {
        secondList.setVisibility(View.GONE);
        thirdList.setVisibility(View.VISIBLE);
        // The third list replaces the second one in place; backSecondMenuWithAnimation swaps them
        // back.
        menuListener.onChangeSecondBottomLayoutWithAnimationFinish();
    }

    @Override
    public void resetSecondBottomLayoutWithAnimation() {
        // Only notifies; the lists keep their current visibility.
        menuListener.onResetSecondBottomLayoutWithAnimationFinish();
    }

    @Override
    public void backSecondMenuWithAnimation() {
        thirdList.setVisibility(View.GONE);
        secondList.setVisibility(View.VISIBLE);
    }

    @Override
    public void quitMenu() {
        // Restores the top bar and first list, brings back the second list, puts the back button
        // back, and only then hides the menu bar.
        backTopAndCenterWithAnimation();
        backSecondMenuWithAnimation();
        hideEffectBackWithAnimation();
        secondMenus.setVisibility(View.INVISIBLE);
    }

    @Override
    public TextView getSecondBottomName() {
        return secondBottomName;
    }

    @Override
    public PGEditHorizontalListView getSecondHorizontalLayout() {
        return secondList;
    }

    @Override
    public PGEditHorizontalListView getThirdHorizontalLayout() {
        return thirdList;
    }

    @Override
    public View getSecondMenusLayout() {
        return secondMenus;
    }

    @Override
    public View getEffectBackView() {
        return effectBackButton;
    }

    @Override
    public View getBackMainView() {
        return backMainButton;
    }

    @Override
    public LinearLayout getCenterLayout() {
        return centerLayout;
    }

    @Override
    public void addSecondChildViews(List menus, float spacing, View.OnClickListener listener) {
        addMenuItems(secondList, menus, spacing, listener);
    }

    @Override
    public void addSecondHSLChildViews(List menus, float spacing, View.OnClickListener listener) {
        addMenuItems(secondList, menus, spacing, listener);
    }

    @Override
    public void addSecondEffectChildViews(List effects, float spacing, View.OnClickListener effectListener,
                                          View.OnClickListener opacityListener, String iconName, View selected) {
        // The opacity listener fills the value-listener role, so a second tap on the selected
        // effect goes to it.
        addEffectItems(secondList, effects, spacing, effectListener, opacityListener, iconName, selected);
    }

    @Override
    public void addSecondFrameChildViews(List effects, float spacing, View.OnClickListener listener, String iconName, int color) {
        // Frames get no second-tap action and no restored selection; every tap selects the frame
        // and calls listener.
        addEffectItems(secondList, effects, spacing, listener, null, iconName, null);
    }

    @Override
    public void addSecondLightingChildViews(List effects, int spacing, View.OnClickListener effectListener,
                                            View.OnClickListener valueListener, String iconName) {
        // Lighting items also get the second-tap action but no restored selection; the int spacing
        // is widened to float.
        addEffectItems(secondList, effects, spacing, effectListener, valueListener, iconName, null);
    }

    @Override
    public void addSecondEffectTypeChildViews(List packages, int spacing, View.OnClickListener listener) {
        // Package items never show a selection; every tap goes straight to listener.
        secondList.getLinearContainer().removeAllViews();
        for (Object pkg : packages) {
            PGEftPkgDispInfo info = (PGEftPkgDispInfo) pkg;
            PGEditMenuItemView item = addItem(secondList, info, spacing);
            item.setIconForImageUrl(info.getIconFileUrl(activity));
            item.setNameText(info.getName(language()));
            item.setOnClickListener(listener);
        }
    }

    @Override
    public void addThirdEffectChildViews(List effects, float spacing, View.OnClickListener effectListener,
                                         View.OnClickListener valueListener, String iconName, View packageView, View selected) {
        // Filled into the third list with the same select, second-tap and restore behavior as
        // second-level effects.
        addEffectItems(thirdList, effects, spacing, effectListener, valueListener, iconName, selected);
    }

    /**
     * 加在二级菜单列表中的空菜单项
     */
    @Override
    public IMenuItemView createEditEffectMenuItemView() {
        // Appended to the end of the second list with no tag and a width that wraps its content;
        // the caller fills it in through IMenuItemView.
        return addItem(secondList, null, 0);
    }

    private <T extends SeekBarPanel> T track(T seekBar) {
        // Added on every create call, so the list grows with each new panel.
        seekBars.add(seekBar);
        return seekBar;
    }

    @Override
    public IPGEditSeekBarView createEditSeekBarView() {
        return track(new PGEditSeekBarView());
    }

    @Override
    public IPGEditRandomSeekBarView createEditRandomSeekBarView() {
        return track(new PGEditRandomSeekBarView());
    }

    @Override
    public IPGEditThreeSeekBarView createEditHSLSeekBarView() {
        return track(new PGEditThreeSeekBarView());
    }

    @Override
    public IPGEditTiltShiftSeekBarView createEditTiltShiftSeekBarView() {
        return track(new PGEditTiltShiftSeekBarView());
    }

    @Override
    public AutoHideTextView getNameAutoHideTextView() {
        return nameText;
    }

    @Override
    public AutoHideTextView getValueAutoHideTextView() {
        return valueText;
    }

    @Override
    public EffectTypeMaskView getEffectTypeMask(View packageView) {
        // Searches only inside the given item view, and returns null when the item has no view
        // with that id.
        return (EffectTypeMaskView) packageView.findViewById(PGEditTools.getIdByName(activity, "pg_sdk_edit_item_mask"));
    }

    @Override
    public void setAlphaForImageView(ImageView imageView, float alpha) {
        // A null image view is ignored.
        if (imageView != null) {
            imageView.setAlpha(alpha);
        }
    }
}

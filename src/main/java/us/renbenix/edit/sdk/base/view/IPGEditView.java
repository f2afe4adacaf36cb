/*
 * Contract between controllers and the editor screen. Controllers get the GL surface and the
 * compare view, fill the first, second and third menu levels with item lists and click listeners,
 * and switch and animate those levels. They also create the seek bar views they drive. Animation
 * events come back through the IPGEditViewMenuListener set with setMenuListener, and screen
 * buttons through the IPGEditViewListener.
 */
package us.renbenix.edit.sdk.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import us.renbenix.androidsdk.PGGLSurfaceView;

/**
 * 编辑界面: 照片和对比视图, 一级菜单, 二级和三级菜单, 滑杆, 进度和提示
 */
public interface IPGEditView {

    void setListener(IPGEditViewListener listener);

    void setMenuListener(IPGEditViewMenuListener listener);

    PGGLSurfaceView getPGGLSurfaceView();

    PGEditCompareView getCompareGLSurfaceView();

    void setImageViewLayoutParam(int width, int height);

    void setImageViewPhoto(Bitmap bitmap);

    /**
     * 一级菜单: 每项的 tag 为 menus 中的 PGEditMenuBean; spacing 为一屏显示的项数
     */
    void showFirstImageViewPhoto(List menus, float spacing, View.OnClickListener listener);

    /**
     * Enables the two buttons separately; the parameter order is redo first, then undo.
     */
    void enableNextAndLast(boolean redo, boolean undo);

    void showProgress();

    void hideProgress();

    /**
     * 显示进度或滑杆时为 true
     */
    boolean isInProgressing();

    void showQuitDialog(Activity activity);

    void toastFailForSdCard(Context context, boolean hasSd);

    void toastFirstFail(Context context);

    void toastMakePhotoFail(Context context);

    void moveTopAndCenterToUpWithAnimation();

    void backTopAndCenterWithAnimation();

    void showBottomSecondMenuWithAnimation();

    void hideBottomSecondMenuWithAnimation();

    void showEffectBackWithAnimation();

    void hideEffectBackWithAnimation();

    /**
     * 二级菜单换成三级菜单
     */
    void changeSecondBottomLayoutWithAnimation();

    void resetSecondBottomLayoutWithAnimation();

    void backSecondMenuWithAnimation();

    /**
     * 关闭二级菜单, 回到一级菜单
     */
    void quitMenu();

    TextView getSecondBottomName();

    PGEditHorizontalListView getSecondHorizontalLayout();

    PGEditHorizontalListView getThirdHorizontalLayout();

    View getSecondMenusLayout();

    View getEffectBackView();

    View getBackMainView();

    LinearLayout getCenterLayout();

    void addSecondChildViews(List menus, float spacing, View.OnClickListener listener);

    void addSecondHSLChildViews(List menus, float spacing, View.OnClickListener listener);

    /**
     * 特效列表: 点未选中的项调 effectListener, 再点已选中的项调 opacityListener
     */
    void addSecondEffectChildViews(List effects, float spacing, View.OnClickListener effectListener,
                                   View.OnClickListener opacityListener, String iconName, View selected);

    void addSecondFrameChildViews(List effects, float spacing, View.OnClickListener listener, String iconName, int color);

    /**
     * The lighting and effect-type list builders take an int spacing, while the other builders
     * take a float.
     */
    void addSecondLightingChildViews(List effects, int spacing, View.OnClickListener effectListener,
                                     View.OnClickListener valueListener, String iconName);

    void addSecondEffectTypeChildViews(List packages, int spacing, View.OnClickListener listener);

    /**
     * FrameItemClickListener calls this with the package view it clicked and with null for
     * valueListener and selected.
     */
    void addThirdEffectChildViews(List effects, float spacing, View.OnClickListener effectListener,
                                  View.OnClickListener valueListener, String iconName, View packageView, View selected);

    /**
     * Factories for item views and for each kind of seek bar, so controllers work against these
     * interfaces rather than concrete widgets.
     */
    IMenuItemView createEditEffectMenuItemView();

    IPGEditSeekBarView createEditSeekBarView();

    IPGEditRandomSeekBarView createEditRandomSeekBarView();

    IPGEditThreeSeekBarView createEditHSLSeekBarView();

    IPGEditTiltShiftSeekBarView createEditTiltShiftSeekBarView();

    AutoHideTextView getNameAutoHideTextView();

    AutoHideTextView getValueAutoHideTextView();

    /**
     * Returns the mask that belongs to the given package view.
     */
    EffectTypeMaskView getEffectTypeMask(View packageView);

    /**
     * Same signature as IPGEditSeekBarView.setAlphaForImageView.
     */
    void setAlphaForImageView(ImageView imageView, float alpha);
}

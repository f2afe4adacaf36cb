/*
 * Most names pair with an animated IPGEditView method, so the receiver can wait for that animation
 * to end before acting.
 */
package us.renbenix.edit.sdk.base.view;

/**
 * 二级菜单的动画结束和特效返回事件, 由当前菜单的 Controller 接收
 */
public interface IPGEditViewMenuListener {

    void onShowSecondAnimationEnd();

    void onChangeSecondBottomLayoutWithAnimationFinish();

    void onHideBottomSecondMenuWithAnimationFinish();

    void onResetSecondBottomLayoutWithAnimationFinish();

    void onEffectBackClick();
}

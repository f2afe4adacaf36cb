/*
 * Implemented by the screen's controller. Every method is a no-argument button event except
 * onGLCreated, which passes the GL10 handle.
 */
package us.renbenix.edit.sdk.base.view;

import javax.microedition.khronos.opengles.GL10;

/**
 * 编辑界面的事件: 顶部按钮, 退出对话框, 二级菜单的返回和确认, 撤销重做, 渲染表面创建
 */
public interface IPGEditViewListener {

    void onSavePhotoClick();

    void onQuitDialogConfirm();

    void onQuitClick();

    void onBackClick();

    void onBannerClick();

    void onLastStepClick();

    void onNextStepClick();

    void onSaveEffectClick();

    void onGLCreated(GL10 gl);
}

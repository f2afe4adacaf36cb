/*
 * Implemented by code that starts editing, to show progress and to receive the result code.
 */
package us.renbenix.edit.sdk.base.utils;

/**
 * 开始编辑前的状态回调: 显示进度, 以及结果码 (0 表示可以打开编辑界面)
 */
public interface EditStateListener {

    void showProgressDialog();

    void onEditResult(int resultCode);
}

package us.renbenix.edit.sdk.base.controller;

/**
 * 检查该Menu当前是否处于繁忙状态
 */
public interface MenuBusyCallback {
    public void release();

    /**
     * @return true 表示处于繁忙状态
     */
    public boolean isBusy();
}

package us.renbenix.edit.sdk.base;

/**
 * 编辑状态的占位类型: 只在未使用的私有字段中出现
 */
public final class EditStateHolder {
}

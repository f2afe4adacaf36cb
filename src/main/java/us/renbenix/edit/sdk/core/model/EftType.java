/*
 * Three constants in declared order Filter, Frame, Lighting, with ordinals 0, 1 and 2.
 */
package us.renbenix.edit.sdk.core.model;

/**
 * 滤镜类型分类
 */
public enum EftType {
    Filter, Frame, Lighting
}

/*
 * Exposes first-pass render settings on top of what MakePhotoBean carries: the first command and
 * the width and height that first render is made at, all read through getters.
 */
package us.renbenix.edit.sdk.base.bean;

/**
 * 类名：PortraitSkinMakePhotoBean  <br/>
 * 包名：us.renbenix.edit.sdk.base.bean
 * <p>美肤的两遍渲染: 第一遍 firstGpuCmd 按 firstMakeWidth x firstMakeHeight 生成
 */
public class PortraitSkinMakePhotoBean extends MakePhotoBean {
    private String firstGpuCmd;
    private int firstMakeWidth;
    private int firstMakeHeight;

    public String getFirstGpuCmd() {
        return firstGpuCmd;
    }

    public int getFirstMakeWidth() {
        return firstMakeWidth;
    }

    public int getFirstMakeHeight() {
        return firstMakeHeight;
    }
}

/*
 * Extends MakePhotoBean with the settings of a first render pass: its command, its size limit, and
 * its parameters. The parameters are kept in a map keyed by effect name joined to param key.
 */
package us.renbenix.edit.sdk.base.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * 类名：TiltShiftMakePhotoBean  <br/>
 * 包名：us.renbenix.edit.sdk.base.bean
 * <p>移轴图的两遍渲染: 第一遍 (firstGpuCmd, firstParams) 限制在 firstMaxMakeSize 内, 结果作为
 * 第二遍的输入 1
 */
public class TiltShiftMakePhotoBean extends MakePhotoBean {
    private int firstMaxMakeSize;
    private String firstGpuCmd;
    private Map<String, ParamsBean> firstParamsMap = new HashMap<String, ParamsBean>();

    public int getFirstMaxMakeSize() {
        return firstMaxMakeSize;
    }

    public void setFirstMaxMakeSize(int firstMaxMakeSize) {
        this.firstMaxMakeSize = firstMaxMakeSize;
    }

    public String getFirstGpuCmd() {
        return firstGpuCmd;
    }

    public void setFirstGpuCmd(String firstGpuCmd) {
        this.firstGpuCmd = firstGpuCmd;
    }

    /**
     * Returns the live map, so a caller that changes it changes this bean.
     */
    public Map<String, ParamsBean> getFirstParamsMap() {
        return firstParamsMap;
    }

    /**
     * Same keying as MakePhotoBean.setParams: one entry per effect and param.
     */
    public void setFirstParams(String effectName, String params, String value) {
        // The key is plain concatenation, so effect "Blur" with param "Strong" gives "BlurStrong".
        // A repeat call finds the same bean and only overwrites its value.
        ParamsBean bean = firstParamsMap.get(effectName + params);
        if (bean == null) {
            bean = new ParamsBean();
            bean.setEffectKey(effectName);
            bean.setKey(params);
            firstParamsMap.put(effectName + params, bean);
        }
        bean.setValue(value);
    }
}

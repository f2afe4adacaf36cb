/*
 * Collects what is needed to make a photo: effect key, optional texture, a GPU command with named
 * parameters, per-effect parameter beans, mirroring, rotation, dstMaxWH and a rectangle. GPU
 * parameters are kept apart from the command and are joined onto it only in getGpuCmd. Effect
 * parameters live in a map keyed by the effect name joined directly to the parameter name. Every
 * method that reads, writes or clears them builds that key the same way.
 */
package us.renbenix.edit.sdk.base.bean;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import us.renbenix.androidsdk.PGRect;

public class MakePhotoBean {

    /**
     * -1 means no texture is chosen; it is also the starting value of textureIndex.
     */
    private static final int NO_TEXTURE_INDEX = -1;
    private String effectKey;
    private int textureIndex = NO_TEXTURE_INDEX;
    private String texturePath;
    private String gpuCmd;
    private Map<String, String> gpuParamsMap;   //保存gpu CMD 中的参数或名字-值
    private String params;
    private Map<String, ParamsBean> paramsMap;
    private boolean mirrorX;
    private boolean mirrorY;
    private int rotate;
    private int dstMaxWH;
    private PGRect pgRect;

    public MakePhotoBean() {
        gpuParamsMap = new HashMap<String, String>();
        // Both maps start empty, so getGpuCmd and the params methods never meet a null map.
        paramsMap = new HashMap<String, ParamsBean>();
    }

    public void clearAllParams() {
        // Removes only effect parameter beans; GPU parameters stay.
        paramsMap.clear();
    }

    public void clearGpuParams(String gpuCmdParamName) {
        // Removing a name that is not present does nothing.
        gpuParamsMap.remove(gpuCmdParamName);
    }

    public void clearParams(String effectName, String params) {
        paramsMap.remove(effectName + params);
    }

    public int getDstMaxWH() {
        return dstMaxWH;
    }

    public String getEffectKey() {
        return effectKey;
    }

    public String getGpuCmd() {
        // Returns null when no command is set, even if parameters exist.
        if(gpuCmd == null){
            return null;
        }
        StringBuilder builder = new StringBuilder(gpuCmd);
        Set<String> keys = gpuParamsMap.keySet();
        // Each parameter is appended as |name=value. For example, command C with {a→1} gives
        // C|a=1. HashMap order is not fixed, so with several parameters their order can vary.
        for(String key : keys){
            String value = gpuParamsMap.get(key);
            builder.append("|").append(key).append("=").append(value);
        }
        return builder.toString();
    }

    public String getGpuCmdWithoutValue() {
        return gpuCmd;
    }

    public Map<String, String> getGpuParamsMap() {
        // Returns the live map, so changes made through it show up in getGpuCmd.
        return gpuParamsMap;
    }

    public boolean getMirrorX() {
        return mirrorX;
    }

    public boolean getMirrorY() {
        return mirrorY;
    }

    public PGRect getPGRect() {
        return pgRect;
    }

    public String getParams() {
        return params;
    }

    public ParamsBean getParamsBean(String effectName, String params) {
        return paramsMap.get(effectName + params);
    }

    public Map<String, ParamsBean> getParamsMap() {
        return paramsMap;
    }

    public int getRotate() {
        return rotate;
    }

    public int getTextureIndex() {
        return textureIndex;
    }

    public String getTexturePath() {
        return texturePath;
    }

    public boolean hasTexture() {
        // False until setTextureIndex stores a value other than -1.
        return textureIndex != NO_TEXTURE_INDEX;
    }

    public void setDstMaxWH(int dstMaxWH) {
        this.dstMaxWH = dstMaxWH;
    }

    public void setEffectKey(String effectKey) {
        this.effectKey = effectKey;
    }

    public void setGpuCmd(String gpuCmd) {
        this.gpuCmd = gpuCmd;
    }

    public void setGpuParams(String paramName, String paramValue) {
        gpuParamsMap.put(paramName, paramValue);
    }

    public void setMirrorX(boolean mirrorX) {
        this.mirrorX = mirrorX;
    }

    public void setMirrorY(boolean mirrorY) {
        this.mirrorY = mirrorY;
    }

    public void setPGRect(PGRect pgRect) {
        this.pgRect = pgRect;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setParams(String effectName, String params, String value) {
        // Creates the bean the first time this effect and parameter pair is used. Later calls only
        // update its value.
        ParamsBean bean = paramsMap.get(effectName+params);
        if(bean == null){
            bean = new ParamsBean();
            bean.setEffectKey(effectName);
            bean.setKey(params);
            paramsMap.put(effectName + params, bean);
        }
        bean.setValue(value);
    }

    public void setParams(String effectName, String params, ParamsBean paramsBean) {
        // Replaces any existing bean for the pair with the one given.
        paramsMap.put(effectName + params, paramsBean);
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setTextureIndex(int textureIndex) {
        this.textureIndex = textureIndex;
    }

    public void setTexturePath(String texturePath) {
        this.texturePath = texturePath;
    }
}

/*
 * Menu entry for hue, saturation and lightness. setEffect parses the EffectItem's range and recipe
 * strings into each channel's min, max, default and step, plus the GPU command, a key and an
 * effect key. It also resets each current value to its default. The value setters then track the
 * user's choice; nothing here writes them to a MakePhotoBean.
 */
package us.renbenix.edit.sdk.base.bean;

import android.content.Context;

import photo.effect.EffectItem;

/**
 * 类名：PGEditHSLMenuBean  <br/> 
 * 包名：us.renbenix.edit.sdk.base.bean
 */
public class PGEditHSLMenuBean extends PGEditMenuBean {
    private String key;
    private String effectKey;
    private float minHue;
    private float maxHue;
    private float defHue;
    private float stepHue;
    private float minLight;
    private float maxLight;
    private float defLight;
    private float stepLight;
    private float minSaturation;
    private float maxSaturation;
    private float defSaturation;
    private float stepSaturation;

    private float valueHue;
    private float valueLight;
    private float valueSat;

    public PGEditHSLMenuBean(Context context) {
        super(context);
    }

    public String getBackgroundColor() {
        // Returns the icon string set from getIconRes in setEffect.
        return icon;
    }

    public float getDefHue() {
        return defHue;
    }

    public float getDefLight() {
        return defLight;
    }

    public float getDefSat() {
        return defSaturation;
    }

    public String getEffectKey() {
        return effectKey;
    }

    public String getKey() {
        return key;
    }

    public float getMaxHue() {
        return maxHue;
    }

    public float getMaxLight() {
        return maxLight;
    }

    public float getMaxSat() {
        return maxSaturation;
    }

    public float getMinHue() {
        return minHue;
    }

    public float getMinLight() {
        return minLight;
    }

    public float getMinSat() {
        return minSaturation;
    }

    public float getStepHue() {
        return stepHue;
    }

    public float getStepLight() {
        return stepLight;
    }

    public float getStepSat() {
        return stepSaturation;
    }

    public float getValueHue() {
        return valueHue;
    }

    public float getValueLight() {
        return valueLight;
    }

    public float getValueSat() {
        return valueSat;
    }

    @Override
    public void setEffect(Enum item) {
        EffectItem effectItem = (EffectItem) item;
        icon = effectItem.getIconRes();
        name = effectItem.getLabelRes();
        String str = effectItem.getParamRange();
        // The range holds up to three groups joined by &: hue, then saturation, then lightness,
        // each written as min,max,def,step. For example, "-10,10,0,1" gives min -10, max 10,
        // default 0 and step 1. Each group needs four numbers, groups after the third are ignored,
        // and a null range throws.
        String[] strArr = str.split("&");
        for(int i = 0;i<strArr.length;i++){
            String[] arr = strArr[i].split(",");
            // Each pass of this loop assigns the same four values from arr, so the result equals a
            // single pass.
            for(int j = 0;j<arr.length;j++){
                if(i == 0){
                    minHue = Float.parseFloat(arr[0]);
                    maxHue = Float.parseFloat(arr[1]);
                    defHue = Float.parseFloat(arr[2]);
                    stepHue = Float.parseFloat(arr[3]);
                    setValueHue(defHue);
                }else if(i == 1){
                    minSaturation = Float.parseFloat(arr[0]);
                    maxSaturation = Float.parseFloat(arr[1]);
                    defSaturation = Float.parseFloat(arr[2]);
                    stepSaturation = Float.parseFloat(arr[3]);
                    setValueSat(defSaturation);
                }else if(i == 2){
                    minLight =  Float.parseFloat(arr[0]);
                    maxLight =  Float.parseFloat(arr[1]);
                    defLight =  Float.parseFloat(arr[2]);
                    stepLight =  Float.parseFloat(arr[3]);
                    setValueLight(defLight);
                }
            }
        }
        // Recipe format is command&key&effectKey; fewer than three parts throws
        // ArrayIndexOutOfBoundsException.
        String[] paramsArr = effectItem.getRecipe().split("&");
        setGpuCmd(paramsArr[0]);
        key = paramsArr[1];
        effectKey = paramsArr[2];
        this.effect = item;
    }

    public void setValueHue(float valueHue) {
        this.valueHue = valueHue;
    }

    public void setValueLight(float valueLight) {
        this.valueLight = valueLight;
    }

    public void setValueSat(float valueSat) {
        this.valueSat = valueSat;
    }
}

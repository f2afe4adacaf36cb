/*
 * Lightzone menu entry that drives three parameters from one value: the main key, a highlight key
 * and a level key. setEffect reads all three key pairs from the recipe. setParams and clearParams
 * write or remove all three together in a MakePhotoBean.
 */
package us.renbenix.edit.sdk.base.bean;

import android.content.Context;

import photo.effect.EffectItem;

/**
 * 类名：PGEditLightzoneEnhanceMenuBean  <br/> 
 * 包名：us.renbenix.edit.sdk.base.bean
 */
public class PGEditLightzoneEnhanceMenuBean extends PGEditLightzoneMenuBean {
    private String highLightKey;
    private String hightLightEffectKey;
    private String levelKey;
    private String levelEffectKey;

    public PGEditLightzoneEnhanceMenuBean(Context context) {
        super(context);
    }

    @Override
    public void clearParams(MakePhotoBean bean) {
        // All three entries are removed, so none is left behind from a previous value.
        bean.clearParams(getEffectKey(), getKey());
        bean.clearParams(hightLightEffectKey, highLightKey);
        bean.clearParams(levelEffectKey, levelKey);
    }

    @Override
    public void setEffect(Enum item) {
        this.effect = item;
        EffectItem effectItem = (EffectItem) item;
        icon = effectItem.getIconRes();
        name = effectItem.getLabelRes();
        // Recipe format is
        // command,key;highlightKey;levelKey,effectKey;highlightEffectKey;levelEffectKey. Each list
        // after the command needs three parts.
        String [] effectArray = effectItem.getRecipe().split(",");
        setGpuCmd(effectArray[0]);
        String[] cmdArray = effectArray[1].split(";");
        key = cmdArray[0];
        highLightKey = cmdArray[1];
        levelKey = cmdArray[2];
        String[] keyArray = effectArray[2].split(";");
        effectKey = keyArray[0];
        hightLightEffectKey= keyArray[1];
        levelEffectKey = keyArray[2];

        // Same five-part range as the parent: min,max,def,step,index.
        String[] strArr = effectItem.getParamRange().split(",");
        min = Float.parseFloat(strArr[0]);
        max = Float.parseFloat(strArr[1]);
        def = Float.parseFloat(strArr[2]);
        step = Float.parseFloat(strArr[3]);
        index = Integer.parseInt(strArr[4]);
        value = def;
    }

    @Override
    public void setParams(MakePhotoBean bean, float value) {
        bean.setParams(getEffectKey(), getKey(), String.valueOf(value));
        bean.setParams(hightLightEffectKey, highLightKey, String.valueOf(value));
        // The level gets twice the magnitude. A value of -0.3 writes -0.3, -0.3 and 0.6.
        bean.setParams(levelEffectKey, levelKey, String.valueOf(Math.abs(2*value)));
    }


}

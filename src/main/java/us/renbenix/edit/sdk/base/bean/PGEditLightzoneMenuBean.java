/*
 * Menu entry for a single adjustable parameter. setEffect parses the recipe into command, key and
 * effect key, and the range into min, max, default, step and index. setParams and clearParams
 * write or remove that parameter in a MakePhotoBean under effectKey joined to key.
 */
package us.renbenix.edit.sdk.base.bean;

import android.content.Context;

import photo.effect.EffectItem;

/**
 * 类名：PGEditLightzoneMenuBean  <br/> 
 * 包名：us.renbenix.edit.sdk.base.bean
 */
public class PGEditLightzoneMenuBean extends PGEditMenuBean {
    protected String key;
    protected String effectKey;
    protected float min;
    protected float max;
    protected float def;
    protected float step;
    protected float value;
    protected int index;

    public PGEditLightzoneMenuBean(Context context) {
        super(context);
    }


    public void clearParams(MakePhotoBean bean){
        bean.clearParams(getEffectKey(), getKey());
    }

    public float getDef() {
        return def;
    }

    public String getEffectKey() {
        return effectKey;
    }

    public int getIndex() {
        return index;
    }

    public String getKey() {
        return key;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getStep() {
        return step;
    }

    public float getValue() {
        return value;
    }

    @Override
    public void setEffect(Enum item) {
        this.effect = item;
        EffectItem effectItem = (EffectItem) item;
        icon = effectItem.getIconRes();
        name = effectItem.getLabelRes();
        // Recipe format is command,key,effectKey; fewer than three parts throws.
        String [] effectArray = effectItem.getRecipe().split(",");
        setGpuCmd(effectArray[0]);
        key = effectArray[1];
        effectKey = effectArray[2];

        // Range format is min,max,def,step,index. The last part must be an integer, and fewer than
        // five parts throws.
        String[] strArr = effectItem.getParamRange().split(",");
        min = Float.parseFloat(strArr[0]);
        max = Float.parseFloat(strArr[1]);
        def = Float.parseFloat(strArr[2]);
        step = Float.parseFloat(strArr[3]);
        index = Integer.parseInt(strArr[4]);
        // The current value restarts at the default each time an effect is set.
        value = def;
    }

    public void setParams(MakePhotoBean bean, float value){
        // Writes the value passed in, not the stored field; for example, 0.5 is stored as "0.5".
        bean.setParams(getEffectKey(), getKey(), String.valueOf(value));
    }
    public void setValue(float value) {
        // Updates only this bean; call setParams to pass the value on to a MakePhotoBean.
        this.value = value;
    }

}

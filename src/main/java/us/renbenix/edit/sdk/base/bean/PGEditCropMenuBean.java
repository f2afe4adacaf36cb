/*
 * Menu entry for crop that also carries a flip icon, a flip label and a flip on/off flag.
 * setEffect fills the icon and label names from an EffectItem. The flip getters turn the stored
 * names into resources each time they are called.
 */
package us.renbenix.edit.sdk.base.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

import photo.effect.EffectItem;

import us.renbenix.edit.sdk.base.PGEditTools;

/**
 * 类名：PGEditCropMenuBean  <br/> 
 * 包名：us.renbenix.edit.sdk.base.bean
 */
public class PGEditCropMenuBean extends PGEditMenuBean {
    private boolean flip;

    private String flipIcon;
    private String flipName;

    public PGEditCropMenuBean(Context context) {
        super(context);
    }

    public Drawable getFlipIcon() {
        return mContext.getResources().getDrawable(PGEditTools.getDrawableByName(mContext, flipIcon));
    }

    public String getFlipName() {
        return mContext.getString(PGEditTools.getStringByName(mContext, flipName));
    }


    public boolean isFlip() {
        return flip;
    }

    @Override
    public void setEffect(Enum item) {
        EffectItem effectItem = (EffectItem) item;
        icon = effectItem.getIconRes();
        name = effectItem.getLabelRes();
        // A range such as "a,b" gives flip icon a and flip label b, and it needs at least two
        // parts. Without a range the flip names stay unset.
        if(effectItem.getParamRange() != null){
            String[] strArr = effectItem.getParamRange().split(",");
            flipIcon = strArr[0];
            flipName = strArr[1];
        }
        this.effect = item;
    }

    public void setFlip(boolean flip) {
        this.flip = flip;
    }

}

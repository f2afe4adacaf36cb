/*
 * Describes one entry of the editor menu. setEffect fills the icon and name resource names from an
 * EffectCategory or an EffectItem. getIcon and getName resolve those names through PGEditTools
 * against the held Context on every call. Child entries and a GPU command string ride along for
 * the menus that need them.
 */
package us.renbenix.edit.sdk.base.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

import photo.effect.EffectCategory;
import photo.effect.EffectItem;

import us.renbenix.edit.sdk.base.PGEditTools;

/**
 * 类名：PGEditMenuBean  <br/>
 * 包名：us.renbenix.edit.sdk.base.bean
 * <p>One editor menu entry. icon and name hold resource names, looked up when shown.
 */
public class PGEditMenuBean {
    protected Context mContext;
    protected Enum effect;
    protected String icon;
    protected String name;
    private String gpuCmd;
    private List childList;

    /**
     * The context is kept for the later resource lookups in getIcon and getName.
     */
    public PGEditMenuBean(Context context) {
        mContext = context;
    }

    public Enum getEffect() {
        return effect;
    }

    /**
     * A category shows its icon and tool name, an item its icon and label.
     */
    public void setEffect(Enum item) {
        this.effect = item;
        // Any other Enum leaves icon and name unchanged, so values from earlier setIcon or setName
        // calls stay.
        if (item instanceof EffectCategory) {
            icon = ((EffectCategory) item).getIconRes();
            name = ((EffectCategory) item).getToolRes();
        } else if (item instanceof EffectItem) {
            icon = ((EffectItem) item).getIconRes();
            name = ((EffectItem) item).getLabelRes();
        }
    }

    public Drawable getIcon() {
        // Looks the drawable up again on each call; icon must already hold a drawable resource
        // name.
        return mContext.getResources().getDrawable(PGEditTools.getDrawableByName(mContext, icon));
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * null for an entry without a label (rotate and tilt-shift items)
     */
    public String getName() {
        return name == null ? null : mContext.getString(PGEditTools.getStringByName(mContext, name));
    }

    public void setName(String name) {
        this.name = name;
    }

    public List getChildList() {
        return childList;
    }

    public void setChildList(List childList) {
        this.childList = childList;
    }

    public String getGpuCmd() {
        return gpuCmd;
    }

    public void setGpuCmd(String gpuCmd) {
        this.gpuCmd = gpuCmd;
    }
}

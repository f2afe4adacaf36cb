/*
 * Holds a shared singleton of per-key integer values and builds the edit menu tree. buildMenus
 * walks every EffectCategory in declaration order and keeps those the edit SDK enables for the
 * context. For each kept category it makes a top menu bean with one child bean per non-null item,
 * choosing the child bean class by category.
 */
package effect;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import photo.effect.EffectCategory;
import photo.effect.EffectItem;
import us.renbenix.edit.sdk.base.PGEditSDK;
import us.renbenix.edit.sdk.base.bean.PGEditCropMenuBean;
import us.renbenix.edit.sdk.base.bean.PGEditLightzoneEnhanceMenuBean;
import us.renbenix.edit.sdk.base.bean.PGEditLightzoneMenuBean;
import us.renbenix.edit.sdk.base.bean.PGEditMenuBean;
import us.renbenix.edit.sdk.base.bean.PGEditTiltShiftMenuBean;

/**
 * 
 * 图片编辑菜单列表管理类
 * 
 */
public final class EffectManager {

    private static final EffectManager instance = new EffectManager();

    /**
     * Has no map until reset() assigns one, so reset() must run before getValue or setValue.
     * reset() also discards every stored value.
     */
    private Map                        valueMap;

    private EffectManager() {

    }

    public static EffectManager getInstance() {

        return instance;

    }

    public int getValue(String key) {
        // A key that was never set reads as 100.
        Integer value = (Integer) valueMap.get(key);
        if (value == null) {
            value = 100;
        }
        return value;
    }

    public void setValue(String key, int value) {
        valueMap.put(key, value);
    }

    public void reset() {
        valueMap = new HashMap();
    }

    public static List buildMenus(Context context) {
        List menus = new ArrayList();
        EffectCategory[] categories = EffectCategory.values();
        for (int i = 0; i < categories.length; ++i) {
            EffectCategory category = categories[i];

            // 判断该菜单类型是否生效
            if (!PGEditSDK.instance().isFunctionEnable(category.getTitle(), context)) {
                continue;
            }

            // SM-T210 上跳过移轴菜单
            if ("SM-T210".equals(Build.MODEL) && category == EffectCategory.tiltshiftClass) {
                continue;
            }

            if (category == null) continue;

            PGEditMenuBean menuBean = new PGEditMenuBean(context);
            // The top bean is added before its children are built, so a category with a null item
            // array stays in the list with no child list set.
            menus.add(menuBean);
            menuBean.setEffect(category);

            List childMenus = new ArrayList();
            EffectItem[] items = category.getItems();
            if (items == null) {
                continue;
            }
            for (int j = 0; j < items.length; ++j) {
                EffectItem item = items[j];
                if (item == null) continue;
                PGEditMenuBean child = null;
                // In the light-zone category, the enhance item gets its own bean class and every
                // other item gets the light-zone bean. Crop and tilt-shift get their own classes,
                // and all other categories get the plain bean.
                if (category == EffectCategory.lightzoneClass) {
                    if (item == EffectItem.enhance) {
                        child = new PGEditLightzoneEnhanceMenuBean(context);
                    } else {
                        child = new PGEditLightzoneMenuBean(context);
                    }
                } else if (category == EffectCategory.cropClass) {
                    child = new PGEditCropMenuBean(context);
                } else if (category == EffectCategory.tiltshiftClass) {
                    child = new PGEditTiltShiftMenuBean(context);
                } else {
                    child = new PGEditMenuBean(context);
                }
                childMenus.add(child);
                child.setEffect(item);
            }
            menuBean.setChildList(childMenus);
        }
        return menus;
    }
}

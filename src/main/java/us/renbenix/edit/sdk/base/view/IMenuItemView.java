/*
 * setTag and getTag match android.view.View's own methods, so a View subclass implementing this
 * needs no extra code for them.
 */
package us.renbenix.edit.sdk.base.view;

import android.graphics.drawable.Drawable;

/**
 * 菜单项: 图标, 名称, 数值, 下划线; tag 为菜单项的数据
 */
public interface IMenuItemView {

    void setValue(String value);

    void setIcon(Drawable icon);

    void setNameText(String name);

    void setIconForImageUrl(String url);

    void enableDivider(boolean enable);

    void showDownLine();

    void hideDownLine();

    void hideScrollView();

    void setTag(Object tag);

    Object getTag();
}

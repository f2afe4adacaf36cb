/*
 * Mutable holder for one entry in the home or "more" function grid; the six-argument constructor
 * delegates with a badge count of 0, so entries start without a badge.
 */
package com.drararia.westore.base;

/**
 * 首页和"更多"功能格子里的一项: 功能 id, 图标, 名称, 保存顺序用的偏好键和值, 是否选中, 角标数.
 */
public class FunctionItem {
    public int id;
    public int iconRes;
    public String title;
    public String key;
    public boolean selected;
    public int value;
    public int badgeCount;

    public FunctionItem(int id, int iconRes, String title, String key, boolean selected, int value) {
        this(id, iconRes, title, key, selected, value, 0);
    }

    public FunctionItem(int id, int iconRes, String title, String key, boolean selected, int value, int badgeCount) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.key = key;
        this.selected = selected;
        this.value = value;
        this.badgeCount = badgeCount;
    }
}

/*
 * Plain holder pairing a drawable resource id with its display title.
 */
package com.drararia.westore.base;

/**
 * 图标格子里的一项: 图标和名称.
 */
public class IconItem {
    public int iconRes;
    public String title;
}

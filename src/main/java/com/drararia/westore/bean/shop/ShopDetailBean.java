/*
 * Outer layer of the shop detail reply; getData unwraps it to the ShopDataBean, which is null when
 * absent.
 */
package com.drararia.westore.bean.shop;

/**
 * microshop.shop.detail 的 data; ShopDetail 是最近一次读到的.
 */
public class ShopDetailBean {
    public static ShopDetailBean ShopDetail;

    private ShopDataBean data;

    public ShopDataBean getData() {
        return data;
    }
}

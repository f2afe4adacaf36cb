/*
 * Shop profile parsed from JSON through a GsonTypeToken and kept in the static ShopData,
 * process-wide state that any page can read or overwrite. Most values stay strings as received;
 * only getShop_lvInt turns the level into a number, falling back to 0. The setters change the
 * object in place, so an edit made through ShopData is seen by every later reader of that field
 * without a new parse.
 */
package com.drararia.westore.bean.shop;

import android.content.Context;

import json.GsonTypeToken;

/**
 * 店铺资料 (microshop.shop.detail 的 data.data); ShopData 是最近一次读到的.
 */
public class ShopDataBean {
    /**
     * Shared, mutable and not synchronized; readers see whichever object was stored last, and null
     * before the first read.
     */
    public static ShopDataBean ShopData;

    private String shop_name;
    private String shop_notice;
    private String shop_avatar;
    private String wx_name;
    private String service_tel;
    private String shop_lv;
    private String cost_freight;
    private String platform_url;
    private String platform_qrcode;
    private String shop_qrcode;
    private String shope_money;
    private String distribution_article_id;
    /** 店铺地址: 所在地区, 详细地址 */
    private String area;
    private String addr;
    /**
     * Never assigned in this class, so it stays null unless the parser fills it; check it before
     * calling getGoods.
     */
    private ShareTxt share_txt;

    /** 分享时附上的文字 */
    public static class ShareTxt {
        private String goods;

        public String getGoods() {
            return goods;
        }
    }

    /**
     * Context is ignored; parsing is done wholly by the token, so the result has whatever type T
     * the token carries.
     */
    public static <T> T getGsonData(Context context, GsonTypeToken<T> type, String json) {
        return type.fromJson(json);
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_notice() {
        return shop_notice;
    }

    public void setShop_notice(String shop_notice) {
        this.shop_notice = shop_notice;
    }

    public String getShop_avatar() {
        return shop_avatar;
    }

    /**
     * Named setAvatar but writes shop_avatar, the field that getShop_avatar returns.
     */
    public void setAvatar(String avatar) {
        this.shop_avatar = avatar;
    }

    public String getWx_name() {
        return wx_name;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }

    public String getService_tel() {
        return service_tel;
    }

    public void setService_tel(String service_tel) {
        this.service_tel = service_tel;
    }

    /** 店铺等级, 没有时为 0 */
    public int getShop_lvInt() {
        // Example: "3" gives 3, while null or "3.5" throws NumberFormatException and gives 0, so a
        // missing level and level 0 look the same to callers.
        try {
            return Integer.parseInt(shop_lv);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getCost_freight() {
        return cost_freight;
    }

    public void setCost_freight(String cost_freight) {
        this.cost_freight = cost_freight;
    }

    public String getPlatform_url() {
        return platform_url;
    }

    public String getPlatform_qrcode() {
        return platform_qrcode;
    }

    public String getShop_qrcode() {
        return shop_qrcode;
    }

    public String getShope_money() {
        return shope_money;
    }

    public String getDistribution_article_id() {
        return distribution_article_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public ShareTxt getShare_txt() {
        return share_txt;
    }
}

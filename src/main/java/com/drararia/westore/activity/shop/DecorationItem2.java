/*
 * Plain holder for one promotion-module row: its link type and flags, title, image, and the
 * category, goods or local-image fields a link can target.
 */
package com.drararia.westore.activity.shop;

/**
 * 促销模块编辑的一行 (PromotionEditActivity).
 */
public class DecorationItem2 {
	public String type;
	public boolean hasLink;
	public boolean isFirst, isLast;
	public String imageUrl;
	public String title;
	public String categoryId, categoryName, categoryProductCount;
	public String goodsId, goodsName, goodsImage, price, marketPrice, productId;
	public String imageId, imageName, localImagePath;
}

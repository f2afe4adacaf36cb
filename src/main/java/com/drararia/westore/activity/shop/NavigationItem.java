/*
 * Plain holder for one navigation row: its link type and flags, title, image, and the category,
 * goods or local-image fields a link can target.
 */
package com.drararia.westore.activity.shop;

/**
 * 导航编辑的一行 (NavigationEditFragment).
 */
public class NavigationItem {
	public String type;
	public boolean hasLink;
	public boolean isFirst, isLast;
	public String imageUrl;
	public String title;
	public String categoryId, categoryName, categoryGoodsCount;
	public String goodsId, goodsName, goodsImage, price, marketPrice, productId;
	public String imageId, imageName, localImagePath;
}

/*
 * Mutable row of the carousel-ad editor, holding the link type, position flags, title and image,
 * and the category, goods or uploaded-image fields a link can point to. Each new row starts as the
 * add-button row with an empty type.
 */
package com.drararia.westore.activity.shop;

/**
 * 轮播广告编辑的一行 (DecorationAdEditActivity). 新建的一行是"添加"按钮行.
 */
public class DecorationItem {
	public String type = "";
	public boolean hasLink;
	public boolean isFirst, isLast;
	/** 新建的一行是添加按钮, 从数据建的行设为 false */
	public boolean isAddButton = true;
	public String src;
	public String title;
	public String categoryId, categoryName, catProductsNum;
	public String goodsId, goodsName, goodsImg, goodsPrice, goodsMktPrice, productId;
	public String imageId, imageName, imagePath;
}

package service;

/**
 * 店铺服务: 应用对象持有的一个实例 (AgentApplication.getShopService()); 页面只保存它.
 */
public class ShopService {
}

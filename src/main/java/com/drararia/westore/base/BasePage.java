package com.drararia.westore.base;

/** DoActivity.getCurrentPage() 给出的当前页面 */
public interface BasePage {
}

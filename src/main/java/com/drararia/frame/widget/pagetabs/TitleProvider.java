/*
 * Lets a paging adapter give the tab title for the page at a position.
 */
package com.drararia.frame.widget.pagetabs;

/**
 * 分页适配器给出每页的标题
 */
public interface TitleProvider {
    String getPageTitle(int position);
}

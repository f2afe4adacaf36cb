package com.drararia.westore.ui;

/**
 * 分享内容的来源; 同 ShareView.ShareDataSource.
 */
public interface ShareContentProvider extends ShareView.ShareDataSource {
}

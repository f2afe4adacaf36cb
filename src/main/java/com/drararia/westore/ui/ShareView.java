/*
 * An overlay panel that shares content to WeChat chat, WeChat Moments, QQ or QZone through
 * ShareSDK, or opens a QR-code page. It starts GONE. show, showShareView and share make it
 * visible, and hide, hideShareView and dismiss make it GONE. A platform button reads title, text,
 * link and images from the data source at that moment and passes them to ShareSDK. setDataSource
 * must be called before any platform button is tapped. Every click this view handles ends by
 * hiding the panel.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.letskargo.mobileshopTab.R;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 盖在页面上的分享面板 (布局 share_view): 微信好友, 朋友圈, QQ, QQ 空间, 二维码. 分享的内容向 ShareDataSource 要;
 * 二维码一项打开 setTwoCodeIntent 给的页面. 平时隐藏, show() 显示, 点面板外或取消即隐藏.
 */
public class ShareView extends FrameLayout implements View.OnClickListener {

    /** 分享的内容; 各页面实现的名字不同, 这里串到一起, ShareView 取每条链的第一个 */
    public interface ShareDataSource {
        /**
         * Each default falls through to another name, so a page overrides whichever name it uses.
         * Title goes to getAppName and then to an empty string, and an override at any step wins
         * over the steps after it.
         */
        default String getShareTitle() {
            return getAppName();
        }

        default String getAppName() {
            return "";
        }

        default String getShareText() {
            return getShareContent();
        }

        default String getShareContent() {
            return getShareDescription();
        }

        default String getShareDescription() {
            return "";
        }

        /**
         * The link and image chains end in null, and the text chain ends in an empty string. For
         * example, overriding only getShareImageUrl feeds getShareImage through getImageUrl.
         */
        default String getShareUrl() {
            return getShareLink();
        }

        default String getShareLink() {
            return null;
        }

        default String getShareImage() {
            return getImageUrl();
        }

        default String getImageUrl() {
            return getShareImageUrl();
        }

        default String getShareImageUrl() {
            return null;
        }

        default String getShareImagePath() {
            return getImagePath();
        }

        default String getImagePath() {
            return null;
        }
    }

    private ShareDataSource dataSource;
    private Intent twoCodeIntent;
    private final View twoCodeButton;

    public ShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.share_view, this);
        twoCodeButton = findViewById(R.id.share_qrcode);
        // Cancel has no branch of its own in onClick; it and the root view close the panel only
        // through the hide that ends every click.
        for (int id : new int[]{R.id.share_wechat_chat, R.id.share_wechat_circle, R.id.share_qq, R.id.share_qzone,
                R.id.share_qrcode, R.id.share_view_cancel}) {
            findViewById(id).setOnClickListener(this);
        }
        // A clickable panel area takes the taps that land between its buttons, so they do not
        // reach the root's listener and do not close the panel.
        findViewById(R.id.share_view_zone).setClickable(true);
        setOnClickListener(this);
        setVisibility(GONE);
    }

    public void setDataSource(ShareDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /** 二维码一项打开的页面 */
    public void setTwoCodeIntent(Intent intent) {
        twoCodeIntent = intent;
    }

    public void setTwoCodeVisibility(boolean visible) {
        twoCodeButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void showShareView() {
        show();
    }

    /** 分享链接: 打开面板 */
    public void share() {
        show();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void hideShareView() {
        hide();
    }

    public void dismiss() {
        hide();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.share_wechat_chat) {
            share(Wechat.NAME, new Wechat.ShareParams());
        } else if (id == R.id.share_wechat_circle) {
            share(WechatMoments.NAME, new WechatMoments.ShareParams());
        } else if (id == R.id.share_qq) {
            share(QQ.NAME, new QQ.ShareParams());
        } else if (id == R.id.share_qzone) {
            share(QZone.NAME, new QZone.ShareParams());
        } else if (id == R.id.share_qrcode && twoCodeIntent != null) {
            // Without an intent, the QR-code button only closes the panel.
            getContext().startActivity(twoCodeIntent);
        }
        // Runs for every handled click, after the share or the page start, so the panel is gone
        // once any button is tapped.
        hide();
    }

    private void share(String platform, Platform.ShareParams params) {
        params.setTitle(dataSource.getShareTitle());
        params.setText(dataSource.getShareText());
        params.setUrl(dataSource.getShareUrl());
        params.setImageUrl(dataSource.getShareImage());
        params.setImagePath(dataSource.getShareImagePath());
        // The platform is looked up by the name constant of its ShareSDK class, and the params
        // built above are handed to it.
        ShareSDK.getPlatform(getContext(), platform).share(params);
    }
}

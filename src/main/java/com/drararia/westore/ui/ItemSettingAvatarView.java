/*
 * Builds a settings row from the item_setting_avatar layout: a title, an avatar loaded from a URL,
 * a trailing arrow, a bottom divider and a top divider. Each constructor first runs init, which
 * inflates and binds the views. The convenience constructors then pass their values through
 * applyConfig to the public setters, which can also be called later. Omitted options default to a
 * visible arrow and divider, and only the six-argument constructor sets the top divider.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import image.ImageOptionsFactory;

public class ItemSettingAvatarView extends FrameLayout {

    ImageView avatarView;
    ImageView arrowView;
    View divideView;
    View dividerTopView;
    TextView titleView;

    /**
     * Guards init so the layout is inflated and added once per view.
     */
    private boolean initialized = false;

    public ItemSettingAvatarView(Context context) {
        super(context);
        init();
    }

    public ItemSettingAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemSettingAvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ItemSettingAvatarView(Context context, String title, String avatarUrl, boolean arrowVisible, boolean dividerVisible) {
        super(context);
        init();
        applyConfig(title, avatarUrl, arrowVisible, dividerVisible);
    }

    public ItemSettingAvatarView(Context context, String title, String avatarUrl, boolean arrowVisible, boolean dividerVisible, boolean dividerTopVisible) {
        super(context);
        init();
        applyConfig(title, avatarUrl, arrowVisible, dividerVisible, dividerTopVisible);
    }

    public ItemSettingAvatarView(Context context, String title, String avatarUrl) {
        super(context);
        init();
        applyConfig(title, avatarUrl, true, true);
    }

    private void applyConfig(String title, String avatarUrl, boolean arrowVisible, boolean dividerVisible) {
        setTitle(title);
        setAvatar(avatarUrl);
        setArrowVisible(arrowVisible);
        setDividerVisible(dividerVisible);
    }

    private void applyConfig(String title, String avatarUrl, boolean arrowVisible, boolean dividerVisible, boolean dividerTopVisible) {
        setTitle(title);
        setAvatar(avatarUrl);
        setArrowVisible(arrowVisible);
        setDividerVisible(dividerVisible);
        setDividerTopVisible(dividerTopVisible);
    }

    private void init() {
        if (!initialized) {
            initialized = true;
            View child = inflate(getContext(), R.layout.item_setting_avatar, null);
            addView(child);
            avatarView = (ImageView) findViewById(R.id.item_setting_avatar);
            arrowView = (ImageView) findViewById(R.id.item_setting_right);
            titleView = (TextView) findViewById(R.id.item_setting_title);
            divideView = findViewById(R.id.item_setting_divide);
            dividerTopView = findViewById(R.id.item_setting_divide_top);
            // The title starts empty until setTitle supplies text.
            titleView.setText("");
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Goes through the Universal Image Loader singleton, which must be initialised with a
     * configuration first; the image is set when the load finishes, not during this call.
     */
    public void setAvatar(String avatarUrl) {
        ImageLoader.getInstance().displayImage(avatarUrl, avatarView, ImageOptionsFactory.getDefaultOptions());
    }

    public void setArrowVisible(boolean visible) {
        arrowView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * INVISIBLE rather than GONE keeps the divider's space when it is hidden, whereas the arrow
     * and the top divider collapse.
     */
    public void setDividerVisible(boolean visible) {
        divideView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setDividerTopVisible(boolean visible) {
        dividerTopView.setVisibility(visible ? VISIBLE : GONE);
    }
}

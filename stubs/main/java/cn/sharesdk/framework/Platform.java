// Stand-in for ShareSDK (a social sharing SDK, not served by any registry): only what the
// project's code calls. No social network is reached: share() hands the content to the system's
// share sheet (ACTION_SEND), which is as far as this machine can take it.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

/**
 * A platform content is shared to (WeChat, Moments, QQ, QZone).
 */
public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_IMAGE = 2;
    private static final int ACTION_SHARE = 9;

    private final Context context;
    private final String name;
    private PlatformActionListener listener;

    Platform(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Hands the content to the share sheet; the listener then hears that the share completed. */
    public void share(ShareParams params) {
        Intent send = new Intent(Intent.ACTION_SEND);
        StringBuilder text = new StringBuilder();
        String image = TextUtils.isEmpty(params.imagePath) ? params.imageUrl : null;
        for (String part : new String[]{params.title, params.text, params.url, image}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        send.putExtra(Intent.EXTRA_SUBJECT, params.title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (!TextUtils.isEmpty(params.imagePath)) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(params.imagePath)));
        } else {
            send.setType("text/plain");
        }
        context.startActivity(Intent.createChooser(send, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Completion is posted as soon as the chooser starts, whether or not anything is sent;
        // ShareSDK calls onComplete only after the platform reports the share as done.
        final PlatformActionListener heard = listener;
        if (heard != null) {
            new Handler(Looper.getMainLooper()).post(() -> heard.onComplete(this, ACTION_SHARE, new HashMap<String, Object>()));
        }
    }

    /**
     * What is shared; each platform's ShareParams is this.
     */
    public static class ShareParams {
        String title;
        String text;
        String url;
        String imagePath;
        String imageUrl;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            // A title URL fills url only when none is set; ShareSDK keeps titleUrl as a field of
            // its own.
            if (TextUtils.isEmpty(url)) {
                url = titleUrl;
            }
        }

        public void setSiteUrl(String siteUrl) {
            setTitleUrl(siteUrl);
        }

        /** The share sheet shows no site name. */
        public void setSite(String site) {
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /** The share sheet takes the type from the content: an image path, else text. */
        public void setShareType(int shareType) {
        }
    }
}

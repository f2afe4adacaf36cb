// Stand-in for ShareSDK (a social sharing SDK, not served by any registry): only what the
// project's code calls.
package cn.sharesdk.framework;

import android.content.Context;

/**
 * Hands out the platform a share goes to.
 */
public class ShareSDK {
    public static Platform getPlatform(Context context, String name) {
        return new Platform(context, name);
    }
}

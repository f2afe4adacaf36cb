// Stand-in for ShareSDK (a social sharing SDK, not served by any registry): only what the
// project's code calls.
package cn.sharesdk.wechat.friends;

/**
 * The Wechat platform: its name for ShareSDK.getPlatform and its ShareParams.
 */
public class Wechat {
    public static final String NAME = "Wechat";

    public static class ShareParams extends cn.sharesdk.framework.Platform.ShareParams {
    }
}

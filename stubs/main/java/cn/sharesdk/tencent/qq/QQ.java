// Stand-in for ShareSDK (a social sharing SDK, not served by any registry): only what the
// project's code calls.
package cn.sharesdk.tencent.qq;

/**
 * The QQ platform: its name for ShareSDK.getPlatform and its ShareParams.
 */
public class QQ {
    public static final String NAME = "QQ";

    public static class ShareParams extends cn.sharesdk.framework.Platform.ShareParams {
    }
}

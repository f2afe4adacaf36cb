// Stand-in for ShareSDK (a social sharing SDK, not served by any registry): only what the
// project's code calls.
package cn.sharesdk.tencent.qzone;

/**
 * The QZone platform: its name for ShareSDK.getPlatform and its ShareParams.
 */
public class QZone {
    public static final String NAME = "QZone";

    public static class ShareParams extends cn.sharesdk.framework.Platform.ShareParams {
    }
}

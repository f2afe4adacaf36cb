// Stand-in for ShareSDK (a social sharing SDK, not served by any registry): only what the
// project's code calls.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * The outcome of a share on a platform.
 */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}

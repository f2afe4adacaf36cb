/*
 * Builds the display options on the first request and returns that same instance afterwards.
 */
package image;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 图片加载的显示选项: 内存和磁盘缓存.
 */
public class ImageOptionsFactory {
    private static DisplayImageOptions defaultOptions;

    public static DisplayImageOptions getDefaultOptions() {
        if (defaultOptions == null) {
            defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        }
        return defaultOptions;
    }
}

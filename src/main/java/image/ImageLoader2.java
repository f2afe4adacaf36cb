/*
 * Wraps the universal-image-loader singleton: it initialises the loader once with the default
 * configuration and loads every image with the shared cached options.
 */
package image;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用共用的图片加载 (AgentApplication.getImageLoader()), 交给 universal-image-loader.
 */
public class ImageLoader2 {
    private final ImageLoader loader = ImageLoader.getInstance();

    public ImageLoader2(Context context) {
        if (!loader.isInited()) {
            // Uses the application context so the singleton does not keep the given context; later
            // instances skip init.
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }

    /**
     * Takes its arguments as view then url, the reverse of the library's order.
     */
    public void displayImage(ImageView view, String url) {
        loader.displayImage(url, view, ImageOptionsFactory.getDefaultOptions());
    }

    public void loadImage(ImageView view, String url) {
        displayImage(view, url);
    }
}

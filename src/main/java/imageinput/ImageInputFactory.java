/*
 * Maps the runtime type of the input data (Bitmap, String, byte array or SurfaceTexture) to a new
 * ImageInput able to upload it.
 */
package imageinput;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

/**
 * Factory to create ImageInput by input data 
 *
 */
public final class ImageInputFactory {
    
    /**
     * The instanceof checks run in order, and each call builds a fresh handler. A null argument
     * matches none of them and throws NullPointerException at data.getClass().
     */
    private static ImageInput createImageInput(Object data) {
        if (data instanceof Bitmap) {
            return new BitmapImageInput();
        } else if (data instanceof String) {
            return new ImagePathLoader();
        } else if (data instanceof byte[]) {
            return new ByteArrayImageInput();
        } else if (data instanceof SurfaceTexture) {
            return new TextureLoader();
        }
        throw new IllegalArgumentException("Unsupported data format:"+data.getClass().getSimpleName());
    }

}

/*
 * Mutable holder pairing two bitmaps in its public fields first and second.
 */
package effect;

import android.graphics.Bitmap;

public final class ImagePair {

    public Bitmap      first;
    public Bitmap      second;

}

package imageinput;

import android.os.Bundle;

import us.renbenix.androidsdk.PGRendererMethod;

/**
 * Convert input data to GL texture
 *
 */
public interface ImageInput {
    
    /**
     * Loads the input into texture slot 0 of the method; returns false when loading fails.
     */
    boolean setImage(PGRendererMethod method, Object inputData, Bundle bundle);
}

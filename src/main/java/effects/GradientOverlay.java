/*
 * Runs a distortion whose gradient goes from white to opaque black, then overlay-blends the
 * distorted result with itself at 0.8 opacity.
 */
package effects;

import java.util.ArrayList;
import java.util.List;

public class GradientOverlay implements Filter{
    private Distortion distortion = new Distortion();
    private Blend blend = new Blend();

    public GradientOverlay() {
        List<Integer> list = new ArrayList<>();
        list.add(Gradient.ColorUtil.white());
        // Alpha byte FF with zero color channels is opaque black, the gradient's second stop.
        list.add(0xFF000000);
        distortion.gradient = new Gradient(list);
        blend.mode = Blend.BlendMode.OVERLAY;
        blend.opacity = 0.8f;
    }

    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        Bitmap2 source = distortion.apply(bitmap);
        return blend.apply(source,source);


    }

}

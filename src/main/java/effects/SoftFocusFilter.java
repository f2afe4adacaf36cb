/*
 * Multiply-blends a lightly distorted version over a copy of the original at 0.7 opacity, then
 * applies a vignette of strength 0.7.
 */
package effects;

public class SoftFocusFilter implements Filter {
    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        Distortion distortion = new Distortion(Gradient.defaultGradient());
        distortion.strength = 0.15f;

        Blend blend = new Blend();
        blend.opacity = 0.7f;
        blend.mode = Blend.BlendMode.MULTIPLY;
        // The copy is taken before the distortion runs, so the blend gets the original colors.
        Bitmap2 source = bitmap.copy();
        Bitmap2 distorted = distortion.apply(bitmap);
        Bitmap2 blended = blend.apply(source, distorted);

        VignetteFilter vignette = new VignetteFilter();
        vignette.strength = 0.7f;
        return vignette.apply(blended);
    }

}

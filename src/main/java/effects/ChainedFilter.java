/*
 * Runs the image through a distortion built on the default gradient and then a contrast
 * adjustment, both configured once in the constructor and reused on every call.
 */
package effects;

public class ChainedFilter implements Filter {
    private Distortion distort = new Distortion(Gradient.defaultGradient());
    private Contrast contrast;

    public ChainedFilter() {
        distort.strength = 0.2f;
        distort.offset = 0.1f;
        contrast = new Contrast();
        contrast.level = -0.6f;
    }

    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        Bitmap2 distorted = distort.apply(bitmap);
        Bitmap2 contrasted = contrast.apply(distorted);

        return contrasted;
    }

}

/*
 * Embosses the image and screen-blends the embossed result over an untouched copy at opacity 2.5,
 * with all settings fixed on each call.
 */
package effects;

public class GlowFilter implements Filter {
    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        Emboss emboss = new Emboss();
        emboss.radius = 1.0f;
        emboss.distance = 2f;
        emboss.depth = 1.0f;
        emboss.strength = 0.25f;
        emboss.invert = false;
        emboss.normalize = false;

        Blend screen = new Blend();
        screen.mode = Blend.BlendMode.SCREEN;
        screen.opacity = 2.5f;

        // The copy is taken before emboss runs on bitmap, so the blend still sees the original
        // colors.
        Bitmap2 source = bitmap.copy();
        Bitmap2 embossed = emboss.apply(bitmap);
        Bitmap2 result = screen.apply(source, embossed);

        return result;
    }

}

/*
 * Rotates the hue of every pixel of a bitmap in place by a fixed angle, clamped to 0–359 degrees,
 * by converting each pixel to HslColor and back.
 */
package effects;

public class HueShiftFilter implements Filter {


    public HueShiftFilter(float hue) {
        super();
        this.hue = Math.max(0f, Math.min(359f, hue));
    }

    private float hue;
    
    @Override
	public Bitmap2 apply(Bitmap2 bmp) {
        HslColor hsl=new HslColor(hue, 0, 0);
        for (int row = 0; row < bmp.getHeight(); row++) {
            for (int col = 0; col < bmp.getWidth(); col++) {
                HslColor.rgbToHsl(bmp.getRed(col,row), bmp.getGreen(col,row), bmp.getBlue(col,row), hsl);
                // Wraps past 360, e.g. 300 + 100 gives 40.
                hsl.hue=(hsl.hue+hue)%360;
                bmp.setPixel(col, row, HslColor.hslToArgb(hsl));
            }
        }
        return bmp;
    }
}

/*
 * Converts colours between packed ARGB integers, 0–255 RGB channels and HSL values held in a
 * mutable HslColor, with hue in degrees and saturation and lightness as fractions from 0 to 1.
 * rgbToHsl writes into an instance the caller supplies, so one object can be reused for every
 * pixel, and hslToArgb reads such an instance back, building each channel through the double
 * hueToChannel helper. interpolate blends two colours component by component.
 */
package effects;

public class HslColor {
    public float hue;
    public float saturation;
    public float lightness;

    public HslColor(float h, float s, float l)
    {
        this.hue = h;
        this.saturation = s;
        this.lightness = l;
    }
    /**
     * Maps a hue fraction to one channel level. The hue is first wrapped once into 0..1. The first
     * sixth ramps from temp1 to temp2, values up to one half stay at temp2, values up to two
     * thirds ramp back, and the rest give temp1.
     */
    private static double hueToChannel(double temp1, double temp2, double hue)
    {
        double c = 0;

        if (hue < 0)
        {
            hue += 1.0;
        }
        if (hue > 1)
        {
            hue -= 1.0;
        }
        if (6.0 * hue < 1.0)
        {
            c = temp1 + (temp2 - temp1) * 6.0 * hue;
        }
        else if (2.0 * hue < 1.0)
        {
            c = temp2;
        }
        else if (3.0 * hue < 2.0)
        {
            c = temp1 + (temp2 - temp1) * (2.0/3.0 - hue) * 6.0;
        }
        else
        {
            c = temp1;
        }
        return c;
    }
    /**
     * Alpha is always 0xff. Worked example: hue 0, saturation 1 and lightness 0.5 give temp1 1 and
     * temp2 0. Red is looked up at 1/3 and gives 1, so 255. Green at 0 gives 0. Blue at -1/3 wraps
     * to 2/3 and gives 0. The result is 0xFFFF0000.
     */
    public static int hslToArgb(HslColor c)
    {
        byte r = 0, g = 0, b = 0;

        // Zero saturation is grey, so hue is ignored.
        if (c.saturation == 0)
        {
            r = g = b = (byte)(c.lightness * 255);
        }
        else
        {
            double h = c.hue / 360.0;

            double temp1 = 0;
            if (c.lightness < 0.5)
            {
                temp1 = c.lightness * (1.0f + c.saturation);
            }
            else
            {
                temp1 = c.lightness + c.saturation - c.lightness * c.saturation;
            }

            double temp2 = 2 * c.lightness - temp1;

            r = (byte)(255 * hueToChannel(temp2, temp1, h + 1.0 / 3.0));
            g = (byte)(255 * hueToChannel(temp2, temp1, h));
            b = (byte)(255 * hueToChannel(temp2, temp1, h - 1.0 / 3.0));
        }

        // Channels were held as signed bytes, so values above 127 wrap to negatives; masking with
        // 0xff restores them, e.g. 200 is held as -56 and comes back as 200.
        return (b & 0xff) + (((g & 0xff) << 8) + (((r & 0xff) << 16) + (0xff << 24)));
    }
    private static float hueToChannel(float temp1, float temp2, float hue){
        float c = 0;

        if (hue < 0)
        {
            hue += 1.0f;
        }
        if (hue > 1)
        {
            hue -= 1.0f;
        }

        if (6.0f * hue < 1.0f)
        {
            c = temp1 + (temp2 - temp1) * 6.0f * hue;
        }
        else if (2.0f * hue < 1.0f)
        {
            c = temp2;
        }
        else if (3.0f * hue < 2.0f)
        {
            c = temp1 + (temp2 - temp1) * (2.0f / 3.0f - hue) * 6.0f;
        }
        else
        {
            c = temp1;
        }

        return c;
    }
    /**
     * Each field moves linearly, with p 0 giving this colour and p 1 giving o. Hue is treated as a
     * plain number, so going from 350 to 10 at p 0.5 yields 180.
     */
    public HslColor interpolate(HslColor o,float p)
    {
        return new HslColor(this.hue+ (o.hue-this.hue)*p,
                this.saturation+ (o.saturation-this.saturation)*p,
                this.lightness+ (o.lightness-this.lightness)*p);
    }

    public static void argbToHsl(int argbColor,HslColor hsl)
    {
        rgbToHsl((argbColor >> 16) & 0xFF,(argbColor >> 8) & 0xFF,argbColor & 0xFF,hsl);
    }

    public static void rgbToHsl(int r, int g, int b,HslColor hsl)
    {
        double dr = r / 255.0;
        double dg = g / 255.0;
        double db = b / 255.0;
        double min = Math.min(Math.min(dr, dg), db);
        double max = Math.max(Math.max(dr, dg), db);
        double delta = max - min;

        // Pure red (255,0,0) gives max 1, min 0, lightness 0.5 and saturation 1; deltaG and deltaB
        // are both 2/3, so h is 0 and hue is 0.
        hsl.lightness = (float)(max + min) / 2;
        if (delta == 0)
        {
            hsl.hue = 0;
            hsl.saturation = 0.0f;
        }
        else
        {
            hsl.saturation = (float)((hsl.lightness < 0.5) ? (delta / (max+min)) : (delta / (2.0-max-min)));

            double deltaR = ((max - dr) / 6.0 + (delta / 2.0)) / delta;
            double deltaG = ((max - dg) / 6.0 + (delta / 2.0)) / delta;
            double deltaB = ((max - db) / 6.0 + (delta / 2.0)) / delta;

            double h =0;
            if (dr == max)
            {
                h = deltaB - deltaG;
            }
            else if (dg == max)
            {
                h = (1.0 / 3.0) + deltaR - deltaB;
            }
            else
            {
                h = (2.0 / 3.0) + deltaG - deltaR;
            }

            if (h < 0)
            {
                h += 1.0;
            }
            if (h > 1)
            {
                h -= 1.0;
            }

            // The cast truncates to whole degrees, so an h that works out to 59.9 degrees is
            // stored as 59.
            hsl.hue = (int)(h * 360);
        }
    }
}

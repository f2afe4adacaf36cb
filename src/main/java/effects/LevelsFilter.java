/*
 * Equalises brightness. It builds a luma histogram, turns its running sum into a curve from 0 to
 * 256 that strength blends with the identity, then scales each pixel's RGB by curve over luma.
 */
package effects;

public class LevelsFilter implements Filter {

	public float strength = 1f;

	@Override
	public Bitmap2 apply(Bitmap2 bmp) {
		
		int i;
		int w = bmp.getWidth(), h = bmp.getHeight();
		int[] iHist = new int[256];
		int[] intensity = new int[w * h];
		int count = 0;
		int y, u, v;

		// calculate the intensity histogram
		for (int x = 0; x < w; x++) {
			for (int t = 0; t < h; count++, t++) {

				// The weights add up to 32768, so >>15 keeps luma within 0..255, and white gives
				// exactly 255.
				y = (6966 * bmp.getRed(x, t) + 23436 * bmp.getGreen(x, t) + 2366
						* bmp.getBlue(x, t)) >> 15;

				iHist[y]++;
				intensity[count] = y;
			}
		}
		int strength255 = (int) (strength * 255);
		// redistribute the light
		for (i = 1; i < 256; i++) {
			iHist[i] += iHist[i - 1];
		}

		int transformTable[] = new int[256];

		for (i = 0; i < 256; i++) {

			// Scales the cumulative count to 256 over the pixel count, so the brightest level
			// present maps to 256.
			transformTable[i] = (int) ((((long) iHist[i] << 8) / w) / h);

			// fixed point multiply is (x*y)>>8
			transformTable[i] = ((transformTable[i] * strength255) >> 8)
					+ ((255 - strength255) * i >> 8);
		}

		// apply the redistruction curve
		int yy;
		// The second pass must visit pixels in the same column-major order as the first, so that
		// count indexes the saved luma.
		count = 0;

		for (int x = 0; x < w; x++) {
			for (int t = 0; t < h; count++, t++) {

				y = bmp.getRed(x, t);
				u = bmp.getGreen(x, t);
				v = bmp.getBlue(x, t);

				yy = intensity[count];
				// Pixels with luma 0 are written back unchanged, which avoids dividing by zero.
				if (yy != 0) {
					y = transformTable[yy] * y / yy;
					u = transformTable[yy] * u / yy;
					v = transformTable[yy] * v / yy;

					// clamp the values (it can happen!)
					if (y > 255)
						y = 255;
					else if (y < 0)
						y = 0;
					if (u > 255)
						u = 255;
					else if (u < 0)
						u = 0;
					if (v > 255)
						v = 255;
					else if (v < 0)
						v = 0;
				}
				bmp.setRgb(x, t, (byte) y, (byte) u, (byte) v);
			}
		} 
		return bmp;
	} 
} // end class

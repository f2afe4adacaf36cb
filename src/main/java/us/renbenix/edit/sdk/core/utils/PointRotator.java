/*
 * Returns a point's coordinates after a 90, 180 or 270 degree turn within a width-by-height area;
 * any other rotation returns them unchanged. E.g. (10, 20) at 90 with height 50 becomes (20, 40).
 */
package us.renbenix.edit.sdk.core.utils;

import android.graphics.Point;

public class PointRotator {

	public static Point rotatePoint(int x, int y, int width, int height, int rotation) {
		Point p;
		if (rotation == 0) {
			p = new Point(x, y);
		} else {
			switch (rotation) {
				case 90:
					p = new Point(y, height - x);
					break;
				case 180:
					p = new Point(width - x, height - y);
					break;
				case 270:
					p = new Point(width - y, x);
					break;
				default:
					p = new Point(x, y);
					break;
			}
		}
		return p;
	}
}

/*
 * Simulates a water ripple on two height buffers and uses the wave's slopes to displace image
 * pixels. apply drops a circle at the center, runs 170 rounds of step then flow, and replaces
 * bitmap.pixels with output; the fields carry this state between those calls.
 */
package effects;

public class ReactionDiffusion extends FilterBase{
    int width;
    int height;
    short[] nextBuffer;
    short[] currentBuffer;
    int[] output;
    int[] input;


    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        width = bitmap.width();
        height = bitmap.height();
        nextBuffer = new short[width*height];
        currentBuffer = new short[width*height];
        input = bitmap.pixels;
        output = input.clone();
        // The radius is a quarter of the longer side and the depth is the longer side itself. On a
        // 400x100 image the circle doesn't fit, so drop returns early and the image comes back
        // unchanged.
        drop(width/2, height/2, Math.max(width, height)/4, Math.max(width, height));

        for (int i = 0; i < 170; i++) {
            step();
            flow();
        }
        bitmap.pixels = output;
        return bitmap;
    }

    // disturbs a circular area of the height field
    void drop(int x, int y, int d, int m) {
        if (x+d > width || y+d > height || x-d < 0 || y-d < 0)
            return;

        for (int j = x-d; j < x+d; j++) {
            for (int k = y-d; k < y+d; k++) {
                if ((j-x)*(j-x) + (k-y)*(k-y) > d*d) continue;
                currentBuffer[width*k+j] = (short)-m;
            }
        }
    }

    // propagates the wave with damping, then swaps the buffers
    void step() {
        // The first and last rows are skipped so vertical neighbours stay inside the buffer;
        // nextBuffer still holds the state before currentBuffer, which the formula subtracts.
        for (int i = width; i < width*height-width; i++) {
            nextBuffer[i] = (short)(((currentBuffer[i-1] +
                    currentBuffer[i+1] +
                    currentBuffer[i-width] +
                    currentBuffer[width+i]) >> 1) - nextBuffer[i]);

            // Removes 1/32 of the height on every step so the ripple fades.
            nextBuffer[i] -= nextBuffer[i] >> 5;
        }

        // After the swap, currentBuffer is the new height field and nextBuffer the previous one,
        // as the next step expects.
        short[] temp = currentBuffer;
        currentBuffer = nextBuffer;
        nextBuffer = temp;
    }

    // displaces pixels by the slope of the height field
    void flow() {
        int i = width;

        for (int j = 1; j < height-1; j++) {
            for (int k = 0; k < width; k++) {
                int h1 = currentBuffer[i-1] - currentBuffer[i+1];
                int h2 = currentBuffer[i-width] - currentBuffer[width+i];

                // Pixels whose displaced source would fall outside the image are skipped and keep
                // their last value in output.
                if (j+h2 < 0 || j+h2 >= height ||
                        k+h1 < 0 || k+h1 >= width) {
                    i++;
                    continue;
                }

                // Reads from input, never output, so displacements don't add up across the rounds.
                int src = h1+k+(h2+j)*width;
                int dst = width*j+k;
                output[dst++] = input[src++];
                i++;
            }
        }
    }

}

/*
 * Computes a crop rectangle in fractions of the image for a target aspect ratio and keeps it for
 * getCropRect, which returns null until crop has run.
 */
package us.renbenix.edit.sdk.core.effect;

import us.renbenix.androidsdk.PGRect;

public class PGAdjust {

    private PGRect mCropRect;

    // Computes a normalized, centered crop rectangle for the requested ratio
    public void crop(int imgW,int imgH,int ratioW,int ratioH,int rotation) {
        mCropRect = new PGRect();

        float ratio1 = (float)ratioH / imgH;
        float ratio2 = (float)ratioW / imgW;

        // Comparing ratioH/imgH with ratioW/imgW picks the side to trim, and equal ratios keep the
        // full 0..1 rectangle. For example, 4000x3000 with 1:1 takes the second branch, giving Y_1
        // = (4000-3000)/2/4000 = 0.125 and Y_2 = 0.875.
        if(ratio1 < ratio2) {
            mCropRect.setX_1(((float)imgH-(float)ratioH*imgW/ratioW) / 2.0f / (float)imgH);
            mCropRect.setY_1(0.0f);
            mCropRect.setX_2(1.0f-mCropRect.getX_1());
            mCropRect.setY_2(1.0f);
        } else if(ratio1 > ratio2){
            mCropRect.setX_1(0.0f);
            mCropRect.setY_1(((float)imgW-(float)ratioW/ratioH*imgH) / 2.0f / (float)imgW);
            mCropRect.setX_2(1.0f);
            mCropRect.setY_2(1.0f-mCropRect.getY_1());
        } else {
            mCropRect.setX_1(0.0f);
            mCropRect.setY_1(0.0f);
            mCropRect.setX_2(1.0f);
            mCropRect.setY_2(1.0f);
        }

        // For 90 and 270 the Y values are passed where the X values were, and any other rotation
        // leaves the rectangle as computed.
        switch (rotation) {
            case 0:
            case 180:
                break;
            case 90:
            case 270:
                mCropRect = new PGRect(mCropRect.getY_1(),mCropRect.getX_1(),mCropRect.getY_2(),mCropRect.getX_2());
                break;
        }
    }

    public PGRect getCropRect() {
        return mCropRect;
    }

}

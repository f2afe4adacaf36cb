/*
 * Runs on the handler's thread and swaps a newly processed bitmap into the filter controller's
 * effect image view. It then sets the view's alpha from the selected effect's current strength.
 */
package us.renbenix.edit.sdk.base.controller;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import effect.EffectManager;

/**
 * 处理更新图片的的handler
 */
final class BitmapUpdateHandler extends Handler {

    /**
     * Supplies the effect image view, the edit view and the selected effect, all read on each
     * message.
     */
    private FilterController filterController;

    BitmapUpdateHandler(final FilterController filterController) {
        super();
        this.filterController = filterController;
    }

    @Override
    public final void dispatchMessage(Message msg) {
        // Only what == 1 is handled, and its obj must be a Bitmap; when effectImageView is null
        // the message changes nothing.
        if (msg.what == 1) {
            Bitmap processedBitmap = (Bitmap) msg.obj;
            // Clearing obj drops the message's reference to the bitmap, which the view now holds.
            msg.obj = null;
            if (filterController.effectImageView != null) {
                Drawable oldDrawable = filterController.effectImageView.getDrawable();
                // The new bitmap is set before the old one is recycled, so the view never draws a
                // recycled bitmap.
                filterController.effectImageView.setImageBitmap(processedBitmap);
                if (oldDrawable instanceof BitmapDrawable) {
                    Bitmap oldBitmap = ((BitmapDrawable) oldDrawable).getBitmap(); // 先取出bitmap,再回收
                    if (null != oldBitmap) {
                        oldBitmap.recycle();
                    }
                }
                // An effect value of 75 gives an alpha of 75 / 100.0f = 0.75.
                filterController.editView.setAlphaForImageView(filterController.effectImageView, EffectManager.getInstance().getValue(filterController.selectedEffect.eft_key) / 100.0f);
            }
        }
    }
}

/*
 * Finishes the preview render started by MenuItemClickListener. The bitmap with the earlier
 * effects applied becomes the live render base, and the remaining command chain and parameters
 * become currentBean.
 */
package us.renbenix.edit.sdk.base.controller;

import android.graphics.Bitmap;

import photo.effect.EffectItem;
import app.photo.BitmapCallback;
import us.renbenix.edit.sdk.base.bean.MakePhotoBean;

final class RenderResultCallback implements BitmapCallback {
    private MenuItemClickListener controller;
    private StringBuilder builder;
    private StringBuffer buffer;
    private MakePhotoBean bean;

    RenderResultCallback(MenuItemClickListener menuItemClickListener, StringBuilder finalSb,
                         StringBuffer newCmdsBuffer,
                         MakePhotoBean finalBean) {
        controller = menuItemClickListener;
        builder = finalSb;
        buffer = newCmdsBuffer;
        bean = finalBean;
    }

    @Override
    public void onRenderFinished() {

    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        // Trims trailing separators; newCmdsBuffer is empty when no applied effect sits at or
        // after the selected index.
        builder.delete(builder.length() - 1, builder.length());
        if (buffer.length() != 0) {
            buffer.delete(buffer.length() - 1, buffer.length());
        }
        // Same enhance/skin rule as in the listener, now limited to the commands after the
        // preview: with A|C applied and B selected at index 1, paramCmd becomes B|C and defaultCmd
        // becomes C.
        if (controller.controller.lightzoneMenuBean.getEffect() == EffectItem.enhance
                || controller.controller.lightzoneMenuBean.getEffect() == EffectItem.skin) {
            controller.controller.paramCmd = builder.toString();
            if (buffer.length() == 0) {
                controller.controller.defaultCmd = "Effect=Normal";
            } else {
                controller.controller.defaultCmd = buffer.toString();
            }
        }
        bean.setGpuCmd(builder.toString());
        // currentBean and the task's photo bean are set to the same object, so later slider
        // changes reach the render.
        controller.controller.currentBean = bean;
        controller.controller.renderTask.setPhotoBean(controller.controller.currentBean);
        controller.controller.renderTask.setBitmap(bitmap);
    }
}

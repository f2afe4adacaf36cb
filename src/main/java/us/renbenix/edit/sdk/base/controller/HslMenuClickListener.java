/*
 * On a tap, hides an open compare view and makes the tapped view's PGEditHSLMenuBean current. It
 * loads that item's GPU command into the shared bean and saves its hue, saturation and light for
 * cancel. It then opens the seek bar on the first value, with the line tinted in the item's color.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

import us.renbenix.edit.sdk.base.bean.PGEditHSLMenuBean;

final class HslMenuClickListener implements View.OnClickListener {
    HslMenuClickListener(HslEditController controller) {
        super();
        this.controller = controller;
    }

    private HslEditController controller;

    @Override
    public final void onClick(View v) {
        if (controller.editView.getCompareGLSurfaceView().getImageView().getVisibility() == View.VISIBLE) {
            controller.editView.getCompareGLSurfaceView().hideCompareView();
        }
        // The tag must be a PGEditHSLMenuBean, or this cast throws ClassCastException.
        controller.hslMenuBean = (PGEditHSLMenuBean) v.getTag();
        controller.photoBean.setGpuCmd(controller.hslMenuBean.getGpuCmd());
        controller.hue = controller.hslMenuBean.getValueHue();
        controller.saturation = controller.hslMenuBean.getValueSat();
        controller.light = controller.hslMenuBean.getValueLight();
        controller.seekBarView.showSeekLayout();
        controller.seekBarView.selectFirstText();
        controller.seekBarView.setLineColor(controller.hslMenuBean.getBackgroundColor());
    }
}

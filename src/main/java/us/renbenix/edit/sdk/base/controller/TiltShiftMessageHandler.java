/*
 * Handler for the controller's preview overlay. Message 1 carries a map holding a bitmap and drag
 * values: it shows the bitmap, stores the values, and starts a full render whose callback sends
 * message 2. Message 2 fades the preview out over 200 ms and hides it.
 */
package us.renbenix.edit.sdk.base.controller;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.Map;

final class TiltShiftMessageHandler extends Handler {
	final TiltShiftEditController owner;

	TiltShiftMessageHandler(TiltShiftEditController controller) {
		owner = controller;
	}

	@SuppressWarnings("unchecked") @Override public final void dispatchMessage(Message msg) {
		if (msg.what == 1) {
			Map<String, Object> attr = (Map<String, Object>) msg.obj;
			Bitmap bitmap = (Bitmap) attr.get("bitmap");
			msg.obj = null;
			owner.setPreviewBitmap(bitmap);
			owner.previewImageView.setVisibility(View.VISIBLE);
			owner.currentValues = (float[][]) attr.get("values");
			// The start time lets PreviewHideCallback keep the preview visible for at least 400
			// ms.
			long before = System.currentTimeMillis();
			owner.renderEffect(owner.currentValues, new PreviewHideCallback(this, before));
		} else if (msg.what == 2) {
			Animation animation = new AlphaAnimation(1, 0);
			animation.setDuration(200);
			owner.previewImageView.startAnimation(animation);
			owner.previewImageView.setVisibility(View.GONE);
		}
	}
}

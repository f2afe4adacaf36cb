/*
 * Completion callback for a full render started by the message handler. Both paths post
 * hide-preview message 2, and onSuccess may delay it.
 */
package us.renbenix.edit.sdk.base.controller;

import app.photo.MakeCallback;

final class PreviewHideCallback implements MakeCallback {
	private long startTime;
	private TiltShiftMessageHandler owner;

	PreviewHideCallback(TiltShiftMessageHandler handler, long time) {
		owner = handler;
		startTime = time;
	}

	@Override public final void onRenderFinished() {
		owner.owner.handler.sendEmptyMessage(2);
	}

	/**
	 * The preview shows at least 400 ms; for example, 150 ms elapsed gives a 250 ms delay.
	 */
	@Override public final void onSuccess() {
		long timeNow = System.currentTimeMillis();
		if (timeNow - startTime < 400L) {
			owner.owner.handler.sendEmptyMessageDelayed(2, 400L - (timeNow - startTime));
		} else {
			owner.owner.handler.sendEmptyMessage(2);
		}
	}
}

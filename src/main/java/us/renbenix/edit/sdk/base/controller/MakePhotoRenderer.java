/*
 * Renderer job queued by applyEffect. When the SDK runs its action, it hands this controller,
 * request and callback to PhotoLoadRunnable on the UI thread.
 */
package us.renbenix.edit.sdk.base.controller;

import effect.EditRequest;
import us.renbenix.androidsdk.PGRendererMethod;

final class MakePhotoRenderer extends PGRendererMethod {
	final TiltShiftEditController owner;
	final EditRequest request;
	final RenderCallback callback;

	MakePhotoRenderer(TiltShiftEditController controller, EditRequest editRequest, RenderCallback renderCallback) {
		owner = controller;
		request = editRequest;
		callback = renderCallback;
	}

	@Override public final void rendererAction() {
		owner.activity.runOnUiThread(new PhotoLoadRunnable(this));
	}
}

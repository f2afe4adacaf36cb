/*
 * Receives drags from the tilt-shift overlay. During a move it writes the new geometry into the
 * shared preview bean under the preview effect key and into the current menu bean, then re-renders
 * the fast preview. On stop it captures the screen buffer at the fitted size, and
 * PreviewResultCallback passes that bitmap and the final values on to the handler.
 */
package us.renbenix.edit.sdk.base.controller;

import photo.effect.EffectItem;
import app.photo.ImmediateRenderMethod;
import app.photo.ScreenBufferRenderTask;
import us.renbenix.edit.sdk.base.view.PGEditTiltShiftView;

final class TiltShiftMoveListener implements PGEditTiltShiftView.TiltShiftViewListener {
	final TiltShiftEditController owner;

	TiltShiftMoveListener(TiltShiftEditController controller) {
		owner = controller;
	}

	@Override
	public final void move(float[]... values) {
		// For round, values[0] holds centre x, centre y, inner and outer radius. For line,
		// values[0] is the point and values[1] holds degree, width and progress.
		if (owner.currentMenuBean.getEffect() == EffectItem.round) {
			owner.makePhotoBean.setParams(owner.currentMenuBean.getPreEffectKey(), owner.currentMenuBean.getKey(),
					TiltShiftEditController.joinFloats(values[0][0], values[0][1], values[0][2], values[0][3]));
			owner.currentMenuBean.setCircleValue(values[0][0], values[0][1], values[0][2], values[0][3]);
		} else if (owner.currentMenuBean.getEffect() == EffectItem.line) {
			owner.makePhotoBean.setParams(owner.currentMenuBean.getPreEffectKey(), owner.currentMenuBean.getParam1Key(),
					(TiltShiftEditController.joinFloats(values[0][0], values[0][1])));
			owner.makePhotoBean.setParams(owner.currentMenuBean.getPreEffectKey(), owner.currentMenuBean.getParam2Key(),
					(TiltShiftEditController.joinFloats(values[1][0], values[1][1], values[1][2])));
			owner.currentMenuBean.setLineValue(values[0][0], values[0][1], values[1][0], values[1][1], values[1][2]);
		}
		owner.renderWithRenderer();
	}

	@Override public final void stop(float[]... values) {
		ImmediateRenderMethod renderMethod = new ImmediateRenderMethod();
		ScreenBufferRenderTask task = new ScreenBufferRenderTask();
		renderMethod.setTask(task);
		task.setOutputSize(owner.photoSizeManager.getFittedWidth(), owner.photoSizeManager.getFittedHeight());
		task.setCallback(new PreviewResultCallback(this, values));
		owner.sdkManager.renderOnSurface(renderMethod);
	}
}

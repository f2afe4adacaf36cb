/*
 * Handles a tap on a tilt-shift second-menu item. The tapped view's tag becomes the current menu
 * bean, and its strength and shape values are stored in the controller's saved fields so a cancel
 * can restore them. The shared preview bean is then reset to the item's pre GPU command. Round and
 * line attach the drag listener and seed the overlay with the bean's geometry, while none renders
 * at once and detaches it. In each matched branch the old item loses its underline and value, and
 * the tapped view becomes both pending and current item.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

import photo.effect.EffectItem;
import us.renbenix.edit.sdk.base.bean.PGEditTiltShiftMenuBean;
import us.renbenix.edit.sdk.base.view.IMenuItemView;

final class MenuItemClickListener2 implements View.OnClickListener {
	private TiltShiftEditController owner;

	MenuItemClickListener2(TiltShiftEditController controller) {
		owner = controller;
	}

	@Override public final void onClick(View v) {
		if (owner.editView.getCompareGLSurfaceView().getImageView().getVisibility()
				== View.VISIBLE) {
			owner.editView.getCompareGLSurfaceView().hideCompareView();
		}

		// The effect being left is kept so onCancelBtnClick can find that menu item again and
		// reselect it.
		owner.previousEffect = owner.currentMenuBean.getEffect();
		owner.currentMenuBean = (PGEditTiltShiftMenuBean) v.getTag();

		//保存上一次的效果值
		owner.savedStrongValue = owner.currentMenuBean.getStrongValue();
		owner.savedStrongTag = owner.currentMenuBean.getStrongTag();
		// Params written by earlier drags through TiltShiftMoveListener are dropped before the new
		// preview command is set.
		owner.makePhotoBean.clearAllParams();
		owner.makePhotoBean.setGpuCmd(owner.currentMenuBean.getPreGpuCmd());

		if (owner.currentMenuBean.getEffect() == EffectItem.round) {
			// These saved geometry values are what onCancelBtnClick writes back into the bean if
			// the user cancels.
			owner.savedCenterX = owner.currentMenuBean.getCenterX();
			owner.savedCenterY = owner.currentMenuBean.getCenterY();
			owner.savedInsideRadius = owner.currentMenuBean.getInsideCircleR();
			owner.savedOutsideRadius = owner.currentMenuBean.getOutsideCircleR();
			owner.tiltShiftView.setTilfShiftViewListener(owner.tiltShiftListener);
			owner.tiltShiftView.initCircleTiltShift(new float[]{
					owner.currentMenuBean.getCenterX(),
					owner.currentMenuBean.getCenterY(),
					owner.currentMenuBean.getInsideCircleR(),
					owner.currentMenuBean.getOutsideCircleR()
			});
			if (owner.currentMenuItem != null) {
				owner.currentMenuItem.hideDownLine();
				owner.currentMenuItem.setValue(null);
			}
			// The cast requires every item in the second-menu container to implement
			// IMenuItemView.
			owner.pendingMenuItem = (IMenuItemView) v;
			owner.pendingMenuItem.showDownLine();
			owner.currentMenuItem = owner.pendingMenuItem;
		} else if (owner.currentMenuBean.getEffect() == EffectItem.none) {
			// None has no overlay to drag, so the preview renders straight away and drag events
			// are detached; only this branch null-checks tiltShiftView.
			owner.renderWithRenderer();
			if (owner.tiltShiftView != null) {
				owner.tiltShiftView.setTilfShiftViewListener(null);
			}
			if (owner.currentMenuItem != null) {
				owner.currentMenuItem.hideDownLine();
				owner.currentMenuItem.setValue(null);
			}
			owner.pendingMenuItem = (IMenuItemView) v;
			owner.pendingMenuItem.showDownLine();
			owner.currentMenuItem = owner.pendingMenuItem;
		} else if (owner.currentMenuBean.getEffect() == EffectItem.line) {
			// Line geometry is saved as a point (param1) plus degree, width and progress (param2).
			owner.savedParam1X = owner.currentMenuBean.getParam1X();
			owner.savedParam1Y = owner.currentMenuBean.getParam1Y();
			owner.savedParam2Degree = owner.currentMenuBean.getParam2Degree();
			owner.savedParam2Width = owner.currentMenuBean.getParam2Width();
			owner.savedParam2Progress = owner.currentMenuBean.getParam2Progress();
			owner.tiltShiftView.setTilfShiftViewListener(owner.tiltShiftListener);
			owner.tiltShiftView.initLineTiltShift(new float[]{
					owner.currentMenuBean.getParam1X(),
					owner.currentMenuBean.getParam1Y()
			}, new float[]{
					owner.currentMenuBean.getParam2Degree(),
					owner.currentMenuBean.getParam2Width(),
					owner.currentMenuBean.getParam2Progress()
			});
			if (owner.currentMenuItem != null) {
				owner.currentMenuItem.hideDownLine();
				owner.currentMenuItem.setValue(null);
			}
			owner.pendingMenuItem = (IMenuItemView) v;
			owner.pendingMenuItem.showDownLine();
			owner.currentMenuItem = owner.pendingMenuItem;
		}
	}
}

/*
 * Controls the tilt-shift edit menu: it tracks the selected menu bean and its drag geometry,
 * renders a fast preview through a shared pipeline, and builds the full-size photo on save.
 * Opening the second menu stacks a tilt-shift overlay and a preview ImageView on the GL view.
 * Drags go to TiltShiftMoveListener, whose stop captures a screen bitmap; TiltShiftMessageHandler
 * shows that bitmap while renderEffect produces the full effect, then fades it out. The confirm
 * and cancel buttons either commit the pending item or restore the values saved at the last tap.
 * On save, applyEffect queues MakePhotoRenderer, makePhoto writes a JPEG with the current
 * parameters, and onBitmapReady swaps the result into bitmapManager.first.
 */
package us.renbenix.edit.sdk.base.controller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import effect.EditRequest;
import photo.effect.EffectItem;
import app.photo.FrameRenderer;
import app.photo.PhotoMaker;
import app.photo.MakeCallback;
import app.photo.RenderPipeline;
import app.photo.TiltShiftMaker;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.base.EditEffectPrefs;
import us.renbenix.edit.sdk.base.PGEditTools;
import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.base.bean.PGEditTiltShiftMenuBean;
import us.renbenix.edit.sdk.base.bean.TiltShiftMakePhotoBean;
import us.renbenix.edit.sdk.base.view.IMenuItemView;
import us.renbenix.edit.sdk.base.view.IPGEditTiltShiftSeekBarView;
import us.renbenix.edit.sdk.base.view.IPGEditTiltShiftSeekBarViewListener;
import us.renbenix.edit.sdk.base.view.IPGEditView;
import us.renbenix.edit.sdk.base.view.PGEditTiltShiftView;

@SuppressWarnings("unchecked")
public final class TiltShiftEditController extends BaseController implements IPGEditTiltShiftSeekBarViewListener {

	/**
	 * Created each time the second menu opens and removed in onMenuExit; it is null until the
	 * first opening.
	 */
	PGEditTiltShiftView tiltShiftView;
	/**
	 * Holds the bitmap that bitmapManager.first had before a save, until ApplyPreviewRunnable
	 * recycles it.
	 */
	Bitmap previewBitmap;
	PGEditTiltShiftMenuBean currentMenuBean;
	/**
	 * Shows the captured screen bitmap while the full render runs; setPreviewBitmap recycles
	 * whichever bitmap it replaces.
	 */
	ImageView previewImageView;
	private final IPGEditTiltShiftSeekBarView seekBarView;
	/**
	 * Geometry from the last drag stop or confirm. onSeekStopped re-renders with it; while it is
	 * null, renderEffect sets no geometry params.
	 */
	float[][] currentValues;
	private static final int MSG_SHOW_PREVIEW = 1;
	private static final int MSG_HIDE_PREVIEW = 2;
	/**
	 * The no-argument Handler constructor binds to the looper of the thread that constructs this
	 * controller.
	 */
	Handler handler = new TiltShiftMessageHandler(this);
	PGEditTiltShiftView.TiltShiftViewListener tiltShiftListener = new TiltShiftMoveListener(this);
	private static final long minPreviewShowMillis = 400;
	/**
	 * Set on renderSettings in the constructor, so edits made in place by the click and drag
	 * listeners reach the fast preview pipeline.
	 */
	MakePhotoBean makePhotoBean;
	private RenderPipeline renderMethod;
	private FrameRenderer renderSettings;

	/**
	 * currentMenuItem is the underlined item; pendingMenuItem is the last tapped one, which
	 * onConfirmBtnClick marks with the strength tag.
	 */
	IMenuItemView currentMenuItem;
	IMenuItemView pendingMenuItem;
	/**
	 * Snapshot of the geometry taken when an item is tapped; onCancelBtnClick writes these back
	 * into currentMenuBean.
	 */
	float savedCenterX;
	float savedCenterY;
	float savedInsideRadius;
	float savedOutsideRadius;
	float savedParam1X;
	float savedParam1Y;
	float savedParam2Degree;
	float savedParam2Width;
	float savedParam2Progress;
	String savedStrongValue;
	String savedStrongTag;
	/**
	 * Effect of the item active before the last tap, which cancel uses to reselect that item.
	 */
	Enum previousEffect;

	/**
	 * Wires the fast preview pipeline: renderMethod runs renderSettings, and renderSettings reads
	 * the shared makePhotoBean. The seek bar comes from the edit view and reports back to this
	 * controller.
	 */
	public TiltShiftEditController(Activity activity, IPGEditView editView) {
		renderMethod = new RenderPipeline();
		renderSettings = new FrameRenderer();
		renderMethod.setTask(renderSettings);
		makePhotoBean = new MakePhotoBean();
		renderSettings.setPhotoBean(makePhotoBean);

		seekBarView = editView.createEditTiltShiftSeekBarView();
		seekBarView.initView(activity);
		seekBarView.setListener(this);
	}

	/**
	 * The new bitmap is set first, so the view no longer refers to the old one when the old one is
	 * recycled. Passing null clears the view and frees its last bitmap.
	 */
	void setPreviewBitmap(Bitmap bitmap) {
		Drawable bg = previewImageView.getDrawable();
		previewImageView.setImageBitmap(bitmap);
		if (bg != null && bg instanceof BitmapDrawable) {
			Bitmap previousBitmap = ((BitmapDrawable) bg).getBitmap();
			if (previousBitmap != null) previousBitmap.recycle();
		}
	}

	// Builds the final photo with the current tilt-shift parameters and submits it
	void makePhoto(EditRequest request, RenderCallback callback) {
		String outputPath = request.newJpegPath();
		// The cast relies on createPhotoBean returning a TiltShiftMakePhotoBean.
		TiltShiftMakePhotoBean bean = (TiltShiftMakePhotoBean) createPhotoBean();
		bean.setRotate(PGEditTools.getRotatedDegree(request.getCurrent().getImagePath()));
		// The menu bean's first max size caps the render, and PhotoSaveCallback gets the output
		// path to report the result.
		RenderPipeline makeMethod = PhotoMaker.makeTiltShiftPhoto(request.getCurrent().getImagePath(), outputPath, bean,
				currentMenuBean.getFirstMaxSize(), new PhotoSaveCallback(this, outputPath, request, callback));
		sdkManager.render(makeMethod);
	}

	/**
	 * With effect none there is nothing to save, so this call also leaves the editor via onMenuExit
	 * before returning false.
	 */
	@Override protected final boolean isSaveAllowed() {
		boolean saveAllowed = currentMenuBean.getEffect() != EffectItem.none;
		if (!saveAllowed) {
			onMenuExit();
		}
		return saveAllowed;
	}

	/**
	 * Lazily creates one click listener that all second-menu items share.
	 */
	@Override protected final View.OnClickListener getItemClickListener() {
		if (menuClickListener == null) menuClickListener = new MenuItemClickListener2(this);
		return menuClickListener;
	}

	@Override protected final PGRendererMethod createRenderer() {
		return renderMethod;
	}

	/**
	 * Builds a fresh bean from currentMenuBean alone, writing each value under both the first-pass
	 * and main effect keys. Round writes its centre and radii as one list; for example, centre
	 * 0.5, 0.5 with radii 0.2 and 0.4 gives "0.5,0.5,0.2,0.4". Line writes "x,y" under param1 and
	 * "degree,width,progress" under param2. Any other effect gets no geometry.
	 */
	@Override protected final MakePhotoBean createPhotoBean() {
		TiltShiftMakePhotoBean bean = new TiltShiftMakePhotoBean();
		bean.setFirstMaxMakeSize(currentMenuBean.getFirstMaxSize());
		if (currentMenuBean.getEffect() == EffectItem.round) {
			bean.setFirstParams(currentMenuBean.getFirstEffectKey(), currentMenuBean.getKey(),
					joinFloats(currentMenuBean.getCenterX(), currentMenuBean.getCenterY(),
							currentMenuBean.getInsideCircleR(), currentMenuBean.getOutsideCircleR()));
			bean.setParams(currentMenuBean.getEffectKey(), currentMenuBean.getKey(),
					joinFloats(currentMenuBean.getCenterX(), currentMenuBean.getCenterY(),
							currentMenuBean.getInsideCircleR(), currentMenuBean.getOutsideCircleR()));
		} else if (currentMenuBean.getEffect() == EffectItem.line) {
			bean.setFirstParams(currentMenuBean.getFirstEffectKey(), currentMenuBean.getParam1Key(),
					joinFloats(currentMenuBean.getParam1X(), currentMenuBean.getParam1Y()));
			bean.setFirstParams(currentMenuBean.getFirstEffectKey(), currentMenuBean.getParam2Key(),
					joinFloats(currentMenuBean.getParam2Degree(), currentMenuBean.getParam2Width(),
							currentMenuBean.getParam2Progress()));
			bean.setParams(currentMenuBean.getEffectKey(), currentMenuBean.getParam1Key(),
					joinFloats(currentMenuBean.getParam1X(), currentMenuBean.getParam1Y()));
			bean.setParams(currentMenuBean.getEffectKey(), currentMenuBean.getParam2Key(),
					joinFloats(currentMenuBean.getParam2Degree(), currentMenuBean.getParam2Width(),
							currentMenuBean.getParam2Progress()));
		}

		bean.setFirstGpuCmd(currentMenuBean.getFirstGpuCmd());
		// The main GPU command runs the fast command and then the regular one, joined by a pipe.
		bean.setGpuCmd(currentMenuBean.getFastGpuCmd() + "|" + currentMenuBean.getGpuCmd());
		// A null strength adds no strength param to either pass.
		if (currentMenuBean.getStrongValue() != null) {
			bean.setParams(currentMenuBean.getEffectKey(), currentMenuBean.getStrongKey(), currentMenuBean.getStrongValue());
			bean.setFirstParams(currentMenuBean.getFirstEffectKey(), currentMenuBean.getStrongKey(), currentMenuBean.getStrongValue());
		}
		return bean;
	}

	/**
	 * In compact menu mode the whole activity finishes. Otherwise the overlay and preview view are
	 * removed, the preview bitmap is freed, and the compare view is restored.
	 */
	@Override public final void onMenuExit() {
		markActive();

		if (EditEffectPrefs.MENU_MODE_COMPACT == EditEffectPrefs.getMenuMode(context)) {
			activity.finish();
			return;
		}

		backToTop();
		hideSecondMenu();
		editView.getCompareGLSurfaceView().removeView(tiltShiftView);
		editView.getCompareGLSurfaceView().removeView(previewImageView);
		setPreviewBitmap(null);
		editView.getCompareGLSurfaceView().showCompareView();
		// Posted, so that the GL resize and the export of bitmapManager.second run after the
		// compare view change.
		editView.getCompareGLSurfaceView().getImageView().post(new RestoreViewRunnable(this));

		// Drops the bitmap from the fast pipeline; onSecondMenuShown sets it again on the next
		// opening.
		renderSettings.setBitmap(null);
	}

	@Override
	public final void show() {
		super.show();
		// Exports bitmapManager.first at the fitted size; GlViewCallback then lays out and shows
		// the GL surface on the UI thread.
		exportBitmap(bitmapManager.first, new GlViewCallback(this), photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight());
	}

	private View.OnClickListener menuClickListener;

	/**
	 * Points the fast pipeline at bitmapManager.first at the fitted size, and blocks touches on
	 * the compare view while the overlay handles them.
	 */
	@Override protected final void onSecondMenuShown() {
		renderSettings.setBitmap(bitmapManager.first);
		renderSettings.setSize(photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight());
		editView.getCompareGLSurfaceView().setStopTouchListener();
		tiltShiftView = new PGEditTiltShiftView(context);
		// The overlay gets both the view size and the bitmap size, so it can map touches between
		// the two.
		tiltShiftView.setWidthHeight(editView.getCompareGLSurfaceView().getWidth(), editView.getCompareGLSurfaceView().getHeight(),
				bitmapManager.first.getWidth(), bitmapManager.first.getHeight());
		editView.getCompareGLSurfaceView().addView(tiltShiftView);

		previewImageView = new ImageView(context);
		// Copying the image view's layout params lines the captured bitmap up with the displayed
		// photo.
		previewImageView.setLayoutParams(editView.getCompareGLSurfaceView().getImageView().getLayoutParams());
		editView.getCompareGLSurfaceView().addView(previewImageView);
	}

	/**
	 * Re-renders from the bean's stored geometry by posting message 1 with values but no bitmap,
	 * so the handler clears the preview view before starting renderEffect. The arrays have the
	 * same shape that drag stops send, so renderEffect's length checks pass.
	 */
	@Override public final void onConfirm() {
		if (currentMenuBean.getEffect() == EffectItem.round) {
			Map<String, Object> attr = new HashMap<String, Object>();
			attr.put("values", new float[][]{{
					currentMenuBean.getCenterX(),
					currentMenuBean.getCenterY(),
					currentMenuBean.getInsideCircleR(),
					currentMenuBean.getOutsideCircleR()
			}});
			handler.obtainMessage(MSG_SHOW_PREVIEW, attr).sendToTarget();
		} else if (currentMenuBean.getEffect() == EffectItem.none) {
			renderWithRenderer();
		} else if (currentMenuBean.getEffect() == EffectItem.line) {
			Map<String, Object> attr = new HashMap<String, Object>();
			attr.put("values", new float[][]{{
					currentMenuBean.getParam1X(),
					currentMenuBean.getParam1Y()
			}, {
					currentMenuBean.getParam2Degree(),
					currentMenuBean.getParam2Width(),
					currentMenuBean.getParam2Progress()
			}});
			handler.obtainMessage(MSG_SHOW_PREVIEW, attr).sendToTarget();
		}
	}

	/**
	 * Commits the pending item: the old underline is cleared, and the pending item is underlined
	 * with the current strength tag. If nothing is pending, currentMenuItem becomes null.
	 */
	@Override public final void onConfirmBtnClick() {
		hideSecondMenus();
		if (currentMenuItem != null) {
			currentMenuItem.hideDownLine();
			currentMenuItem.setValue(null);
		}
		if (pendingMenuItem != null) {
			pendingMenuItem.showDownLine();
			pendingMenuItem.setValue(currentMenuBean.getStrongTag());
		}
		currentMenuItem = pendingMenuItem;
	}

	/**
	 * Restores the strength and geometry saved at the last tap into the bean of the tapped item,
	 * then reselects the item whose effect equals previousEffect.
	 */
	@Override public final void onCancelBtnClick() {
		hideSecondMenus();
		currentMenuBean.setStrongValue(savedStrongValue);
		currentMenuBean.setStrongTag(savedStrongTag);
		if (currentMenuBean.getEffect() == EffectItem.round) {
			currentMenuBean.setCircleValue(savedCenterX, savedCenterY, savedInsideRadius, savedOutsideRadius);
		} else if (currentMenuBean.getEffect() == EffectItem.line) {
			currentMenuBean.setLineValue(savedParam1X, savedParam1Y, savedParam2Degree, savedParam2Width, savedParam2Progress);
		}

		// restore
		int count = editView.getSecondHorizontalLayout().getLinearContainer().getChildCount();
		makePhotoBean.clearAllParams();
		for (int i = 0; i < count; i++) {
			IMenuItemView menuItemView = (IMenuItemView) editView.getSecondHorizontalLayout().getLinearContainer().getChildAt(i);
			PGEditTiltShiftMenuBean menuBean = (PGEditTiltShiftMenuBean) menuItemView.getTag();
			if (menuBean.getEffect() == previousEffect) {
				if (previousEffect == EffectItem.round) {
					currentMenuBean = menuBean;
					makePhotoBean.setGpuCmd(currentMenuBean.getPreGpuCmd());
					tiltShiftView.setTilfShiftViewListener(tiltShiftListener);
					tiltShiftView.initCircleTiltShift(new float[]{
							currentMenuBean.getCenterX(),
							currentMenuBean.getCenterY(),
							currentMenuBean.getInsideCircleR(),
							currentMenuBean.getOutsideCircleR()
					});
					return;
				} else if (previousEffect == EffectItem.line) {
					currentMenuBean = menuBean;
					makePhotoBean.setGpuCmd(currentMenuBean.getPreGpuCmd());
					tiltShiftView.setTilfShiftViewListener(tiltShiftListener);
					tiltShiftView.initLineTiltShift(
							new float[]{
									currentMenuBean.getParam1X(),
									currentMenuBean.getParam1Y()
							},
							new float[]{
									currentMenuBean.getParam2Degree(),
									currentMenuBean.getParam2Width(),
									currentMenuBean.getParam2Progress()
							}
					);
					return;
				} else if (previousEffect == EffectItem.none) {
					currentMenuBean = menuBean;
					makePhotoBean.setGpuCmd(currentMenuBean.getPreGpuCmd());
					renderWithRenderer();
					if (tiltShiftView != null) {
						tiltShiftView.setTilfShiftViewListener(null);
					}
					return;
				}
			}
		}
	}

	/**
	 * Builds its own one-shot pipeline around a TiltShiftMaker on bitmapManager.first. The locals
	 * shadow the fields of the same name, so the shared preview bean is left untouched. Geometry
	 * from values is used only when its shape fits the effect: four numbers for round, or two then
	 * three for line. Otherwise, or when values is null, no geometry params are set. The callback
	 * may be null, as in the call from onSeekStopped.
	 */
	void renderEffect(float[][] values, MakeCallback callback) {
		RenderPipeline renderMethod = new RenderPipeline();
		TiltShiftMaker renderSettings = new TiltShiftMaker();
		renderMethod.setTask(renderSettings);
		renderSettings.setBitmap(bitmapManager.first);
		renderSettings.setSize(photoSizeManager.getFittedWidth(), photoSizeManager.getFittedHeight());

		TiltShiftMakePhotoBean makePhotoBean = new TiltShiftMakePhotoBean();
		makePhotoBean.setFirstMaxMakeSize(currentMenuBean.getFirstMaxSize());

		if (values != null) {
			if (currentMenuBean.getEffect() == EffectItem.round && values[0].length == 4) {
				makePhotoBean.setFirstParams(currentMenuBean.getFirstEffectKey(), currentMenuBean.getKey(), joinFloats(values[0][0], values[0][1], values[0][2], values[0][3]));
				makePhotoBean.setParams(currentMenuBean.getEffectKey(), currentMenuBean.getKey(), joinFloats(values[0][0], values[0][1], values[0][2], values[0][3]));
			} else if (currentMenuBean.getEffect() == EffectItem.line && values[0].length == 2 && values[1].length == 3) {
				makePhotoBean.setFirstParams(currentMenuBean.getFirstEffectKey(), currentMenuBean.getParam1Key(), joinFloats(values[0][0], values[0][1]));
				makePhotoBean.setFirstParams(currentMenuBean.getFirstEffectKey(), currentMenuBean.getParam2Key(), joinFloats(values[1][0], values[1][1], values[1][2]));
				makePhotoBean.setParams(currentMenuBean.getEffectKey(), currentMenuBean.getParam1Key(), joinFloats(values[0][0], values[0][1]));
				makePhotoBean.setParams(currentMenuBean.getEffectKey(), currentMenuBean.getParam2Key(), joinFloats(values[1][0], values[1][1], values[1][2]));
			}
		}

		renderSettings.setPhotoBean(makePhotoBean);

		makePhotoBean.setFirstGpuCmd(currentMenuBean.getFirstGpuCmd());
		makePhotoBean.setGpuCmd(currentMenuBean.getFastGpuCmd() + "|" + currentMenuBean.getGpuCmd());
		if (currentMenuBean.getStrongValue() != null) {
			makePhotoBean.setParams(currentMenuBean.getEffectKey(), currentMenuBean.getStrongKey(), currentMenuBean.getStrongValue());
			makePhotoBean.setFirstParams(currentMenuBean.getFirstEffectKey(), currentMenuBean.getStrongKey(), currentMenuBean.getStrongValue());
		}

		renderSettings.setCallback(callback);
		sdkManager.renderOnSurface(renderMethod);
	}

	/**
	 * Appends each float in Float's string form followed by a comma, then deletes the trailing
	 * comma: (0.5f, 1f) gives "0.5,1.0". With no arguments the builder is empty, and delete(-1, 0)
	 * throws StringIndexOutOfBoundsException.
	 */
	static String joinFloats(float... floats) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < floats.length; i++) {
			sb.append(floats[i]).append(",");
		}
		sb.delete(sb.length() - 1, sb.length());
		return sb.toString();
	}

	/**
	 * Keeps the old first bitmap in previewBitmap and installs the rendered one before the
	 * UI-thread step, which shows the new bitmap and recycles the old.
	 */
	@Override protected final void onBitmapReady(Bitmap bitmap, final RenderCallback callback) {
		previewBitmap = bitmapManager.first;
		bitmapManager.first = bitmap;
		activity.runOnUiThread(new ApplyPreviewRunnable(this, callback));
	}

	@Override public final void applyEffect(EditRequest request, final RenderCallback callback) {
		// isSaveAllowed exits the menu itself when the effect is none, so no render is queued in
		// that case.
		if (isSaveAllowed()) {
			editView.showProgress();
			sdkManager.render(new MakePhotoRenderer(this, request, callback));
		}
	}

	@Override protected final void addChildViews() {
		super.addChildViews();

		// The first item starts as the underlined current item, and its bean becomes
		// currentMenuBean. Most methods here read currentMenuBean without a null check.
		int count = editView.getSecondHorizontalLayout().getLinearContainer().getChildCount();
		for (int i = 0; i < count; i++) {
			IMenuItemView menuItemView = (IMenuItemView) editView.getSecondHorizontalLayout().getLinearContainer().getChildAt(i);
			if (i == 0) {
				menuItemView.showDownLine();
				currentMenuItem = menuItemView;
				currentMenuBean = (PGEditTiltShiftMenuBean) menuItemView.getTag();
			}
		}
	}

	@Override public final void onSeekStopped(String currentValue, int index) {
		// index selects both the strength and its tag from the parallel Values and Tags arrays; if
		// Values[index] is 0.5f, the stored string is "0.5". The effect then re-renders with the
		// last drag geometry.
		float value = PGEditTiltShiftMenuBean.Values[index];
		currentMenuBean.setStrongValue(String.valueOf(value));
		currentMenuBean.setStrongTag(PGEditTiltShiftMenuBean.Tags[index]);
		renderEffect(currentValues, null);
	}

	@Override public final void onSeekValueChanged(String currentValue, int progress) {

	}

	@Override public final void onEffectBackClick() {

	}

	private void hideSecondMenus() {
		seekBarView.hideWithAnimation();
	}

	/**
	 * If the seek bar is open, it is cancelled first. Otherwise the menu exits, unless the edit
	 * view reports work in progress.
	 */
	@Override public final void exitMenu() {
		if (seekBarView.isSeekBarVisible()) {
			seekBarView.cancel();
		} else if (!editView.isInProgressing()) {
			onMenuExit();
		}
	}

	@Override protected final float getSpacingFactor() {
		return 3.0f;
	}
}

/*
 * Builds a dialog-like panel inside a full-screen, focusable PopupWindow, with an optional title
 * and icon, a message, a custom view or a choice list, and up to three buttons. Setters return the
 * dialog for chaining. Button backgrounds and dividers are only worked out in show(), so buttons
 * should be set up first. show() posts the popup onto the decor view and plays the appear
 * animation, after which the backdrop is dimmed. dismiss() plays the disappear animation, whose
 * end closes the popup and runs the listener of the tapped button, and the animating and
 * dismissPending flags keep these requests in order.
 */
package com.drararia.westore.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.SimpleAnimationListener;

import util.ConcatUtils;

public class CustomDialog implements View.OnClickListener {
	/**
	 * Fades in the dimmed backdrop after the appear animation ends.
	 */
	private Animation fadeIn;
	private Animation appearAnim;
	private Animation disappearAnim;
	private PopupWindow popupWindow;
	private Activity activity;
	private View decorView;
	private View contentView;
	private View animView;
	private View panelLayout;
	private View parentPanel;
	private View topPanel;
	private ImageView iconView;
	public TextView titleView;
	private View titleDivider;
	private LinearLayout middlePanel;
	private ListView listView;
	public TextView messageView;
	private View okDivider;
	private Button okButton;
	private View midDivider;
	private Button midButton;
	private Button cancelButton;
	private View bottomDivider;
	/**
	 * Button listeners run after the dialog's disappear animation when the matching button is
	 * tapped. They are set by the button setters or by a deferred listener setter.
	 */
	private View.OnClickListener okListener;
	private View.OnClickListener cancelListener;
	private View.OnClickListener midListener;
	/**
	 * Listener of the last tapped button. It is run with a null view once the disappear animation
	 * ends, then cleared.
	 */
	private View.OnClickListener pendingClick;
	private boolean cancelable;
	private boolean dimBackground = true;
	/**
	 * True only while the disappear animation runs; dismiss() does nothing during that time, so
	 * the animation is not restarted.
	 */
	private boolean animating = false;
	/**
	 * Set by every dismiss() and cleared by show(). A dismiss asked for before the popup is
	 * showing is replayed when the appear animation ends.
	 */
	private boolean dismissPending = false;
	private boolean dismissOnTouch = false;
	/**
	 * Button background ids that applyStyle may replace and updateButtons applies.
	 */
	private int singleBtnBg = R.drawable.dialog_btn_single_holo_light;
	private int leftBtnBg = R.drawable.dialog_btn_left_holo_light;
	private int rightBtnBg = R.drawable.dialog_btn_right_holo_light;
	private int middleBtnBg = R.drawable.dialog_btn_middle_holo_light;

	/**
	 * Runs later from the decor view's message queue, so it checks again that the activity is not
	 * finishing. Failures while showing are printed rather than thrown.
	 */
	private Runnable showRunnable = new Runnable() {
		public void run() {
			try {
				if (activity == null || !activity.isFinishing()) {
					if (decorView != null) {
						popupWindow.showAtLocation(decorView, Gravity.CENTER,
								0, 0);
						animView.startAnimation(appearAnim);
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	};
	
	private SimpleAnimationListener animListener = new SimpleAnimationListener() {
		// Only the disappear animation marks the dialog as animating.
		public void onAnimationStart(Animation animation) {
			if (animation == disappearAnim)
				animating = true;
		}

		public void onAnimationEnd(Animation animation) {
			animating = false;
			if (animation == appearAnim) {
				if (dimBackground) {
					int color = android.graphics.Color.parseColor("#70000000");
					panelLayout.setBackgroundColor(color);
				    panelLayout.startAnimation(fadeIn);
					parentPanel.invalidate();
				}
				// a dismiss requested while appearing runs now
				if (dismissPending) {
					dismiss();
				}
			} else if (animation == disappearAnim) {
				// dismissPopup only posts the close, so the pending button listener below runs
				// before the popup window is actually removed.
				dismissPopup();

				if (pendingClick != null)
					pendingClick.onClick(null);
				pendingClick = null;
			}
		}
	};

	public CustomDialog(Activity activity) {
		this.activity = activity;
		initViews();
	}

	/**
	 * decorView is set before initViews because getContext() falls back to it when no activity is
	 * given.
	 */
	public CustomDialog(View view) {
		this.decorView = view;
		initViews();
	}

	public Context getContext() {
		return activity == null ? decorView.getContext() : activity;
	}

	public Button getOkButton() {
		return okButton;
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	public Button getMidButton() {
		return midButton;
	}

	@SuppressLint("NewApi") 
	@SuppressWarnings("deprecation")
	public void initViews() {
		Resources res = getContext().getResources();
		DisplayMetrics metrics = res.getDisplayMetrics();
		int min = Math.min(metrics.widthPixels, metrics.heightPixels);
		// smallestWidthDp is the shorter screen side in dp, rounded up. For example, 800x1280 px
		// at density 1.5 gives ceil(533.3)=534, so the panel width becomes ceil(800*0.70)=560 px.
		// At 1080x1920 px and density 3 it is 360, and the layout's own width is kept.
		int smallestWidthDp = (int) Math.ceil(min / metrics.density);

		contentView = LayoutInflater.from(getContext()).inflate(
				R.layout.custom_dialog_holo, null);
		animView = findView(R.id.custom_dialog_animView);
		panelLayout = findView(R.id.custom_dialog_panelLayout);
		parentPanel = findView(R.id.custom_dialog_parentPanel);

		topPanel = findView(R.id.custom_dialog_topPanel);
		iconView = (ImageView) findView(R.id.custom_dialog_icon);
		titleView = (TextView) findView(R.id.custom_dialog_title);
		titleDivider = findView(R.id.custom_dialog_titleDivider);
		// limit the dialog width on wider screens
		if ((smallestWidthDp > 380) && smallestWidthDp < 514) {
			int width = ConcatUtils.dipToPx(getContext(), 360);
			parentPanel.getLayoutParams().width = width;
		} else if (smallestWidthDp >= 514) {
			int width = (int) Math.ceil(min * 0.70f);
			parentPanel.getLayoutParams().width = width;
		}

		listView = (ListView) findView(R.id.custom_dialog_list);

		messageView = (TextView) findView(R.id.custom_dialog_message);
		middlePanel = (LinearLayout) findView(R.id.custom_dialog_middlePanel);

		bottomDivider = findView(R.id.custom_dialog_bottomDivider);

		okButton = (Button) findView(R.id.custom_dialog_ok);
		okDivider = findView(R.id.custom_dialog_ok_divider);
		midButton = (Button) findView(R.id.custom_dialog_mid_button);
		midDivider = findView(R.id.custom_dialog_mid_divider);
		cancelButton = (Button) findView(R.id.custom_dialog_cancel);

		okButton.setOnClickListener(this);
		midButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		contentView.setFocusableInTouchMode(true);
		contentView.setFocusable(true);
		contentView.requestFocus();
		// Giving parentPanel a listener makes taps on the panel reach onClick, which matches no
		// button and ignores them, instead of the backdrop listener below.
		parentPanel.setOnClickListener(this);
		// Taps on the backdrop close the dialog only after setDismissOnTouch(true).
		contentView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (dismissOnTouch) {
					dismiss();
				}
			}
		});
		contentView.setOnKeyListener(new View.OnKeyListener() {
			// Only the first ACTION_DOWN of Back is handled, and only when cancelable; repeats and
			// ACTION_UP pass through.
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN
						&& keyCode == KeyEvent.KEYCODE_BACK
						&& event.getRepeatCount() == 0 && cancelable) {
					dismiss();
					return true;
				}
				return false;
			}
		});
		fadeIn = AnimationUtils.loadAnimation(getContext(),
				android.R.anim.fade_in);
		fadeIn.setDuration(300);

		appearAnim = AnimationUtils.loadAnimation(getContext(),
				R.anim.custom_dialog_appear);
		disappearAnim = AnimationUtils.loadAnimation(getContext(),
				R.anim.custom_dialog_disappear);
		// Both animations share animListener, which tells them apart by identity.
		appearAnim.setAnimationListener(animListener);
		disappearAnim.setAnimationListener(animListener);

		// The popup covers the whole window and is focusable, so key events such as Back can reach
		// the content view's key listener.
		popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, true);

		applyStyle(R.style.custom_dialog_holo_light);
	}

	private View findView(int id) {
		return contentView.findViewById(id);
	}

	public void setSoftInputMode(int mode) {
		popupWindow.setSoftInputMode(mode);
	}

	public void setDimBackground(boolean dimBackground) {
		this.dimBackground = dimBackground;
	}

	public CustomDialog setTitle(String title) {
		// The top panel stays visible while an icon is set, even if the title is empty.
		if (!TextUtils.isEmpty(title) || iconView.getDrawable() != null) {
			topPanel.setVisibility(View.VISIBLE);
		} else {
			topPanel.setVisibility(View.GONE);
		}
		titleView.setText(title);
		popupWindow.update();
		return this;
	}

	public CustomDialog setTitleRes(int resId) {
		return setTitle(getContext().getString(resId));
	}

	public CustomDialog setTitleGravity(int gravity) {
		titleView.setGravity(gravity);
		popupWindow.update();
		return this;
	}

	public CustomDialog setIcon(Drawable drawable) {
		// A null drawable hides the top panel only when the title is empty too.
		if (drawable == null) {
			iconView.setVisibility(View.GONE);
			if (TextUtils.isEmpty(titleView.getText())) {
				topPanel.setVisibility(View.GONE);
			}
		} else {
			titleView.setPadding(0, 0, 0, 0);
			iconView.setAdjustViewBounds(true);
			iconView.setImageDrawable(drawable);
			iconView.setVisibility(View.VISIBLE);
			topPanel.setVisibility(View.VISIBLE);
			popupWindow.update();
		}

		return this;
	}

	public CustomDialog setIconRes(int resId) {
		return setIcon(getContext().getResources().getDrawable(resId));
	}

	public CustomDialog setMessage(CharSequence message) {
		// An empty message hides the view but leaves its previous text in place.
		if (TextUtils.isEmpty(message)) {
			messageView.setVisibility(View.GONE);
		} else {
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(message);
			popupWindow.update();
		}
		return this;
	}

	public CustomDialog setMessageRes(int resId) {
		return setMessage(getContext().getString(resId));
	}

	public CustomDialog setMessageGravity(int gravity) {
		messageView.setGravity(gravity);
		popupWindow.update();
		return this;
	}

	public CustomDialog setMessageColor(int color) {
		messageView.setTextColor(color);
		return this;
	}

	public CustomDialog setContentView(View view) {
		// Replaces anything already in the middle panel. Zero height with weight 1 lets the view
		// fill the space between the title and the buttons.
		middlePanel.removeAllViews();
		middlePanel.addView(view, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 0, 1));
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) middlePanel
				.getLayoutParams();
		params.weight = 1;
		popupWindow.update();
		return this;
	}

	public boolean isShowing() {
		return popupWindow.isShowing();
	}

	public CustomDialog setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	public CustomDialog setDismissOnTouch(boolean dismiss) {
		this.dismissOnTouch = dismiss;
		return this;
	}

	public CustomDialog setCancelButton(String text,
			View.OnClickListener listener) {
		if (!TextUtils.isEmpty(text)) {
			cancelButton.setText(text);
			cancelButton.setVisibility(View.VISIBLE);
		} else {
			cancelButton.setVisibility(View.GONE);
		}

		cancelListener = listener;
		popupWindow.update();
		return this;
	}

	public CustomDialog setCancelButton(int resId,
			View.OnClickListener listener) {
		return setCancelButton(getContext().getString(resId), listener);
	}
	
	/**
	 * 设置取消按键的监听
	 * @param listener
	 * @param deferred true: run after the dialog is dismissed; false: replace the button's click listener
	 */
	public CustomDialog setCancelListener(View.OnClickListener listener,
			boolean deferred) {
		// When deferred is true, the listener is stored and runs after the disappear animation.
		// When false, it replaces this dialog's own handler on the button, so a tap no longer
		// dismisses the dialog.
		if (deferred) {
			cancelListener = listener;
		} else {
			cancelButton.setOnClickListener(listener);
		}
		return this;
	}

	public CustomDialog setOkButton(String text, View.OnClickListener listener) {
		// Empty or null text hides the button, and the listener is stored either way.
		if (!TextUtils.isEmpty(text)) {
			okButton.setText(text);
			okButton.setVisibility(View.VISIBLE);
		} else {
			okButton.setVisibility(View.GONE);
		}
		okListener = listener;
		popupWindow.update();
		return this;
	}

	public CustomDialog setOkButton(int resId, View.OnClickListener listener) {
		return setOkButton(getContext().getString(resId), listener);
	}

	public CustomDialog setOkListener(View.OnClickListener listener,
			boolean deferred) {
		// Same rule as setCancelListener.
		if (deferred) {
			okListener = listener;
		} else {
			okButton.setOnClickListener(listener);
		}
		return this;
	}

	public CustomDialog setMidButton(String text, View.OnClickListener listener) {
		if (!TextUtils.isEmpty(text)) {
			midButton.setText(text);
			midButton.setVisibility(View.VISIBLE);
		} else {
			midButton.setVisibility(View.GONE);
		}
		midListener = listener;
		popupWindow.update();
		return this;
	}

	public CustomDialog setMidButton(int resId, View.OnClickListener listener) {
		return setMidButton(getContext().getString(resId), listener);
	}

	public CustomDialog setMidListener(View.OnClickListener listener,
			boolean deferred) {
		// Same rule as setCancelListener.
		if (deferred) {
			midListener = listener;
		} else {
			midButton.setOnClickListener(listener);
		}
		return this;
	}

	/**
	 * Counts the visible buttons. With two or three, cancel, middle and OK get the left, middle
	 * and right backgrounds. With one, only that button gets the single background and both
	 * dividers are hidden; for example, only OK visible gives OK singleBtnBg and no dividers.
	 */
	private void updateButtons() {
		int singleBgId = singleBtnBg;
		boolean hideOk = (okButton.getVisibility() == View.GONE);
		boolean hideCancel = (cancelButton.getVisibility() == View.GONE);
		boolean hideMid = (midButton.getVisibility() == View.GONE);

		// Each divider first follows its button's visibility, before the single-button case may
		// hide both.
		okDivider.setVisibility(okButton.getVisibility());
		midDivider.setVisibility(midButton.getVisibility());
		int showCount = (hideOk ? 0 : 1) + (hideCancel ? 0 : 1)
				+ (hideMid ? 0 : 1);
		if (showCount > 1) {
			cancelButton.setBackgroundResource(leftBtnBg);
			midButton.setBackgroundResource(middleBtnBg);
			okButton.setBackgroundResource(rightBtnBg);
			popupWindow.update();
		} else {
			if (!hideMid) {
				midButton.setBackgroundResource(singleBgId);
			} else if (!hideCancel) {
				cancelButton.setBackgroundResource(singleBgId);
			} else if (!hideOk) {
				okButton.setBackgroundResource(singleBgId);
			}
			midDivider.setVisibility(View.GONE);
			okDivider.setVisibility(View.GONE);
			popupWindow.update();
		}
	}

	public void setTitleDividerVisible(boolean visible) {
		titleDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setBottomDividerVisible(boolean visible) {
		bottomDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * The cast requires parentPanel's layout params to be FrameLayout params; margins are in
	 * pixels.
	 */
	public void setHorizontalMargin(int margin) {
		((FrameLayout.LayoutParams) parentPanel.getLayoutParams()).leftMargin = margin;
		((FrameLayout.LayoutParams) parentPanel.getLayoutParams()).rightMargin = margin;
	}

	public void applyStyle(int resId) {
		// Style 0 only clears the panel background, and colors and button backgrounds stay as they
		// are.
		if (resId == 0) {
			parentPanel.setBackgroundDrawable(null);
		} else {
			// attribute indices follow the order of the CustomDialog styleable
			TypedArray typedArray = getContext().obtainStyledAttributes(resId,
					R.styleable.CustomDialog);
			parentPanel.setBackgroundResource(typedArray
					.getResourceId(
							0,
							R.drawable.dialog_full_holo_light));

			titleView.setTextColor(typedArray.getColor(
					1,
					R.color.custom_dialog_holo_blue));
			titleView.setShadowLayer(
					1.0f,
					0.0f,
					1.0f,
					typedArray
							.getColor(
									2,
									R.color.custom_dialog_holo_blue));

			titleDivider
					.setBackgroundResource(typedArray
							.getResourceId(
									3,
									R.color.custom_dialog_holo_blue));

			messageView
					.setTextColor(typedArray.getColor(
							4,
							android.R.color.black));

			bottomDivider
					.setBackgroundResource(typedArray
							.getResourceId(
									5,
									R.drawable.list_divider_holo_light));

			// Index 7 is the single-button background, stored for updateButtons rather than
			// applied now.
			singleBtnBg =
					typedArray
							.getResourceId(
									7,
									R.drawable.dialog_btn_single_holo_light);

			// Index 6 gives the background of both button dividers.
			okDivider
					.setBackgroundResource(typedArray
							.getResourceId(
									6,
									R.drawable.dialog_button_divider_light));
			midDivider
					.setBackgroundResource(typedArray
							.getResourceId(
									6,
									R.drawable.dialog_button_divider_light));

			leftBtnBg =
					typedArray
							.getResourceId(
									8,
									R.drawable.dialog_btn_left_holo_light);
			cancelButton
					.setTextColor(typedArray.getColor(
							11,
							android.R.color.black));
			cancelButton.setBackgroundResource(leftBtnBg);

			middleBtnBg =
					typedArray
							.getResourceId(
									9,
									R.drawable.dialog_btn_middle_holo_light);
			midButton
					.setTextColor(typedArray.getColor(
							12,
							android.R.color.black));
			midButton.setBackgroundResource(middleBtnBg);

			rightBtnBg =
					typedArray
							.getResourceId(
									10,
									R.drawable.dialog_btn_right_holo_light);
			okButton.setTextColor(typedArray.getColor(
					13,
					android.R.color.black));
			okButton.setBackgroundResource(rightBtnBg);

			// The TypedArray is recycled once all attributes have been read.
			typedArray.recycle();
			popupWindow.update();
		}
	}

	public synchronized CustomDialog show() {
		// Cleared so that an earlier dismiss does not close this new showing.
		dismissPending = false;
		updateButtons();
		if (decorView == null) {
			// Without a given view, the popup is anchored to the activity's decor view.
			decorView = activity.getWindow().getDecorView();
		}
		if ((activity == null || !activity.isFinishing())
				&& decorView != null) {
			if (popupWindow == null) {
				initViews();
			}
			if (!popupWindow.isShowing()) {
				// Showing is posted to the decor view and so happens on a later pass of its
				// message queue; calls while the popup is already showing post nothing.
				decorView.post(showRunnable);
			}
		}
		return this;
	}

	public void dismiss() {
		// Recorded even when nothing can be dismissed yet, so a dismiss before the popup appears
		// takes effect when the appear animation ends.
		dismissPending = true;
		if (popupWindow != null && popupWindow.isShowing() && !animating) {
			contentView.post(new Runnable() {
				public void run() {
					animView.startAnimation(disappearAnim);
					// The dim color is removed as the disappear animation starts.
					panelLayout.setBackgroundColor(0);
				}
			});
		}
	}

	public CustomDialog setOnDismissListener(
			PopupWindow.OnDismissListener dismissListener) {
		popupWindow.setOnDismissListener(dismissListener);
		return this;
	}

	public void onClick(View v) {
		// The listener is stored after dismiss() because dismiss only posts the animation, and
		// pendingClick is read when that animation ends.
		if (v == okButton) {
			dismiss();
			pendingClick = okListener;
		} else if (v == cancelButton) {
			dismiss();
			pendingClick = cancelListener;
		} else if (v == midButton) {
			dismiss();
			pendingClick = midListener;
		}
	}

	private void dismissPopup() {
		contentView.post(new Runnable() {
			public void run() {
				try {
					// Skips the close when contentView has no parent, so a popup that is no longer
					// attached is not dismissed.
					if (isAttached()) {
						popupWindow.dismiss();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}

	private boolean isAttached() {
		return contentView != null && contentView.getParent() != null;
	}

	public interface MultiChoiceListener {
		void onItemChecked(CustomDialog dialog, int which, boolean isChecked);
	}

	public CustomDialog setMultiChoiceItems(final String[] items,
			final boolean[] checkedItems, final MultiChoiceListener listener) {
		// checkedItems is written back on every click, so the caller's array ends up holding the
		// final choices. Each row re-checks itself from that array when bound.
		if (items != null && checkedItems != null) {
			final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					getContext(),
					R.layout.simple_list_item_multiple_choice,
					android.R.id.text1,
					items) {
				@Override
				public View getView(int position, View convertView,
						ViewGroup parent) {
					View view = super.getView(position, convertView, parent);
					if (checkedItems != null && checkedItems[position]) {
						listView.setItemChecked(position, true);
					}
					return view;
				}
			};

			middlePanel.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, 0, 1));
			listView.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, 0, 1));
			listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
			listView.setVisibility(View.VISIBLE);
			
			messageView.setVisibility(View.GONE);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					checkedItems[position] = listView
							.isItemChecked(position);
					if (listener != null)
						listener.onItemChecked(CustomDialog.this, position,
								listView.isItemChecked(position));
				}
			});
		}
		return this;
	}

	public CustomDialog setSingleChoiceItems(String[] items, int checkedItem,
			final AdapterView.OnItemClickListener listener) {
		return setChoiceItems(items, checkedItem, null, listener, true);
	}

	public CustomDialog setSingleChoiceItems(String[] items, int checkedItem,
			final int[] icons, int iconTintColor,
			final AdapterView.OnItemClickListener listener) {
		ColorFilter colorFilter = null;
		// A tint of 0 means no filter; otherwise each icon is drawn with the tint over its own
		// pixels (SRC_ATOP).
		if (iconTintColor != 0) {
			colorFilter = new PorterDuffColorFilter(iconTintColor,
					PorterDuff.Mode.SRC_ATOP);
		}
		Drawable[] iconDrawables = null;
		if (icons != null) {
			iconDrawables = new Drawable[icons.length];
			Resources res = getContext().getResources();
			for (int i = 0; i < icons.length; i++) {
				int icon = icons[i];
				// Ids of 0 or below leave a null slot, so that row gets no icon drawable.
				if (icon > 0) {
					Drawable iconDrawable = res.getDrawable(icon);
					iconDrawable.setColorFilter(colorFilter);
					iconDrawables[i] = iconDrawable;
				}
			}
		}
		return setChoiceItems(items, checkedItem, iconDrawables, listener,
				true);
	}

	public CustomDialog setChoiceItems(final String[] items, int checkedItem,
			final Drawable[] icons,
			final AdapterView.OnItemClickListener listener,
			final boolean showCheckMark) {
		// A null items array leaves the dialog unchanged.
		if (items != null) {
			return setAdapterItems(new BaseAdapter() {
				public View getView(int position, View convertView,
						ViewGroup parent) {
					if (convertView == null) {
						// Rows are built in code with height dipToPx(64), padding dipToPx(8), text
						// size 20 and a single line. The check mark is a transparent drawable when
						// showCheckMark is false.
						int padding = ConcatUtils.dipToPx(getContext(), 8);
						int defaultHeight = ConcatUtils.dipToPx(getContext(),
								64);
						CheckedTextView itemView = new CheckedTextView(
								getContext());
						itemView.setCheckMarkDrawable(!showCheckMark ? R.drawable.transparent
								: R.drawable.btn_check_holo_light);
						itemView.setGravity(Gravity.CENTER_VERTICAL);
						itemView.setPadding(padding, 0, padding, 0);
						AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
								LayoutParams.MATCH_PARENT, defaultHeight);
						itemView.setLayoutParams(lp);
						itemView.setTextSize(20);
						itemView.setSingleLine();
						convertView = itemView;
					}
					final CheckedTextView itemView = (CheckedTextView) convertView;
					itemView.setText(items[position]);
					// Positions past the end of icons get no icon set.
					if (icons != null && position < icons.length) {
						itemView.setCompoundDrawablesWithIntrinsicBounds(
								icons[position], null, null, null);
					}
					return itemView;
				}

				public long getItemId(int position) {
					return position;
				}

				public Object getItem(int position) {
					return items[position];
				}

				public int getCount() {
					return items.length;
				}
			}, checkedItem, listener);
		} else {
			return this;
		}
	}

	public CustomDialog setAdapterItems(BaseAdapter adapter, int checkedItem,
			AdapterView.OnItemClickListener listener) {
		middlePanel.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 0, 1));
		listView.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 0, 1));
		// In single-choice mode the listener receives clicks, but the dialog does not dismiss
		// itself.
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		listView.setOnItemClickListener(listener);
		listView.setVisibility(View.VISIBLE);
		messageView.setVisibility(View.GONE);
		listView.setAdapter(adapter);

		// A checkedItem of -1 or less leaves every row unchecked; otherwise that row is scrolled
		// to and checked.
		if (checkedItem > -1) {
			listView.setSelection(checkedItem);
			listView.setItemChecked(checkedItem, true);
		}
		return this;
	}
}

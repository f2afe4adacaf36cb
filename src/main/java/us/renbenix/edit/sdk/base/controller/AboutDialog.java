/*
 * Builds an about dialog entirely in code, with no layout file: a rounded white card holding a
 * close button, a title image, a description, a hidden link line and a rounded download button.
 * The owning PGEditController supplies two things: the activity that hosts the dialog, and the
 * context used to look up the theme, drawables and strings by name. The close button's
 * DismissClickListener and the download button's DownloadClickListener both receive this dialog.
 * The download listener reaches the activity through the editController field. Every size is a
 * fixed pixel value scaled by a factor chosen from the screen density in onCreate.
 */
package us.renbenix.edit.sdk.base.controller;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import us.renbenix.edit.sdk.base.PGEditTools;

/**
 * 类描述： 关于
 */
final class AboutDialog extends Dialog {

    /**
     * Read by DownloadClickListener to reach the host activity, so it is package-visible; it is
     * set once, in the constructor.
     */
    final PGEditController editController;

    public AboutDialog(PGEditController editController1) {
        // The dialog theme is found by resource name at runtime, and the dialog is attached to the
        // controller's activity rather than to its plain context.
        super(editController1.mActivity, PGEditTools.getStyleByName(editController1.mContext, "SDKThemeDialog"));
        this.editController = editController1;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Metrics come from the activity's default display and are used only to pick the scale
        // factor below.
        DisplayMetrics metrics = new DisplayMetrics();
        editController.mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The four listed densities map to half their value, so 3.0 gives 1.5 and a 30 px padding
        // becomes Math.round(30 * 1.5) = 45 px. Any density of 1.0 or less gives 0.5, and
        // densities not listed, such as 2.625 or 4.0, keep 1.0.
        float density = 1.0f;
        if (2.0 == metrics.density) { // 高
            density = 1.0f;
        } else if (3.0 == metrics.density) {
            density = 1.5f;
        } else if (1.5 == metrics.density) {
            density = 0.75f;
        } else if (1.0 >= metrics.density) {
            density = 0.5f;
        }

        // The outer layout fills the window width and only adds side padding around the card.
        RelativeLayout rootLayout = new RelativeLayout(editController.mActivity);
        RelativeLayout.LayoutParams rootLayoutParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rootLayout.setPadding(Math.round(30 * density), 0, Math.round(30 * density), 0);
        rootLayout.setLayoutParams(rootLayoutParam);

        LinearLayout linearLayout = new LinearLayout(editController.mActivity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The card's side margin adds to the root's side padding, so at factor 1.0 the card sits
        // 60 px in from each window edge.
        layoutParam.setMargins(Math.round(30 * density), 0, Math.round(30 * density), 0);
        linearLayout.setLayoutParams(layoutParam);
        // Inner padding keeps the content clear of the card's rounded corners.
        linearLayout.setPadding(Math.round(30 * density), Math.round(20 * density), Math.round(30 * density), Math.round(20 * density));

        ImageButton imageButton = new ImageButton(editController.mActivity);
        LinearLayout.LayoutParams imageButtonLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Gravity on the layout params right-aligns the close button within the vertical
        // LinearLayout.
        imageButtonLayoutParam.gravity = Gravity.RIGHT;
        imageButton.setLayoutParams(imageButtonLayoutParam);
        // A fully transparent background means only the close icon is drawn.
        imageButton.setBackgroundColor(0x00000000);
        imageButton.setImageResource(PGEditTools.getDrawableByName(editController.mContext, "pg_sdk_edit_about_close"));
        imageButton.setScaleType(ImageView.ScaleType.CENTER);
        imageButton.setOnClickListener(new DismissClickListener(this));
        linearLayout.addView(imageButton);

        ImageView imageView = new ImageView(editController.mActivity);
        LinearLayout.LayoutParams imageViewLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(imageViewLayoutParam);
        imageView.setImageResource(PGEditTools.getDrawableByName(editController.mContext, "pg_sdk_edit_about_title"));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        linearLayout.addView(imageView);

        TextView textView = new TextView(editController.mActivity);
        LinearLayout.LayoutParams textViewLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Side margins wider than the card's padding indent the description further, and the top
        // margin separates it from the title image.
        textViewLayoutParam.setMargins(Math.round(40 * density), Math.round(37 * density), Math.round(40 * density), 0);
        textView.setLayoutParams(textViewLayoutParam);
        textView.setGravity(Gravity.LEFT);
        textView.setTextColor(Color.parseColor("#7b8085"));
        // Text sizes are in sp, so they follow the user's font scale and are not multiplied by the
        // density factor, unlike the pixel margins.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(PGEditTools.getStringByName(editController.mContext, "pg_sdk_edit_about_desc"));
        linearLayout.addView(textView);

        // 链接
        TextView linkTv = new TextView(editController.mActivity);
        LinearLayout.LayoutParams linkLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linkLayoutParam.setMargins(0, Math.round(20 * density), 0, 0);
        linkTv.setLayoutParams(linkLayoutParam);
        linkTv.setGravity(Gravity.CENTER);
        linkTv.setTextColor(Color.parseColor("#fad748"));
        linkTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        linkTv.setText("www.editor-app.example");
        // GONE takes no space in the layout, so the download button follows the description
        // directly.
        linkTv.setVisibility(View.GONE);
        linearLayout.addView(linkTv);

        Button downloadButton = new Button(editController.mActivity);
        LinearLayout.LayoutParams downloadButtonLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The larger bottom margin leaves room below the button inside the card.
        downloadButtonLayoutParam.setMargins(Math.round(
                30 * density), Math.round(46 * density), Math.round(30 * density), Math.round(64 * density));
        downloadButton.setLayoutParams(downloadButtonLayoutParam);
        downloadButton.setGravity(Gravity.CENTER);
        downloadButton.setTextColor(Color.parseColor("#ffffff"));
        downloadButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        downloadButton.setText(PGEditTools.getStringByName(editController.mContext, "pg_sdk_edit_download"));
        // The listener records an event, opens the download page and then dismisses this dialog.
        downloadButton.setOnClickListener(new DownloadClickListener(this));
        // 圆角
        float[] outerR1 = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
        // The eight values are the x and y radii of the four corners, giving each corner a 10 px
        // radius; the null inner arrays make a solid shape.
        RoundRectShape roundRectShape = new RoundRectShape(outerR1, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(Color.parseColor("#e8cc44"));
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        // This replaces the default button background, so the yellow fill alone marks the button.
        downloadButton.setBackgroundDrawable(shapeDrawable);

        linearLayout.addView(downloadButton);

        rootLayout.addView(linearLayout);

        //圆角
        float[] outerR = new float[]{20, 20, 20, 20, 20, 20, 20, 20};
        // Built the same way as the button background but with 20 px corners, giving the white
        // card rounded corners.
        RoundRectShape rectShape = new RoundRectShape(outerR, null, null);
        ShapeDrawable drawable = new ShapeDrawable(rectShape);
        drawable.getPaint().setColor(Color.parseColor("#ffffff"));
        drawable.getPaint().setStyle(Paint.Style.FILL);
        linearLayout.setBackgroundDrawable(drawable);

        // The root layout becomes the content, and the window is then sized to full width and to
        // the height of its content.
        setContentView(rootLayout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击对话框外部不自动消失
        setCanceledOnTouchOutside(false);
    }

}

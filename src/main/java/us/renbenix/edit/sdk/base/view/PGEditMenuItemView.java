/*
 * A vertical menu item built from a layout that is looked up by name. It shows an icon, a
 * selection hint over the icon, a name, a value, an underline and an optional divider on its right
 * edge. The IMenuItemView setters only change child views or flags. showHint is package-private,
 * so the edit screen can mark the selected item, and hideScrollView clears the hint again when the
 * selection moves.
 */
package us.renbenix.edit.sdk.base.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import us.renbenix.edit.sdk.base.PGEditTools;

/**
 * 菜单项 (布局 pg_sdk_edit_menu_item): 图标, 选中提示图标, 名称, 数值和下划线
 */
public class PGEditMenuItemView extends LinearLayout implements IMenuItemView {

    private ImageView icon;
    private ImageView hint;
    private TextView name;
    private TextView value;
    private View downLine;
    private boolean divider;
    private Paint dividerPaint = new Paint();

    public PGEditMenuItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // LinearLayout skips onDraw by default; without this call the divider in onDraw would
        // never appear.
        setWillNotDraw(false);
        setBackgroundResource(PGEditTools.getDrawableByName(context, "pg_sdk_edit_child_item_bg"));
        // With attachToRoot set to true, the inflated children join this item directly, so find
        // can reach them.
        LayoutInflater.from(context).inflate(PGEditTools.getLayoutByName(context, "pg_sdk_edit_menu_item"), this, true);
        icon = (ImageView) find("pg_sdk_edit_item_icon");
        hint = (ImageView) find("pg_sdk_edit_item_hint");
        name = (TextView) find("pg_sdk_edit_item_name");
        value = (TextView) find("pg_sdk_edit_item_value");
        downLine = find("pg_sdk_edit_item_down_line");
        // The divider copies the name's text color once, at construction; it does not follow later
        // color changes.
        dividerPaint.setColor(name.getCurrentTextColor());
    }

    private View find(String idName) {
        return findViewById(PGEditTools.getIdByName(getContext(), idName));
    }

    @Override
    public void setValue(String text) {
        value.setText(text);
    }

    @Override
    public void setIcon(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    @Override
    public void setNameText(String text) {
        name.setText(text);
        // A null name removes the label from the layout, while an empty string still keeps its
        // space.
        name.setVisibility(text == null ? GONE : VISIBLE);
    }

    /**
     * "file://" 路径的图标
     */
    @Override
    public void setIconForImageUrl(String url) {
        icon.setImageBitmap(BitmapFactory.decodeFile(url.replaceFirst("^file://", "")));
    }

    @Override
    public void enableDivider(boolean enable) {
        divider = enable;
        invalidate();
    }

    @Override
    public void showDownLine() {
        downLine.setVisibility(VISIBLE);
    }

    @Override
    public void hideDownLine() {
        downLine.setVisibility(INVISIBLE);
    }

    @Override
    public void hideScrollView() {
        // Removes the selection hint; PGEditView calls this on every item before marking the newly
        // selected one.
        hint.setVisibility(GONE);
    }

    /**
     * 选中时在图标上显示的提示 (再点一次可调节, 或已选中的勾)
     */
    void showHint(Drawable drawable) {
        hint.setImageDrawable(drawable);
        // A null drawable clears the hint and removes it from the layout.
        hint.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (divider) {
            // Drawn at width - 1 so the line falls inside the item's bounds on its right edge.
            canvas.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight(), dividerPaint);
        }
    }
}

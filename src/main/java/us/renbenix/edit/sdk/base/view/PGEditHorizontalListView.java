/*
 * A horizontal scroller with one horizontal LinearLayout inside it. Callers add item views
 * straight into that container, and can smoothly center any item.
 */
package us.renbenix.edit.sdk.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 横向滚动的菜单列表
 */
public class PGEditHorizontalListView extends HorizontalScrollView {

    private LinearLayout container;

    public PGEditHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // HorizontalScrollView takes only one direct child, so every item goes into this container
        // instead.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getLinearContainer() {
        return container;
    }

    public View getItemView(int index) {
        return container.getChildAt(index);
    }

    /**
     * 把第 index 项滚到中间; 没有该项时不动
     */
    public void smoothScrollItemToCenter(int index) {
        View item = container.getChildAt(index);
        if (item != null) {
            // Puts the item's center at the viewport's center. Example: an item with left 600 and
            // width 200 in a 1080-wide view scrolls to 700 - 540 = 160.
            smoothScrollTo(item.getLeft() + item.getWidth() / 2 - getWidth() / 2, 0);
        }
    }
}

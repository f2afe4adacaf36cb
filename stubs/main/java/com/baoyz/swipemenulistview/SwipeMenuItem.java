// Stand-in for the swipe-menu list library (com.baoyz.swipemenulistview, served only as an AAR
// outside Maven Central): only what the project's code calls. The app was built against a copy
// whose setters are shortened: b(Drawable)/f(int) background, g(int) width, c(int) title colour,
// b(int) title size; they keep those names here.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One entry of a row's menu.
 */
public class SwipeMenuItem {
    private final Context context;
    private String title;
    /**
     * Background, width, colour and size are only stored here and nothing draws them, while the
     * library lays its menu items out with them.
     */
    private Drawable background;
    private int width;
    private int titleColor;
    private int titleSize;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** 背景 */
    public void b(Drawable background) {
        this.background = background;
    }

    /** 背景, 资源 id */
    public void f(int resId) {
        this.background = context.getResources().getDrawable(resId);
    }

    /** 宽度, 像素 */
    public void g(int width) {
        this.width = width;
    }

    /** 标题颜色 */
    public void c(int color) {
        this.titleColor = color;
    }

    /** 标题字号 sp */
    public void b(int size) {
        this.titleSize = size;
    }
}

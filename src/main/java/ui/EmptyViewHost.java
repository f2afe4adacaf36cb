package ui;

import android.view.View;

/**
 * Implemented by views that show a placeholder when they have no content.
 */
public interface EmptyViewHost {
    /**
     * 设置EmptyView
     * @param container 
     */
    void setEmptyView(View container);
    /**
     * 附着View
     * @param container
     */
    void attachView(View container);
}

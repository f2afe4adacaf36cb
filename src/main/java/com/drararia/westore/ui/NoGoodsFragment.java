/*
 * A dialog with no title whose content is the dialog_loading layout; showing and dismissing are
 * left to the caller.
 */
package com.drararia.westore.ui;

import android.app.Activity;
import android.app.Dialog;

import com.letskargo.mobileshopTab.R;

/**
 * DoActivity 的加载框 (布局 dialog_loading): 转圈和"加载中".
 */
public class NoGoodsFragment extends Dialog {

    public NoGoodsFragment(Activity activity) {
        super(activity);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
    }
}

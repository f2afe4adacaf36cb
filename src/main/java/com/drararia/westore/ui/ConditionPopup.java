/*
 * A ScreeningPopup that shows the goods count from the start and passes the base popup's onConfirm
 * on to onConditionSelected.
 */
package com.drararia.westore.ui;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;

/**
 * 进货页的筛选弹窗; 同 ScreeningPopup, 构造时就给出商品数, 确定时回调 onConditionSelected.
 */
public class ConditionPopup extends ScreeningPopup {

    public interface ConditionListener extends ScreeningListener {
        void onConditionSelected(List<JSONObject> conditions, int type);

        /**
         * Default bridge: listeners implement only onConditionSelected, and confirmations from the
         * base popup reach it through this method with the same list and type.
         */
        @Override
        default void onConfirm(List<JSONObject> filters, int type) {
            onConditionSelected(filters, type);
        }
    }

    /** selected: 已选的条件; 弹窗每次从 filterData 重建, 不读它 */
    public ConditionPopup(Context context, int mode, ConditionListener listener, JSONObject filterData,
                          List<JSONObject> selected, int totalResults) {
        super(context, mode, listener, filterData);
        setGoodsCount(totalResults);
    }
}

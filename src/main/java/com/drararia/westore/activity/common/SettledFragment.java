/*
 * Hosts the retailer and supplier application forms behind a two-option radio group and swaps them
 * into one container. initPages builds both pages once, and onCheckedChanged picks one by index
 * and passes it to showPage, which replaces the container's content.
 */
package com.drararia.westore.activity.common;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请入驻
 */
public class SettledFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    private RadioButton retailerButton;
    private RadioGroup typeGroup;
    private List<BaseFragment> pages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("申请入驻");
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_apply_settled_main,null);
        typeGroup = (RadioGroup) findViewById(R.id.radiogroup_lr_tl);
        retailerButton= (RadioButton) findViewById(R.id.raido_Retailer);
        // The retailer option is checked before the listener is attached, so no change event
        // fires. The first page is therefore shown directly below, which needs initPages to run
        // first.
        retailerButton.setChecked(true);
        typeGroup.setOnCheckedChangeListener(this);
        initPages();
        showPage(pages.get(0));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private void initPages(){
        // Both pages are created once and reused, index 0 for the retailer form and 1 for the
        // supplier form, matching onCheckedChanged.
        pages = new ArrayList<BaseFragment>();
        pages.add(new RetailerFragment());
        pages.add(new SupplierFragment());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.raido_Retailer:
                showPage(pages.get(0));
                break;
            case R.id.raido_Supplier:
                showPage(pages.get(1));
                break;
        }
    }
    private void showPage(BaseFragment page) {
        // Uses the activity's fragment manager; replace removes whichever page was in
        // settled_content before adding the new one.
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.settled_content, page);
        fragmentTransaction.commit();
    }
}

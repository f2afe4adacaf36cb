/*
 * Shows a two-tab login/register screen in which a radio group swaps one of two child fragments
 * into the loginRegist_content container. The LOGIN_FROM_HOME argument is read in onCreate and
 * passed on to the login child, so onCreate must run before initView builds the children. Pressing
 * back finishes the host activity and calls MainTabFragmentActivity.exitApp.
 */
package com.drararia.westore.activity.common;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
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
 * 登录注册界面
 *
 */
public class LoginRegisterFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup radioGroup;
    private RadioButton loginRadioButton;
    /**
     * Index 0 is the login fragment and index 1 is the register fragment; onCheckedChanged and
     * initView depend on this order.
     */
    private List<BaseFragment> fragments;

    boolean loginFromHome = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to true when the key is absent, and also when no arguments were set.
            loginFromHome = bundle.getBoolean("LOGIN_FROM_HOME", true);
        }
    }

    private void initFragments() {
        fragments = new ArrayList<BaseFragment>();
        Bundle data = new Bundle();
        data.putBoolean("LOGIN_FROM_HOME", loginFromHome);
        // The login tab is the DialogUtils fragment, which gets the same LOGIN_FROM_HOME flag that
        // this fragment received.
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.setArguments(data);
        fragments.add(dialogUtils);
        fragments.add(new RegisterFragment());
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initView(inflater, container, savedInstanceState);
        titleBar.setShowTitleBar(false);
        titleBar.getBackButton().setVisibility(View.INVISIBLE);
        rootView = inflater.inflate(R.layout.fragment_login_registered_main, null);

        radioGroup = (RadioGroup) findViewById(R.id.radiogroup_lr_tl);
        loginRadioButton = (RadioButton) findViewById(R.id.raido_login);
        // The login button is checked before the listener is attached, so no onCheckedChanged
        // fires here; the login child is shown explicitly below instead.
        loginRadioButton.setChecked(true);
        radioGroup.setOnCheckedChangeListener(this);

        // Must run before the fragments.get calls; the two instances built here are reused each
        // time the tabs switch.
        initFragments();
        showFragment(fragments.get(0));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the activity and calls exitApp, then still passes the key to the
            // superclass and returns its result.
            activity.finish();
            MainTabFragmentActivity.exitApp();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.raido_login:
                showFragment(fragments.get(0));
                break;
            case R.id.raido_registered:
                showFragment(fragments.get(1));
                break;
        }
    }

    private void showFragment(BaseFragment fragment) {
        FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
        // replace removes whichever child is currently in the container, so only one of the two is
        // attached at a time.
        beginTransaction.replace(R.id.loginRegist_content, fragment);
        beginTransaction.commit();
    }

}

package com.drararia.westore.base;

import android.support.v4.app.FragmentActivity;

/** 所有页面的最底层: support 库的 FragmentActivity */
public abstract class TopActivity extends FragmentActivity {
}

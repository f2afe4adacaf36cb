/*
 * Entry activity that keeps static references to itself and to its sliding menu, so other classes
 * can reach the session context and the menu. On create it compares the version code saved in
 * preferences with the installed one; while the saved one is older it shows only SplashFragment
 * and builds neither the menu nor the home page. Otherwise it puts MenuFragment into the sliding
 * menu and shows ShopHomeFragment. onDestroy clears both statics only if they still belong to this
 * instance.
 */
package com.drararia.westore.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.DoActivity;

/**
 * 主界面 (应用入口): 商铺首页, 侧边菜单里是 MenuFragment.
 * 新装或升级后 (保存的版本号比当前的旧) 先显示引导页 SplashFragment, 离开引导页时它保存版本号并重新打开主界面.
 */
public class MainTabFragmentActivity extends DoActivity {
	/**
	 * Set in onCreate and cleared in onDestroy; FileUploadCallback reads the session through it.
	 */
	public static MainTabFragmentActivity instance;
	public static SlidingMenu slidingMenu;

	public static Intent createIntent(Context context) {
		return new Intent(context, MainTabFragmentActivity.class);
	}

	/** 退出应用: 关闭所有页面 */
	public static void exitApp() {
		if (instance != null) {
			instance.finishAllActivities();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title request is made before super.onCreate, ahead of anything that could set the
		// content view.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		instance = this;
		// A missing key reads as 0, so a first install always sees the splash; for example, saved
		// 0 < installed 12 shows the splash, while saved 12 = installed 12 skips it.
		if (getSharedPreferences(AppUtils.PREFS, MODE_PRIVATE).getLong("version_code", 0) < AppUtils.getVersionCode(this)) {
			replaceFragment(new SplashFragment());
			// Returning here leaves slidingMenu unset and no home page until the activity is
			// opened again.
			return;
		}
		slidingMenu = new SlidingMenu(this, R.layout.menu_frame);
		getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, new MenuFragment()).commit();
		setCurrentTab(0);
	}

	/** 只有首页一个页签: 显示商铺首页 */
	public void setCurrentTab(int tab) {
		// The guard stops a repeated call from replacing the home page that is already showing;
		// the tab argument is not read.
		if (!(getCurrentFragment() instanceof ShopHomeFragment)) {
			replaceFragment(new ShopHomeFragment());
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A newer instance may already have taken over the statics; clearing them only when they
		// still point here stops the older instance's destroy from wiping them.
		if (instance == this) {
			instance = null;
			slidingMenu = null;
		}
	}
}

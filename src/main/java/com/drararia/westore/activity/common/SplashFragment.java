/*
 * Shows a swipeable intro of full-screen slide images and leaves it for the main tab screen.
 * Leaving stores the running version code and finishes the host activity, triggered either by
 * settling on the final transparent page or by pressing next on the page before it. Each page is a
 * SplashImageFragment that gets its drawable id through its arguments. VersionCheckCallback parses
 * a version-list response and compares its version_code with the installed one.
 */
package com.drararia.westore.activity.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.letskargo.mobileshopTab.R;
import com.drararia.frame.widget.pagetabs.TitleProvider;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.base.DoActivity;

import api.ApiCallback;
import api.ApiRequest;
import api.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashFragment extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Six pages, indexed 0 to 5: the swipe exit fires at index 5, the transparent page, and the
	 * next button works only at index 4.
	 */
	private final int slideImages[] = new int[]{
			R.drawable.slide_1,
			R.drawable.slide_2,
			R.drawable.slide_3,
			R.drawable.slide_4,
			R.drawable.slide_5,
			R.drawable.transparent
	};
	
	/**
	 * Sets the page background from the drawable id in the EXTRA_VALUE argument. Any exception,
	 * such as missing arguments, is swallowed, leaving the page without that background.
	 */
	@SuppressLint("ValidFragment")
	public static class SplashImageFragment extends BaseFragment {
		
		@Override
		public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			titleBar.setShowTitleBar(false);
			titleBar.setShowHomeView(false);
			
			ImageView imageView = new ImageView(hostActivity);
			contentView = imageView;
			imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			try {
				imageView.setBackgroundResource(getArguments().getInt("com.drararia.westore.EXTRA_VALUE"));
			} catch(Exception e) {}
		}
	};

	/**
	 * Makes one page per slideImages entry, each a new SplashImageFragment carrying that entry's
	 * drawable id. Titles are empty strings for TitleProvider.
	 */
	private class SplashPagerAdapter extends FragmentPagerAdapter implements TitleProvider {

		public SplashPagerAdapter(DoActivity activity) {
			super(activity.getSupportFragmentManager());
		}

		@Override
		public int getCount() {
			return slideImages.length;
		}

		@Override
		public String getPageTitle(int index) {
			return "";
		}

		@Override
		public Fragment getItem(int position) {
			BaseFragment fragment = new SplashImageFragment();
			Bundle args = new Bundle();
			args.putInt("com.drararia.westore.EXTRA_VALUE", slideImages[position]);
			fragment.setArguments(args);
			return fragment;
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		titleBar.setShowTitleBar(false);
		titleBar.setShowHomeView(false);

		contentView = inflater.inflate(R.layout.fragment_splash, null);
		findView(R.id.splash_pages_next).setOnClickListener(this);

		pager = (ViewPager) findView(R.id.splash_pages);
		pager.setAdapter(new SplashPagerAdapter((DoActivity) hostActivity));
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
				// Settling on the last (transparent) page opens the main screen
				if (state == 0 && pager.getCurrentItem() == slideImages.length - 1) {
					hostActivity.startActivity(MainTabFragmentActivity.createIntent(hostActivity));
					// Records the version code after starting the main screen, then finishes so
					// back does not return to the intro.
					AppUtils.saveVersionCode(hostActivity, com.drararia.westore.AppUtils.getVersionCode(hostActivity));
					hostActivity.finish();
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
			}
		});
	}

	/**
	 * Set in initView; both the page listener and onClick read it.
	 */
	ViewPager pager;

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.splash_pages_next) {
			// With six slides this matches only index 4; on other pages the button does nothing
			// beyond the superclass handling.
			if (pager.getCurrentItem() == slideImages.length - 2) {
				hostActivity.startActivity(MainTabFragmentActivity.createIntent(hostActivity));
				AppUtils.saveVersionCode(hostActivity, com.drararia.westore.AppUtils.getVersionCode(hostActivity));
				hostActivity.finish();
			}
		}
	}

	/**
	 * Builds a request to a fixed API address with an empty second argument. The response parser
	 * returns early when the version array is missing or empty, and any exception is printed and
	 * swallowed.
	 */
	public static class VersionCheckCallback implements ApiCallback {

		private Context context;

		public VersionCheckCallback(Context context) {
			this.context = context;
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api", "");

			return request;
		}

		@Override
		public void onVersionResponse(String jsonString) {
			try {
				JSONObject json = new JSONObject(jsonString);

				JSONArray versions = JsonUtils.optJsonArray(json, "version");

				if (versions == null || versions.length() == 0)
					return;

				long currentVersionCode = com.drararia.westore.AppUtils.getVersionCode(context);
				// Compares the top-level version_code, 0 when absent, with the installed version
				// code.
				if (json.optLong("version_code") > currentVersionCode) {

				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {

			}
		}
	}

}

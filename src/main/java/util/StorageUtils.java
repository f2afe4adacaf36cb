/*
 * Computes the app's external-storage directories once when the class loads. It also offers small
 * helpers: a version number kept in SharedPreferences, string concatenation, toasts, logging under
 * the tag "distribution", and sizing a ListView so all its rows fit.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;

public class StorageUtils {
	public static final String externalStorageRoot;
	public static final String distributionDir;
	public static final String cacheDir;
	public static final String imageCacheDir;
	public static final String distributionName = "distribution";
	public static final String deviceModel;
	
	static {
		// All paths end with the separator so file names can be appended directly: root R gives
		// R/distribution/, R/distribution/.cache/ and R/distribution/ImageCache/.
		externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
		distributionDir = concat(externalStorageRoot, File.separator, "distribution", File.separator);
		cacheDir = concat(distributionDir, ".cache", File.separator);
		imageCacheDir = concat(distributionDir, "ImageCache", File.separator);
		deviceModel = Build.MODEL;
	}
	
	public static boolean isSdCardMounted(){
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	} 
	/**
	 * Stored in the private preferences file named distribution under the key version; commit
	 * writes synchronously.
	 */
	public static void saveVersion(Context context, int version) {
		SharedPreferences.Editor ed = context.getSharedPreferences(distributionName, Context.MODE_PRIVATE).edit();
	    ed.putInt("version", version);
	    ed.commit();
	}
	
	/**
	 * Returns 0 when no version has been saved.
	 */
	public static int getVersion(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(distributionName, Context.MODE_PRIVATE);
		return sharedPreferences.getInt("version", 0);
	}

	/**
	 * Appends each argument's string form in order, and a null argument appends the text null.
	 */
	public static String concat(Object... objects) {
		StringBuffer sb = new StringBuffer();
		for(Object object : objects) {
			sb.append(object);
		}
		return sb.toString();
	}
	
	public final static void showShortToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}
	
	public final static void showLongToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
	}
	
	public final static void showShortToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
	
	public final static void showLongToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * object must be non-null, because toString is called on it directly.
	 */
	public static void logInfo(Object object) {
		String msg = object.toString();
		Log.i(distributionName, msg);
	}
	
	public static void logMessage(Object... objects) {
		String msg = concat(objects);
		Log.i(distributionName, msg);
	}
	
	public final static void logToActivity(Activity activity, Object object) {
	}
	
	public final static void logToActivity(Activity activity, Object... objects) {
	}
	
	 /**
	  * Measures every row unconstrained and sets the list's height to their sum plus the dividers
	  * plus 50 px; e.g. three 40 px rows with 2 px dividers give 120 + 4 + 50 = 174. A null
	  * adapter leaves the list unchanged, and the list must already have layout params.
	  */
	 public static void setListViewHeightByChildren(ListView listView) {        
	        ListAdapter mListAdapter = listView.getAdapter();
	        if (mListAdapter == null) 
	            return;

	        int totalHeight = 0;
	        for (int i = 0; i < mListAdapter.getCount(); i++) {
	            View listItem = mListAdapter.getView(i, null, listView);
	            listItem.measure(0, 0);
	            totalHeight += listItem.getMeasuredHeight();
	        }

	        ViewGroup.LayoutParams params = listView.getLayoutParams();
	        params.height = totalHeight + (listView.getDividerHeight() * (mListAdapter.getCount() - 1));
	        params.height += 50;
	        listView.setLayoutParams(params);
	}
}

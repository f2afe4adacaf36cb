/*
 * Formats and parses dates with SimpleDateFormat, using either a pattern the caller passes or a
 * fixed year-month-day pattern with CJK unit characters. Every method builds a new formatter and
 * stores it in the one shared static field before using it.
 */
package util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
	private static SimpleDateFormat formatter= null;
	
	/**
	 * Formats the current time in the default time zone.
	 */
	public static String formatToday() {
	    Date currentTime = new Date();
	    formatter = new SimpleDateFormat("yyyy年MM月dd日");
	    String dateString = formatter.format(currentTime);
	    return dateString;
	  }
	
	public static String formatNow(String format) {
	    Date currentTime = new Date();
	    formatter = new SimpleDateFormat(format);
	    String dateString = formatter.format(currentTime);
	    return dateString;
	  }
	
	@SuppressLint("SimpleDateFormat") 
	public static String formatMillis(long millis) {
	    Date date = new Date(millis);
	    formatter = new SimpleDateFormat("yyyy年MM月dd日");
	    String dateString = formatter.format(date);
	    return dateString;
	  }
	@SuppressLint("SimpleDateFormat") 
	public static String formatMillis(long millis, String format) {
	    Date date = new Date(millis);
	    formatter = new SimpleDateFormat(format);
	    String dateString = formatter.format(date);
	    return dateString;
	  }
	  
	/**
	 * If parsing throws for any reason, the stack trace is printed and the current time in
	 * milliseconds is returned, because date starts as now.
	 */
	@SuppressLint("SimpleDateFormat") 
	public static long parseDefaultDate(String str)
	  {
	    formatter = new SimpleDateFormat("yyyy年MM月dd日");
	    Date date = new Date();
	    try
	    {
	      date = formatter.parse(str);
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    return date.getTime();
	  }
	
	/**
	 * Same fallback as parseDefaultDate: a string that does not match format yields the time of
	 * the call.
	 */
	public static long parseDate(String str, String format)
	{
	    formatter = new SimpleDateFormat(format);
	    Date date = new Date();
	    try
	    {
	      date = formatter.parse(str);
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    return date.getTime();
	  }
}

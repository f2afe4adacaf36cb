/*
 * Exposes storage paths taken from StorageUtils, process-wide token and session strings, and a
 * per-instance note.
 */
package util;

public class StoragePaths {
	public final static String distributionDir = StorageUtils.distributionDir;
	public final static String tempImagePath= StorageUtils.distributionDir+ "temp.jpg";
	public static String token = "";
	public static String sessionId = "";
	public String note="";
}

/*
 * Sorts device connectivity into bit-flag categories and builds request signatures. The
 * connectivity methods ask ConnectivityManager about wifi first and then mobile. getNetworkClass
 * turns a mobile subtype into a 2G, 3G, 4G or unknown flag, and callers can OR these flags into an
 * accept mask. The signing methods sort "key=value" strings, join them with no separator and pass
 * the result to CryptoUtils.xorEncode. signUrl then adds that result to the URL. No method keeps
 * mutable state.
 */
package us.renbenix.edit.sdk.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class NetworkUtils
{
    private static final String TAG = NetworkUtils.class.getSimpleName();

    /**
     * Each category other than NONE is a single distinct bit, so masks can combine them; NONE (0)
     * matches no mask.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI =  1;
    public static final int NETWORK_TYPE_2G = 1<<1;
    public static final int NETWORK_TYPE_3G = 1<<2;
    public static final int NETWORK_TYPE_4G = 1<<3;
    public static final int NETWORK_TYPE_UNKNOWN = 1<<4;

    /**
     * 2|4|8|16 = 30, so any mobile generation, including unknown, matches.
     */
    public static final int NETWORK_MOBILE = NETWORK_TYPE_2G | NETWORK_TYPE_3G | NETWORK_TYPE_4G | NETWORK_TYPE_UNKNOWN;

    /**
     * All bits are set, so every category is accepted.
     */
    public static final int NETWORK_ALL = 0xffffffff;

    public static final String EMPTY_STRING = "";
    private static final String UNKNOWN = "unknown";
    private static final String NAME_2G = "";
    private static final String NAME_3G = "";
    private static final String NAME_4G = "";
    private static final String WIFI    = "wifi";

    /**
     * This also counts a network that is still connecting, unlike isNetworkConnected, which asks
     * for an established wifi or mobile link.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();

        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Only wifi and mobile are checked, wifi first; any other transport leaves the result false.
     */
    public static boolean isNetworkConnected(ConnectivityManager cm) {
        boolean result = false;
        NetworkInfo net_wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if(net_wifi != null && net_wifi.isConnected()) {
            result = true;
        } else {
            NetworkInfo net_mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if(net_mobile != null && net_mobile.isConnected()) {
                result = true;
            }
        }
        return result;
    }

    public static String getNetworkTypeName(ConnectivityManager cm) {
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if(netInfo == null) {
            return UNKNOWN;
        }
        // The platform type is remapped into this class's flags so one switch can name both wifi
        // and mobile generations; other transports return "unknown" early.
        int type = netInfo.getType();
        if(type == ConnectivityManager.TYPE_WIFI) {
            type = NETWORK_WIFI;
        } else if(type == ConnectivityManager.TYPE_MOBILE) {
            type = getNetworkClass(netInfo.getSubtype());
        } else {
            return UNKNOWN;
        };
        switch(type) {
            case NETWORK_WIFI:
                return WIFI;
            case NETWORK_TYPE_2G:
                return NAME_2G;
            case NETWORK_TYPE_3G:
                return NAME_3G;
            case NETWORK_TYPE_4G:
                return NAME_4G;
            default:
                return UNKNOWN;
        }
    }


    /**
     * Example: mask = WIFI|4G = 9, wifi is down and mobile LTE is connected; the class is 8, and 8
     * & 9 != 0, so 8 is returned. A 3G link gives 4 & 9 = 0, so NONE is returned.
     */
    public static int getConnectedNetworkType(ConnectivityManager cm, int acceptMask) {
        if((acceptMask & NETWORK_WIFI) != 0) {
            NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if(ni != null && ni.isConnected()) {
                return NETWORK_WIFI;
            }
        };
        // The mobile check runs only if the mask has some mobile bit, and a wifi match returns
        // before it is reached.
        if((acceptMask & NETWORK_MOBILE) != 0) {
            NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if(ni != null) {
                int type = getNetworkClass(ni.getSubtype());
                if((type & acceptMask) != 0 && ni.isConnected()) {
                    return type;
                }
            }
        }
        return NETWORK_NONE;
    }

    /**
     * Any subtype not listed maps to NETWORK_TYPE_UNKNOWN.
     */
    private static int getNetworkClass(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return NETWORK_TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return NETWORK_TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return NETWORK_TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return NETWORK_TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return NETWORK_TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return NETWORK_TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return NETWORK_TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return NETWORK_TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return NETWORK_TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return NETWORK_TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return NETWORK_TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_TYPE_4G;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return NETWORK_TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_TYPE_3G;
            default:
                return NETWORK_TYPE_UNKNOWN;
        }
    }

    /**
     * For "h/p?b=2&a=1" the parameters sort to "a=1","b=2", giving sign input "a=1b=2"; "&" then
     * the encoded value is appended to the full URL.
     */
    public static String signUrl(String url) {
        Log2.debug(TAG, "Add signature for get url: " + url);
        boolean hasParam = url.indexOf("?") != -1;
        StringBuffer resultUrl = new StringBuffer();
        resultUrl.append(url);

        StringBuffer sbSign = new StringBuffer();
        // A URL ending right after '?' is treated like one without parameters, so it signs an
        // empty string.
        if (hasParam && url.indexOf('?') + 1 < url.length()) {
            String paramString = url.substring(url.indexOf('?') + 1);
            String []params = paramString.split("&");
            // Arrays.asList is backed by the split array, so sorting it in place works without a
            // copy.
            List<String> paramArr = Arrays.asList(params);
            Collections.sort(paramArr, new ParamSortComparator());
            for (String param : paramArr) {
                sbSign.append(param);
            }

            Log2.debug(TAG, "Param sort as : " + sbSign.toString());
            resultUrl.append("&");
        } else {
            resultUrl.append("?");
        }

        try {
            resultUrl.append("")
                    .append(CryptoUtils.xorEncode(sbSign.toString(),
                            ""));
        } catch (UnsupportedEncodingException e) {
            // On failure the URL still ends with the added separator but has no signature.
            Log2.error(TAG, "Add signature for get url fail! Get url: " + url);
        }
        return resultUrl.toString();
    }

    public static String getSignature(List<String> paramArr) {
        String signature = EMPTY_STRING;
        // A null or empty list returns the empty string without hashing.
        if(paramArr == null || paramArr.size() == 0) {
            return signature;
        }

        // This sorts the caller's list in place, so the caller sees it reordered, and the list
        // must allow set operations.
        Collections.sort(paramArr, new SignStringComparator());
        StringBuffer signBuffer = new StringBuffer();
        for(String param : paramArr) {
            signBuffer.append(param);
        }
        try {
            signature = CryptoUtils.xorEncode(signBuffer.toString(),
                    "");
            Log2.debug(TAG, "Get signature for : " + signBuffer.toString() + "" + signature);
        } catch (UnsupportedEncodingException e) {
            Log2.error(TAG, e.getMessage());
        }
        return signature;
    }

    /**
     * The map's iteration order does not matter because getSignature sorts the pairs; a null key
     * or value is written as "null" by string concatenation.
     */
    public static String getSignatureOfMap(Map<String, String> params) {
        List<String> paramList = new ArrayList<String>();
        for(Map.Entry<String, String> entry : params.entrySet()) {
            paramList.add(entry.getKey() + "=" + entry.getValue());
        }
        return getSignature(paramList);
    }

    private void noOp() {}
}

/*
 * Formats stored area strings and card numbers into display text using plain string operations.
 */
package util;

import android.text.TextUtils;

/**
 * 地区和卡号的显示文字. 地区串形如 "mainland:广东/深圳市/南山区:1234", 显示为 "广东 深圳市 南山区".
 */
public class AddressFormatter {

	public static String format(String area) {
		if (TextUtils.isEmpty(area)) {
			return "";
		}
		String[] parts = area.split(":");
		// Without a colon the whole string is used, so "广东/深圳市" becomes "广东 深圳市".
		String names = parts.length > 1 ? parts[1] : parts[0];
		return names.replace("/", " ");
	}

	public static String formatArea(String area) {
		return format(area);
	}

	/** 银行卡号只留后四位 */
	public static String formatCardNumber(String number) {
		// Null and empty input give ""; a number of four characters or fewer is returned unmasked.
		if (TextUtils.isEmpty(number) || number.length() <= 4) {
			return number == null ? "" : number;
		}
		return "**** **** **** " + number.substring(number.length() - 4);
	}
}

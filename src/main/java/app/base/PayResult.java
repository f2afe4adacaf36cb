/*
 * Pulls the status code out of a semicolon-separated payment result string; getResultStatus stays
 * null until parseResult finds it.
 */
package app.base;

import android.text.TextUtils;

/**
 * 支付宝返回的结果串 "resultStatus={9000};memo={...};result={...}".
 * 9000 为支付成功, 8000 为结果确认中.
 */
public class PayResult {
	private String rawResult;
	private String resultStatus;

	public PayResult(String rawResult) {
		this.rawResult = rawResult;
	}

	public void parseResult() {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		for (String item : rawResult.split(";")) {
			if (item.startsWith("resultStatus={") && item.endsWith("}")) {
				// Keeps the text inside the braces, so resultStatus={9000} gives 9000; a later
				// matching item overrides an earlier one.
				resultStatus = item.substring("resultStatus={".length(), item.length() - 1);
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}
}

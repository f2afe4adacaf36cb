/*
 * Reuses AccountFragment268's QR card screen for invitations and overrides only its three sources:
 * fixed strings for the title and name, and the EXTRA_VALUE extra for the QR image.
 */
package app.wealth;

import android.content.Intent;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.activity.account.AccountFragment268;

/**
 * 邀请二维码 (邀请超级合伙人页打开): 同 268 的二维码名片, 二维码图片地址在 EXTRA_VALUE, EXTRA_TITLE 是类型 ("2").
 */
public class AgentFragment1809 extends AccountFragment268 {

	@Override
	protected String getQrTitle(Intent intent) {
		return getString(R.string.qrcode_name);
	}

	@Override
	protected String getQrName(Intent intent) {
		return getString(R.string.two_code_invite_register);
	}

	@Override
	protected String getQrCode(Intent intent) {
		// Returns null when the intent has no such extra.
		return intent.getStringExtra("com.drararia.westore.EXTRA_VALUE");
	}
}

/*
 * Shows the shop's name and QR code, and lets the user save the rendered QR layout as a JPEG or
 * share it to WeChat chat or Moments through ShareSDK. Both share buttons reuse the image file
 * from saveQrCodeImage, and call it first when qrCodeFile is still null. If that save fails,
 * nothing is shared. The fragment is its own PlatformActionListener, and each result callback
 * posts a toast through the fragment's handler.
 */
package com.drararia.westore.activity.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.bean.shop.ShopDataBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ShopInviteQrFragment extends BaseFragment implements PlatformActionListener{

    private TextView shopNameView;
    private TextView fromView;
    private TextView wechatButton;
    private TextView wechatMomentsButton;
    private UserSession memberManager;

    private ImageView qrCodeView;

    /**
     * The remote QR image URL, read from ShopDataBean in initView. It is used for display and is
     * also set as the image URL and link of every share.
     */
    public String qrCodeUrl;
    private View qrCodeLayout;

    /**
     * Replaced with the chosen WeChat platform on each share tap.
     */
    Platform sharePlatform = null;
    /**
     * The last file written by saveQrCodeImage. Once it is set, both share buttons send this file
     * and do not capture the layout again.
     */
    private File qrCodeFile;

    private String inviteText;
    private TextView placeholderView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        memberManager = AgentApplication.getMemberManager(activity);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titleBar.setTitle(R.string.shop_two_code_title);
        rootView = inflater.inflate(R.layout.fragment_shop_two_code_invite, null);
        findView(R.id.qrcode_save).setOnClickListener(this);

        qrCodeView = (ImageView) findView(R.id.user_two_code);
        qrCodeLayout = findView(R.id.qrcode_layout);
        // The drawing cache lets saveQrCodeImage take a bitmap of the whole layout, with the shop
        // name around the code, and not just the ImageView. Without this, getDrawingCache would
        // not hold the rendered layout.
        qrCodeLayout.setDrawingCacheEnabled(true);

        shopNameView = (TextView) findView(R.id.shop_name);
        fromView = (TextView) findView(R.id.from);

        wechatButton = (TextView) findView(R.id.share_wechat);
        wechatMomentsButton = (TextView) findView(R.id.share_wechat_circle);

        wechatButton.setOnClickListener(this);
        wechatMomentsButton.setOnClickListener(this);

        shopNameView.setText(ShopDataBean.ShopData.getShop_name());
        fromView.setText(""+ShopDataBean.ShopData.getShop_name());
        qrCodeUrl = ShopDataBean.ShopData.getShop_qrcode();

        // Hands the QR URL to the base class's image loader for the ImageView.
        displayImage(qrCodeView, qrCodeUrl);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qrcode_save) {
            // Toasts only on success, because saveQrCodeImage shows its own toast with the
            // exception message when it fails.
            if(v.getId() == R.id.qrcode_save && saveQrCodeImage()) {
                AppUtils.showToast(activity, "");
            }
        }else if(v==wechatButton){
            sharePlatform = ShareSDK.getPlatform(activity, Wechat.NAME);
            Wechat.ShareParams shareParams = new Wechat.ShareParams();
            // The || short-circuits, so a file already saved is reused. Only when none exists is
            // the layout captured now, and a false result skips the share.
            if(qrCodeFile != null || saveQrCodeImage()){
                shareParams.setImageUrl(qrCodeUrl);
                shareParams.setUrl(qrCodeUrl);
                shareParams.setText("");
                shareParams.setTitle(shopNameView.getText().toString()+"");
                // The share type is image, so the local file set below carries the QR picture.
                shareParams.setShareType(Platform.SHARE_IMAGE);
                shareParams.setImagePath(qrCodeFile.getAbsolutePath());

                // The listener must be set before share() so the result comes back to onComplete,
                // onError or onCancel here.
                sharePlatform.setPlatformActionListener(this);
                sharePlatform.share(shareParams);
            }
        }else if(v==wechatMomentsButton){
            sharePlatform = ShareSDK.getPlatform(activity, WechatMoments.NAME);
            WechatMoments.ShareParams shareParams = new WechatMoments.ShareParams();
            // Same flow as the WeChat branch, but the params go to the Moments platform.
            if(qrCodeFile != null || saveQrCodeImage()){
                shareParams.setImageUrl(qrCodeUrl);shareParams.setUrl(qrCodeUrl);
                shareParams.setText("");
                shareParams.setTitle(shopNameView.getText().toString()+"");
                shareParams.setShareType(Platform.SHARE_IMAGE);
                shareParams.setImagePath(qrCodeFile.getAbsolutePath());

                sharePlatform.setPlatformActionListener(this);
                sharePlatform.share(shareParams);
            }

        }
    }

    /**
     * 保存二维码
     */
    boolean saveQrCodeImage() {
        // Reads the cached bitmap of qrCodeLayout, which relies on setDrawingCacheEnabled in
        // initView.
        Bitmap bitmap = qrCodeLayout.getDrawingCache();
        File file = new File(Environment.getExternalStorageDirectory(), "");
        if (!file.exists()) {
            file.mkdir();
        }
        // The name is the current time in milliseconds with no extension, so each save writes a
        // new file and does not overwrite an earlier one.
        String fileName = System.currentTimeMillis() + "";
        qrCodeFile = new File(file, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(qrCodeFile);
            // JPEG at quality 100 is the highest quality setting for this format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            AppUtils.showToast(activity, e.getMessage());
            return false;
        } catch (IOException e) {
            AppUtils.showToast(activity, e.getMessage());
            e.printStackTrace();
            return false;
        }
        try {
            // Also adds the written file to the system image gallery, titled with the same
            // millisecond name. A FileNotFoundException here returns false, even though the file
            // on disk was already written.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), qrCodeFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            AppUtils.showToast(activity, e.getMessage());
            e.printStackTrace();
            return false;
        }
        // Broadcasts an intent carrying the saved file's Uri, then reports success.
        activity.sendBroadcast(new Intent("", Uri.fromFile(qrCodeFile)));
        return true;
    }

    /**
     * Posts through the fragment's handler because ShareSDK calls the listener methods below. The
     * info string fills the share_failed format.
     */
    private void showShareFailure(final String info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppUtils.showToast(activity, activity.getString(R.string.share_failed, info));
            }
        });
    }

    private void showShareSuccess(final String info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppUtils.showToast(activity, activity.getString(R.string.share_success, info));
            }
        });
    }

    /**
     * Cancel and error both lead to the failure toast. All three callbacks pass the same share
     * label as the info.
     */
    @Override
    public void onCancel(Platform platform, int action) {
        showShareFailure(activity.getString(R.string.share));
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        showShareSuccess(activity.getString(R.string.share));
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        showShareFailure(activity.getString(R.string.share));
    }
}

/*
 * Builds a poster screen from a cycling background and the shop's QR code, then saves it as a JPEG
 * or shares it through ShareSDK platforms. initView sizes the poster and loads the QR code. It
 * then queues QrCodeRequest, whose response fills items and hands them to ImageCycleView, which
 * binds each image through onBindItem. The title-bar button toggles a bottom dialog and stops the
 * cycling. ShareClickListener handles the dialog's buttons, and every save or share option first
 * calls saveImage to render the poster to a new file. Share results come back through the
 * PlatformActionListener methods, which post toasts through handler.
 */
package app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.bean.shop.ShopDataBean;
import com.drararia.westore.ui.ImageCycleView;

import api.ApiCallback;
import api.ApiRequest;
import task.JsonTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PosterShareFragment extends BaseFragment implements PlatformActionListener,ImageCycleView.OnImageItemListener {
    private View posterView;
    private ImageView qrCodeView;
    private ShareClickListener shareClickListener;
    private Dialog shareDialog;
    /**
     * This is a web image fallback, used only by the two WeChat options and only when imageFile is
     * null.
     */
    public String shareImageUrl;

    /**
     * Replaced by a new timestamped file on every successful saveImage; the share branches read it
     * right after saving.
     */
    private File imageFile;
    private UserSession user;
    private ImageCycleView cycleView;
    /**
     * Holds one object per background image, each in the form {"imageUrl": url}. QrCodeRequest
     * appends to it and nothing here clears it.
     */
    private List<JSONObject> items = new ArrayList<JSONObject>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = AgentApplication.getUserSession(activity);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titleBar.setTitle("");
        titleBar.setRightButton(R.drawable.shop_preview_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
                // Cycling stops while the dialog is open so the captured poster holds still; the
                // cancel button restarts it.
                cycleView.stopCycle();
            }
        });
        rootView = inflater.inflate(R.layout.fragment_poster_main, null);
        qrCodeView = (ImageView) findViewById(R.id.poster_twocode_img);
        cycleView =(ImageCycleView)findViewById(R.id.poster_bg_view);
        posterView = findViewById(R.id.poster_bg_rel);
        // The drawing cache must be enabled for saveImage to capture the poster through
        // getDrawingCache.
        posterView.setDrawingCacheEnabled(true); //为了进行缓存
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) posterView.getLayoutParams();
        // Keeps a 640:1136 aspect ratio by multiplying before the integer division. For example, a
        // width of 720 gives 720*1136/640 = 1278 px.
        lp.height = AppUtils.getScreenWidth(activity)*1136/640;
        lp = (LinearLayout.LayoutParams) qrCodeView.getLayoutParams();
        lp.width = AppUtils.dpToPx(activity,160.0F);
        lp.height = AppUtils.dpToPx(activity,160.0F);
        shareClickListener = new ShareClickListener();
        // The QR code is loaded from cached shop data right away, without waiting for the
        // background request.
        loadImage(qrCodeView, ShopDataBean.ShopData.getShop_qrcode());
        AppUtils.execute(new JsonTask(), new ApiCallback[]{new QrCodeRequest()});

    }
    /**
     * 保存海报图
     */
    boolean saveImage() {
        // Captures the poster as currently drawn, including whichever background frame is showing.
        Bitmap bitmap = posterView.getDrawingCache();
        File dir = new File(Environment.getExternalStorageDirectory(), "");
        if(!dir.exists()) dir.mkdir();
        // A millisecond timestamp gives each save its own file name instead of overwriting the
        // last one.
        String fileName = System.currentTimeMillis() + ".jpg";
        imageFile = new File(dir, fileName);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imageFile);
            //压缩格式为JPEG图像，从0到100压缩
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
            // Registers a copy with the system image store. If this step fails, the method returns
            // false even though the JPEG is already on disk.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), imageFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            AppUtils.showToast(activity, e.getMessage());
            e.printStackTrace();
            return false;
        }
        // 最后通知图库更新
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        return true;
    }

    /***
     * 显示分享对话框
     */
    private void showShareDialog()
    {
        // A second tap on the title-bar button closes an open dialog or reopens a hidden one; the
        // first tap builds it.
        if(shareDialog != null) {
            if(shareDialog.isShowing()) {
                shareDialog.dismiss();
            } else {
                shareDialog.show();
            }
        } else {
            shareDialog = new Dialog(activity,R.style.poster_dialog);
            // Back presses and outside touches both leave the dialog open, so only the cancel
            // button or another title-bar tap closes it.
            shareDialog.setCancelable(false);
            View view = activity.getLayoutInflater().inflate(R.layout.poster_shared_dialog, null);
            view.findViewById(R.id.poster_share_cancel).setOnClickListener(shareClickListener);
            view.findViewById(R.id.qrcode_save).setOnClickListener(shareClickListener);
            view.findViewById(R.id.share_wechat).setOnClickListener(shareClickListener);
            view.findViewById(R.id.share_wechat_circle).setOnClickListener(shareClickListener);
            view.findViewById(R.id.share_qq).setOnClickListener(shareClickListener);
            view.findViewById(R.id.share_qzone).setOnClickListener(shareClickListener);
            shareDialog.setContentView(view);
            Window window  = shareDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            // Makes the dialog span the full screen width, anchored to the bottom.
            lp.width = AppUtils.getScreenWidth(activity);
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.poster_dialog_animstyle);
            shareDialog.setCanceledOnTouchOutside(false);
            shareDialog.show();
        }
    }

    private class ShareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // This check stands apart from the else-if chain below; the cancel id matches none of
            // those branches, so it falls through them.
            if(v.getId() == R.id.poster_share_cancel){
                if(shareDialog !=null){
                    shareDialog.dismiss();
                    cycleView.startCycle();
                }
            }
            if(v.getId() == R.id.qrcode_save){
                boolean success = saveImage();
                if(success){
                    AppUtils.showToast(activity,"");
                }
            }
            else if(v.getId() == R.id.share_wechat){
                platform = ShareSDK.getPlatform(activity, Wechat.NAME);
                Wechat.ShareParams sharedParams = new Wechat.ShareParams();
                // The share goes ahead only if the save succeeded. A successful save always sets
                // imageFile, so the image branch is the one taken after it.
                boolean success = saveImage();
                if(success) {
                    if(imageFile != null) {
                        sharedParams.setShareType(Platform.SHARE_IMAGE);
                        sharedParams.setImagePath(imageFile.getAbsolutePath());
                    } else if(!TextUtils.isEmpty(shareImageUrl)) {
                        sharedParams.setShareType(Platform.SHARE_WEBPAGE);
                        sharedParams.setImageUrl(shareImageUrl);
                    }
                    platform.setPlatformActionListener(PosterShareFragment.this);
                    platform.share(sharedParams);
                }
            }
            else if(v.getId() == R.id.share_wechat_circle){
                platform = ShareSDK.getPlatform(activity, WechatMoments.NAME);
                WechatMoments.ShareParams shareParam = new WechatMoments.ShareParams();
                boolean success = saveImage();
                if(success) {
                    // The type is set to image first and is switched to webpage only in the URL
                    // fallback.
                    shareParam.setShareType(Platform.SHARE_IMAGE);
                    if(imageFile != null) {
                        shareParam.setImagePath(imageFile.getAbsolutePath());
                    } else if(!TextUtils.isEmpty(shareImageUrl)) {
                        shareParam.setShareType(Platform.SHARE_WEBPAGE);
                        shareParam.setImageUrl(shareImageUrl);
                    }
                    platform.setPlatformActionListener(PosterShareFragment.this);
                    platform.share(shareParam);
                }
            }
            else if(v.getId() == R.id.share_qq){
                // The QQ and QZone options share only the saved file and have no URL fallback.
                platform = ShareSDK.getPlatform(activity, QQ.NAME);
                QQ.ShareParams shareParam = new QQ.ShareParams();
                boolean success = saveImage();
                if(success) {
                    shareParam.setShareType(Platform.SHARE_IMAGE);
                    if(imageFile != null) {
                        shareParam.setImagePath(imageFile.getAbsolutePath());
                    }
                    platform.setPlatformActionListener(PosterShareFragment.this);
                    platform.share(shareParam);
                }
            }
            else if(v.getId() == R.id.share_qzone){
                platform = ShareSDK.getPlatform(activity, QZone.NAME);
                QZone.ShareParams shareParam = new QZone.ShareParams();
                boolean success = saveImage();
                if(success) {
                    shareParam.setShareType(Platform.SHARE_IMAGE);
                    if(imageFile != null) {
                        shareParam.setImagePath(imageFile.getAbsolutePath());
                    }
                    platform.setPlatformActionListener(PosterShareFragment.this);
                    platform.share(shareParam);
                }
            }
        }
    }
    private void toastShareFailed(final String platformName) {
        // Posting through handler lets these toasts be requested from any thread that calls the
        // share listener.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppUtils.showToast(activity, activity.getString(R.string.share_failed, platformName));
            }
        });
    }
    private void toastShareSuccess(final String platformName) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppUtils.showToast(activity, activity.getString(R.string.share_success, platformName));
            }
        });
    }
    /**
     * Holds the most recently chosen platform; each share button overwrites it before sharing.
     */
    Platform platform = null;
    @Override
    public void onCancel(Platform platform, int i) {
        // A cancelled share is reported with the same failure toast as an error.
        toastShareFailed(activity.getString(R.string.share));
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        toastShareSuccess(activity.getString(R.string.share));
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        toastShareFailed(activity.getString(R.string.share));
    }

    /**
     * Called by ImageCycleView for each item that setData passes in.
     */
    @Override
    public void onBindItem(JSONObject obj, ImageView imageView) {
        loadImage(imageView,obj.optString("imageUrl"));
    }

    /**
     * Taps on the background images are ignored.
     */
    @Override
    public void onItemClick(int positon, View imageView) {

    }

    private class QrCodeRequest implements ApiCallback {
        @Override
        public void onResponse(String apiResult) {
            try {
                JSONObject jsonObject = new JSONObject(apiResult);
                if (AppUtils.checkResponse(activity, jsonObject)) {
                    // Expects a response of the form {data:{data:[url, ...]}}, and each string in
                    // the array is wrapped as one item.
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    if (dataObject != null) {
                        JSONArray array = dataObject.optJSONArray("data");
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject1 = new JSONObject();
                                jsonObject1.put("imageUrl", array.optString(i));
                                items.add(jsonObject1);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even if parsing threw partway through, so the loading indicator always
                // closes and any items added before the failure are still shown.
                hideLoading();

                if(items.size()>0) {
                    cycleView.setData(items,PosterShareFragment.this);
                }
            }
        }

        @Override
        public ApiRequest buildRequest() {
            // The loading indicator is paired with hideLoading in the finally block of onResponse.
            showLoading();
            ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.QRcode.qrbg");
            // The member id comes from the session captured in onCreate.
            request.addParam("member_id", user.getMemberId());
            return request;
        }
    }
}

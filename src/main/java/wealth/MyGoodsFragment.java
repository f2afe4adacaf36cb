/*
 * Builds an invitation screen that shows a fee and a grid of seven share targets: WeChat, WeChat
 * Moments, a QR-code screen, QZone, QQ, copy-link and SMS. onCreate fills shareItems, and initView
 * binds that list through GridAdapter and starts a collect API call whose CollectCallback stores
 * shareLink and qrCode in fields. A tap reads the tapped entry's JSON back from its view tag,
 * gathers title, text, image and link through the ShareContentProvider getters, and branches on
 * the entry's type code. The link and QR code arrive asynchronously, so a tap before the response
 * sees them still null.
 */
package wealth;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.bean.shop.ShopDataBean;
import com.drararia.westore.ui.MsherdGridView;
import com.drararia.westore.ui.ShareContentProvider;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import util.ConcatUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class MyGoodsFragment extends BaseFragment implements ShareContentProvider{

	private final int requestBase = 0x1000;
	/**
	 * Each entry's "type" value is one of these codes, and both the tap handler and
	 * GridAdapter.getView switch on them, so a new target needs an entry in onCreate and a case in
	 * both switches.
	 */
	private final int typeWechat = 0x100;
	private final int typeWechatMoments = 0x101;
	private final int typeQrCode = 0x102;
	private final int typeQzone = 0x103;
	private final int typeQq = 0x104;
	private final int typeCopy = 0x105;
	private final int typeSms = 0x106;
	private LayoutInflater inflater;
	/**
	 * Set only by CollectCallback.onResponse, so it is null until then and "" if the response's
	 * data has no "link".
	 */
	private String shareLink;
	/**
	 * Set the same way as shareLink and passed to the QR-code screen as an extra.
	 */
	private String qrCode;
	private UserSession userSession;
	private MsherdGridView gridView;
	private TextView titleView;
	private TextView moneyView;
	private TextView moneyTitleView;
	/**
	 * Insertion order is the grid order, and each entry holds a display name and one type code.
	 */
	private List<JSONObject> shareItems = new ArrayList<JSONObject>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userSession = AgentApplication.getUserSession(activity);
		actionBar.setTitle("");
		activity.getIntent();
		// Seven entries are added in this order, so grid positions 0 to 6 follow it; position 2,
		// for example, is the QR-code entry.
		try {
			shareItems.add(new JSONObject().put("name","").put("type", typeWechat));
			shareItems.add(new JSONObject().put("name","").put("type", typeWechatMoments));
			shareItems.add(new JSONObject().put("name","").put("type", typeQrCode));
			shareItems.add(new JSONObject().put("name","").put("type",typeQzone));
			shareItems.add(new JSONObject().put("name","QQ").put("type",typeQq));
			shareItems.add(new JSONObject().put("name","").put("type",typeCopy));
			shareItems.add(new JSONObject().put("name","").put("type",typeSms));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void showShareSuccess(final String erroMsg){
		// Posting through handler runs the toast on the handler's thread, with erroMsg as the
		// format argument of share_success.
		handler.post(new Runnable() {
			@Override
			public void run() {
				AppUtils.showToast(activity, activity.getString(R.string.share_success,erroMsg));
			}
		});
	}

	@Override
	public void initView(LayoutInflater layoutInflater, ViewGroup viewGroup,Bundle savedInstanceState) {
		super.initView(layoutInflater, viewGroup, savedInstanceState);
		// GridAdapter.getView uses this inflater to build grid cells.
		inflater = layoutInflater;
		rootView = layoutInflater.inflate(R.layout.collection_main_two,null);
		titleView = (TextView)findView(R.id.collection_name);
		moneyView = (TextView)findView(R.id.collection_money);
		moneyTitleView = (TextView)findView(R.id.collection_money_title);
		titleView.setText("邀请您的超级合伙人");
		moneyTitleView.setText("超级合伙人费用(元)：");
		// The fee text is read from ShopDataBean's static shop data, which must be loaded before
		// this view is built.
		moneyView.setText(ShopDataBean.ShopData.getShope_money());
		gridView = (MsherdGridView)findView(R.id.collection_grid);
		gridView.setAdapter(new GridAdapter());
		// CollectCallback builds the request and handles the response, showing the loading
		// indicator first and hiding it on reply.
		AppUtils.executeTask(new ApiTask(), new ApiCallback[]{new CollectCallback()});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				// GridAdapter.getView stores the entry under this key on every bind, so the tap
				// acts on whatever entry the cell currently shows.
				JSONObject jsonObject = (JSONObject)view.getTag(R.id.good_class_bar);
				String shareImageUrl = getShareImageUrl();
				String shareImagePath = getShareImagePath();
				String shareTitle = getShareTitle();
				String shareLink = getShareLink();
				String shareText = getShareText();
				// The image path always ends in "/share_image" and so is never empty, which means
				// this gate passes whenever the app name is non-empty.
				if(!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(shareImagePath)){
					File shareImage = null;
					if (!TextUtils.isEmpty(shareImagePath)){
						// Copy the image to a .jpg in the share directory; fall back to the original file
						File sourceImage = new File(getShareImagePath());
						// FileUtils.copyFile overwrites any share_image.jpg left by an earlier
						// tap.
						shareImage = new File(AppUtils.shareDir,"share_image.jpg");
						try {
							FileUtils.copyFile(sourceImage, shareImage);
						} catch (Exception e) {
							shareImage = sourceImage;
						}
					}
					switch (jsonObject.optInt("type")) {
					case typeWechat:
						Platform wxPlat = ShareSDK.getPlatform(activity,Wechat.NAME);
						Wechat.ShareParams wxParams = new Wechat.ShareParams();
						if (shareImage != null){
							wxParams.setImagePath(shareImage.getAbsolutePath());
						}
						if (!TextUtils.isEmpty(shareLink)){
							// With a link present, share type 4 is set; otherwise the default of
							// Wechat.ShareParams stays.
							wxParams.setShareType(4);
						}
						wxParams.setText(shareText);
						wxParams.setTitle(shareTitle);
						wxParams.setTitleUrl(shareLink);
						wxParams.setImageUrl(shareImageUrl);
						wxParams.setUrl(shareLink);
						wxPlat.share(wxParams);
						break;
					case typeWechatMoments:
						Platform wxmPlat = ShareSDK.getPlatform(activity,WechatMoments.NAME);
						WechatMoments.ShareParams wxmParams = new WechatMoments.ShareParams();
						if (shareImage != null){
							wxmParams.setImagePath(shareImage.getAbsolutePath());
							// The share type is chosen in two steps: an image sets type 2, then a
							// non-empty link overrides it with 4, so when both are present type 4
							// wins.
							wxmParams.setShareType(2);
						}
						if (!TextUtils.isEmpty(shareLink)){
							wxmParams.setShareType(4);
						}
						wxmParams.setTitle(shareTitle);
						wxmParams.setTitleUrl(shareLink);
						wxmParams.setImageUrl(shareImageUrl);
						wxmParams.setUrl(shareLink);
						wxmParams.setText(shareText);
						wxmPlat.share(wxmParams);
						break;
					case typeQq:
						Platform qqPlat = ShareSDK.getPlatform(activity,QQ.NAME);
						QQ.ShareParams qqParams = new QQ.ShareParams();
						if (shareImage != null){
							qqParams.setImagePath(shareImage.getAbsolutePath());
						}
						qqParams.setTitle(shareTitle);
						qqParams.setText(shareText);
						qqParams.setTitleUrl(shareLink);
						qqParams.setSiteUrl(shareLink);
						qqParams.setUrl(shareLink);
						qqPlat.share(qqParams);
						break;
					case typeQzone:
						Platform qzonePlat = ShareSDK.getPlatform(activity,QZone.NAME);
						QZone.ShareParams qzoneParams = new QZone.ShareParams();
						// QZone gets an image URL only when one is supplied and never a local
						// image path, unlike the WeChat and QQ branches.
						if (!TextUtils.isEmpty(shareImageUrl)){
							qzoneParams.setImageUrl(shareImageUrl);
						}
						qzoneParams.setTitle(shareTitle);
						qzoneParams.setText(shareText);
						qzoneParams.setTitleUrl(getShareLink());
						qzoneParams.setSite(shareText);
						qzoneParams.setSiteUrl(getShareLink());
						qzonePlat.share(qzoneParams);
						break;
					case typeQrCode:
						// Opens an AgentActivity screen created with code 1809, passing "2" as the
						// title extra and the stored qrCode as the value extra.
						Intent intent = new Intent(AgentActivity.createIntent(activity,1809)
								.putExtra("com.drararia.westore.EXTRA_TITLE", "2")
								.putExtra("com.drararia.westore.EXTRA_VALUE", qrCode)
						);
						activity.startActivity(intent);
						break;
					case typeSms:
						// An "smsto:" URI with no number opens a composer with an empty recipient,
						// and the body goes in through "sms_body".
						Uri smsToUri = Uri.parse("smsto:");
						Intent intentSend = new Intent(Intent.ACTION_SENDTO,smsToUri);
						// The body is the share text, a colon, then the link, for example
						// shareText + ":" + the collected link.
						String text = getShareText() + ":" + shareLink;
						intentSend.putExtra("sms_body", text);
						activity.startActivity(intentSend);
						break;
					case typeCopy:
						ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
						// Copies only the link, then confirms with an empty argument to the
						// success toast.
						clipboard.setText(shareLink);
						showShareSuccess("");
						break;
					}	
				}
			}
		});
	}
	
	/**
	 * Caches a cell's two child views so recycled cells skip findViewById.
	 */
	class ViewHolder {
		private TextView label;
		private ImageView icon;
	}
	
	/**
	 * Reads shareItems live, so getCount reflects the list at the time the grid asks.
	 */
	public class GridAdapter extends BaseAdapter{

		@Override
		public Object getItem(int position) {
			return getItemAt(position);
		}

		@Override
		public int getCount() {
			return shareItems.size();
		}

		public JSONObject getItemAt(int position){
			return shareItems.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			// The position doubles as the id, since entries have no other key.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// A recycled cell reuses the holder in its default tag, while a new cell is inflated
			// and given one.
			if(convertView == null){
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.goods_grid_item,null);
				viewHolder.icon = (ImageView)convertView.findViewById(R.id.goods_item_icon);
				viewHolder.label = (TextView)convertView.findViewById(R.id.goods_item_name);
				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder)convertView.getTag();
			}
			JSONObject jsonObject = getItemAt(position);
			// Rebinding on every call, recycled cells included, keeps the tag that the click
			// handler reads in step with the label and icon.
			convertView.setTag(R.id.good_class_bar, jsonObject);
			viewHolder.label.setText(jsonObject.optString("name"));
			// A type code with no case leaves whatever icon a recycled cell already had.
			switch (jsonObject.optInt("type")) {
			case typeWechat:
				viewHolder.icon.setImageResource(R.drawable.share_wechat);
				break;
			case typeWechatMoments:
				viewHolder.icon.setImageResource(R.drawable.share_wechat_circle);
				break;
			case typeQq:
				viewHolder.icon.setImageResource(R.drawable.share_qq);
				break;
			case typeQzone:
				viewHolder.icon.setImageResource(R.drawable.share_qqblog);
				break;
			case typeQrCode:
				viewHolder.icon.setImageResource(R.drawable.share_qrcode);
				break;
			case typeSms:
				viewHolder.icon.setImageResource(R.drawable.share_sms);
				break;
			case typeCopy:
				viewHolder.icon.setImageResource(R.drawable.share_copy);
				break;
			}
			return convertView;
		}
		
	}
	
	@Override
	public String getShareTitle() {
		// The app's name serves as the share title on every platform.
		return AppUtils.getAppName(activity);
	}

	@Override
	public String getShareImagePath() {
		// Each call decodes the launcher icon and saves it as "share_image", then returns its path
		// in ConcatUtils' image directory.
		ConcatUtils.saveBitmap("share_image", BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher_new));
		return ConcatUtils.getImageDir()+"/share_image";
	}

	@Override
	public String getShareImageUrl() {
		// This returns null, so the WeChat branches pass a null image URL.
		return null;
	}

	@Override
	public String getShareLink() {
		return shareLink;
	}

	/**
	 * Fixed invitation text, which is also the start of the SMS body.
	 */
	public String getShareText() {
		return "邀请您成为超级合伙人，尊享万款精品厂价购";
	}

	private class CollectCallback implements ApiCallback{

		@Override
		public ApiRequest createRequest() {
			// Building the request also shows the loading indicator, which onResponse hides.
			showLoading();
			ApiRequest request = new ApiRequest("https://www.shop.example//index.php/api","distribution.wallet.collect");
			request.addParam("member_id", userSession.getMemberId());
			// member_id comes from the user session, and collect_type is always sent as "2".
			request.addParam("collect_type", "2");
			return request;
		}

		@Override
		public void onResponse(String responseString) {
			hideLoading();
			try{
				JSONObject resJson = new JSONObject(responseString);
				// The fields stay as they were if the response is not ok, lacks "data", or fails
				// to parse, and a parse error is only printed.
				if(AppUtils.isResponseOk(activity,resJson)){
					JSONObject jsonObject = resJson.optJSONObject("data");
					if(jsonObject != null){
						shareLink = jsonObject.optString("link");
						qrCode = jsonObject.optString("qrcode");
					}
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	
}

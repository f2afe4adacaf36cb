/*
 * Loads a product's comments from the remote API and shows them in a list. loadComments runs an
 * ApiTask with a CommentLoader, which builds the request for the given goods id. On response it
 * walks data.data.list.discuss and appends each entry to the comments list before refreshing.
 * getView then binds each JSON entry to a recycled row with avatar, author, text and time. Until a
 * response arrives the list is empty and the count is zero.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import com.letskargo.mobileshopTab.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SimpleDateFormat lint check is suppressed because the formats below use the default locale.
 */
@SuppressLint("SimpleDateFormat") public class CommentAdapter extends BaseAdapter {

	/**
	 * Grows only by appending in onResponse, so a repeated load adds to the entries already
	 * present.
	 */
	private ArrayList<JSONObject> comments = new ArrayList<JSONObject>();
	private BaseFragment host;
	private ImageLoader imageLoader;
	int index;
	
	public CommentAdapter(BaseFragment host, ImageLoader imageLoader) {
		this.host = host;
		this.imageLoader = imageLoader;
	}
	
	@Override
	public int getCount() {
		return this.comments == null ? 0 : this.comments.size();
	}

	@Override
	public Object getItem(int arg) {
		return getComment(arg);
	}
	
	public JSONObject getComment(int arg){
		return this.comments.get(arg);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JSONObject comment = getComment(position);
		CommentHolder holder;
		if(convertView == null){
			holder = new CommentHolder();
			// Rows are inflated without a parent, and the holder is kept in the view's tag so
			// recycled views skip the lookups.
			convertView= LayoutInflater.from(host.activity).inflate(R.layout.item_eval_listview, null);
			holder.avatarView = (CircleImageView) convertView.findViewById(R.id.img_brand_logos);
			holder.nameView = (TextView) convertView.findViewById(R.id.textview_names);
			holder.contentView = (TextView) convertView.findViewById(R.id.textview_contents);
			holder.timeView = (TextView) convertView.findViewById(R.id.textview_times);
			
			convertView.setTag(holder);
		}else{
			holder = (CommentHolder) convertView.getTag();
		}

		// A null entry, as optJSONObject gives for a non-object array element, leaves the row
		// unbound.
		if(comment != null){
			imageLoader.displayImage(comment.optString("avatar"), holder.avatarView);
			holder.nameView.setText(comment.optString("author"));
			holder.contentView.setText(comment.optString("comment"));
			// "time" is given in seconds
			try {
				// Seconds are scaled to milliseconds, so "90" becomes 90000; a missing time gives
				// an empty string, which throws NumberFormatException like any non-numeric text
				// and leaves the time blank.
				holder.timeView.setText(outputFormat.format(Long.valueOf(Long.valueOf(comment.optString("time")) * 1000)));
			} catch (NumberFormatException e) {
				holder.timeView.setText("");
			}
		}
		return convertView;
	}
	
	class CommentHolder{
		CircleImageView avatarView;
		TextView nameView;
		TextView contentView;
		TextView timeView;
	}
	
	/**
	 * Field initializers run at construction, so these are ready before getView even though they
	 * are declared after it.
	 */
	SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

	private String formatTime(String time){
		String formated = "";
		try {
			Date date = inputFormat.parse(time);
			formated = outputFormat.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return formated;
	}
	
	public void loadComments(String goodsId){
		new ApiTask().execute(new CommentLoader(goodsId));
	}
	
	private class CommentLoader implements ApiCallback {
		private String goodsId;
		
		public CommentLoader(String goodsId){
			this.goodsId = goodsId;
		}

		@Override
		public void onResponse(String responseContent) {

			try {
				JSONObject responseObj = new JSONObject(responseContent);
				// A failed check returns early, but the finally block still calls
				// notifyDataSetChanged on every path.
				boolean isSuccess = AppUtils.checkResponse(host.activity, responseObj, false);
				if(!isSuccess){
					return;
				}

				// Each missing level of data.data.list ends parsing without adding anything.
				JSONObject res = responseObj.optJSONObject("data");
				if(res == null){
					return;
				}
				res = res.optJSONObject("data");
				if(res == null){
					return;
				}
				res = res.optJSONObject("list");
				if(res == null){
					return;
				}
				JSONArray array = res.optJSONArray("discuss");
				
				if (array != null && array.length() > 0) {
					for (int i = 0; i < array.length(); i++) {
						comments.add(array.optJSONObject(i));
					}
				}
			} catch (JSONException exp) {
				exp.printStackTrace();
			} finally {
				
				notifyDataSetChanged();
			}
		}
		

		@Override
		public ApiRequest createRequest() {
			// Targets the goods comment method of the API and passes the goods id this loader was
			// built with.
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.goods.comment");
			request.addParam("goods_id", goodsId);
			return request;
		}

	}
}

/*
 * Shows a full-screen popup of filter groups built from a JSON object whose "data" array lists
 * groups, each with a name, a type ("multiple" or "single"), a field and an "options" array. Each
 * group becomes an inflated row whose grid shows the first three options and offers an expand
 * toggle when there are more. Tapping an option flips or sets a boolean "mark" on that option's
 * JSONObject in place. Each row keeps its full option list and group JSON as view tags, and
 * confirm walks those tags to build one key/value object per group, hands the list to the listener
 * and dismisses the popup.
 */
package com.drararia.westore.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScreeningPopup extends PopupWindow implements OnClickListener {
	/**
	 * Callback receiving one JSONObject per filter row, each with "key" (the group's screen_field)
	 * and "value" (the comma-joined vals of its marked options); the popup always passes 0 as
	 * type.
	 */
	public interface ScreeningListener {
		/**
		 * 返回各筛选项的 key/value
		 */
		void onConfirm(List<JSONObject> filters, int type);
	}
	private JSONObject filterData;
	private ScreeningListener listener;
	private Context context;
	private View contentView;
	private TextView goodsNumText;
	private LinearLayout contentLayout;
	/**
	 * itemWidth is the side of the square logo cell: (screen width − 60dp) / 3. For example, a
	 * 1080 screen width and a 180 result from dpToPx give (1080 − 180) / 3 = 300.
	 */
	int mode, itemWidth;
	
	public ScreeningPopup(Context ctx, int mode, ScreeningListener listener, JSONObject filterData) {
		context = ctx;
		this.listener = listener;
		this.filterData = filterData;
		this.mode = mode;
        // The context must be an Activity whose application is an AgentApplication, or these casts
        // throw ClassCastException.
        imageLoader = ((AgentApplication) ((Activity) ctx).getApplication()).getImageLoader();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The inflater is set first because populateFilters uses it, and initView must run before
		// populateFilters because it looks up contentLayout.
		initView();
		
		// itemWidth is computed before the grids get adapters, so every cell that is rendered
		// later reads the final value.
		itemWidth = (AppUtils.getScreenWidth((Activity) ctx) - AppUtils.dpToPx(ctx, 60.0F)) / 3;
		populateFilters(this.filterData);
	}
	
	/**
	 * 填充筛选项
	 */
	private void populateFilters(final JSONObject data) {
		// Clearing the old rows lets reset rebuild the list without adding the groups twice.
		contentLayout.removeAllViews();
		JSONArray array = data.optJSONArray("data");
    	// A missing or empty "data" array leaves the content area blank.
    	if (array != null && array.length() > 0)
        {
    		for (int i = 0; i < array.length(); i++) {
    			JSONObject json = array.optJSONObject(i);
    			addScreenItem(contentLayout, json);
			}
        }
	}
	
	// 默认每个布局有3个标签入座
    private void addScreenItem(LinearLayout container, final JSONObject j){
    	View screenitem = inflater.inflate(R.layout.item_screening, null);
    	String title = j.optString("screen_name");
    	((TextView) screenitem.findViewById(R.id.screeing_type_tv)).setText(title);
    	final ImageView moreImage = (ImageView) screenitem.findViewById(R.id.screeing_more_img);
    	final MyGridView grid = (MyGridView) screenitem.findViewById(R.id.screeing_grid);
    	final RelativeLayout typeLayout = (RelativeLayout) screenitem.findViewById(R.id.screeing_type_Relative);
    	
    	JSONArray optionArray = j.optJSONArray("options");
    	final List<JSONObject> options = new ArrayList<JSONObject>();
    	final OptionGridAdapter optionAdapter;
    	if("multiple".equals(j.optString("screen_type"))){
    		
    	}else if("single".equals(j.optString("screen_type"))){
    		
    	}
    	
    	// 默认未选状态
    	if (optionArray != null && optionArray.length() > 0)
		{
    		// Every option starts unmarked. Because these are the same objects held in filterData,
    		// rebuilding a row also clears earlier selections.
    		for (int i = 0; i < optionArray.length(); i++) {
				JSONObject object = optionArray.optJSONObject(i);
				setMarkState(object, 2);
				options.add(object);
			}
		}
    	
    	// The full list is stored so that confirm counts selections even when the row is
    	// collapsed.
    	screenitem.setTag(R.id.dx_total, options);
    	
    	// With more than three options, the header is enabled and tagged false, which means
    	// collapsed, and the grid starts on the first three.
    	if (options.size() > 3){
        	moreImage.setVisibility(View.VISIBLE);
        	typeLayout.setEnabled(true);
        	typeLayout.setTag(false);
        	
        	// This short list holds the same JSONObjects as options, so marks set while collapsed
        	// still show after expanding.
        	final List<JSONObject> optionsTip = new ArrayList<JSONObject>();
        	for(int i=0;i<3;i++)
        		optionsTip.add(options.get(i));
        	optionAdapter = new OptionGridAdapter(optionsTip);
        	screenitem.setTag(R.id.dx_total_tip, optionsTip);
        } else {
        	moreImage.setVisibility(View.GONE);
        	// With three or fewer options, the header is disabled and gets no Boolean tag; a
        	// disabled view does not deliver clicks, so the tag cast in the listener is not
        	// reached.
        	typeLayout.setEnabled(false);
        	optionAdapter = new OptionGridAdapter(options);
        	screenitem.setTag(R.id.dx_total_tip, options);
        }

        grid.setAdapter(optionAdapter);
    	
        screenitem.setTag(R.id.type_goods, j);
        container.addView(screenitem);
		
        typeLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A false tag expands the grid to all options, and a true tag collapses it back to
				// the first three. Each switch installs a fresh adapter over the shared objects.
				boolean isShow = (Boolean) v.getTag();
				if(!isShow){// 更多
					moreImage.setImageResource(R.drawable.screening_icon);
					OptionGridAdapter gridAdapter = new OptionGridAdapter(options);
		        	grid.setAdapter(gridAdapter);
				}else {// 收起
					moreImage.setImageResource(R.drawable.screening_more_icon);
					final List<JSONObject> temp = new ArrayList<JSONObject>();
					for(int i=0;i<3;i++)
		        		temp.add(options.get(i));
					OptionGridAdapter gridAdapter = new OptionGridAdapter(temp);
		        	grid.setAdapter(gridAdapter);
				}
				
				v.setTag(!isShow);
			}
		});
        
        // The position indexes the full options list. This also holds while the row is collapsed,
        // because the collapsed grid shows the first three options in the same order.
        grid.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 选项
				if("multiple".equals(j.optString("screen_type"))){
					toggleOption(options, position);
				}else if("single".equals(j.optString("screen_type"))){
					selectSingle(options, position);
				}
				
				((OptionGridAdapter) parent.getAdapter()).notifyDataSetChanged();
			}
		});
	}
    
	/**
	 * Unmarks every other option and then toggles the tapped one, so tapping the selected option
	 * again leaves none selected. With A, B, C and B marked, tapping C gives A false, B false, C
	 * true; tapping C again gives C false.
	 */
	private void selectSingle(final List<JSONObject> options, int index){

		for (int i=0;i<options.size();i++) {
			if(i!=index)
				setMarkState(options.get(i), 2);
		}
		
		setMarkState(options.get(index), 1);
	}

    /**
     * 选项：
     * 1、根据传入选项的标记状态 切换状态
     * 2、其余选项不变
     */
    private void toggleOption(final List<JSONObject> options, int index){
    	// Only the tapped option flips; the others keep their marks.
    	setMarkState(options.get(index), 1);
    }
    
    /**
     * 选择当前选项
     * 选项：
     * 1、当传入选项不是“不限”时，取消“不限”，并且选取
     * 1-1、当选中该选项后，无其他选项者，选中“不限”
     * 2、当传入选项是“不限”时，取消其他所有选项包括“不限”并且选中“不限”
     * @param options
     * @param index
     */
    private void selectWithAllOption(final List<JSONObject> options, int index){
    	
    	// Index 0 acts as the "all" entry. With options [All, A, B] and only A marked, tapping A
    	// unmarks A; nothing else is marked, so All becomes marked.
    	if(index==0){
    	    if(options.size()>1)
    	    	for (int i=1;i<options.size();i++) {
    				setMarkState(options.get(i), 2);
    			}
    		setMarkState(options.get(index), 0);
    	}else{
    		setMarkState(options.get(index), 1);
    		if(noOtherMarked(options))
    			setMarkState(options.get(0), 0);
    		else
    			setMarkState(options.get(0), 2);
    	}
    }
    
    /**
     * 第0项以外是否都未标记
     * @param options
     * @return
     */
    private boolean noOtherMarked(final List<JSONObject> options){
    	boolean noOther = true;
    	for (int i=1;i<options.size();i++) {
			JSONObject option = options.get(i);
			// A missing or JSON-null mark counts as unmarked.
			if(!option.isNull("mark")){
				if(option.optBoolean("mark")){
					noOther = false;
					break;
				}
			}
		}
    	
    	return noOther;
    }
    
    /**
     * mark 选中标记
     * 0：选中
     * 1：相反状态
     * 2：未选中
     * @param markState
     */
    private void setMarkState(JSONObject props, int markState){
    	
		// State 0 forces mark true, state 2 forces it false, and state 1 flips it, treating an
		// absent mark as false so that it becomes true. Exceptions are only printed.
		switch (markState) {
		case 0:// 选中
			try {
				if(props.isNull("mark"))
					props.put("mark", true);
				else{
					props.remove("mark");
					props.put("mark", true);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 1:// 切换
			try {
				if(!props.isNull("mark")){
					if(props.optBoolean("mark")){
						props.remove("mark");
						props.put("mark", false);
					}else{
						props.remove("mark");
						props.put("mark", true);
					}
				}else{
					props.put("mark", true);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 2:// 非选中
			try {
				if(props.isNull("mark"))
					props.put("mark", false);
				else{
					props.remove("mark");
					props.put("mark", false);
				}
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
			break;
	}
    	
    }

    private  LayoutInflater inflater;
    /**
     * 添加价格排列项
     */
    private void addPriceItem(LinearLayout container, JSONObject json,final String title){
    	// Inflates a price row and stores the title String under the same type_goods tag that
    	// filter rows use.
    	View priceScreenitem = inflater.inflate(R.layout.item_price_screening, null);
    	priceScreenitem.setTag(R.id.type_goods, title);
        container.addView(priceScreenitem);
    }
    
	private void initView() {
		contentView = View.inflate(context, R.layout.fragment_screening, null);
		contentView.setFocusable(true);
		contentView.setFocusableInTouchMode(true);
		// Any key event while the popup is showing, including back, dismisses it and is consumed.
		// After that, isShowing is false, so later events fall through.
		contentView.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (isShowing()) {
					ScreeningPopup.this.dismiss();
					return true;
				}
				return false;
			}
		});
		this.setContentView(contentView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);
		// A background must be set for PopupWindow to dismiss on outside touches on older Android
		// versions; a transparent one leaves only the inflated layout visible.
		this.setBackgroundDrawable(new ColorDrawable(0x00000000));
		this.setTouchable(true);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.update();

		goodsNumText = (TextView) contentView.findViewById(R.id.screening_goods_num);
		contentLayout = (LinearLayout) contentView.findViewById(R.id.screening_content_linear);
		contentView.findViewById(R.id.screening_reset_but).setOnClickListener(this);
		contentView.findViewById(R.id.screening_confirm_but).setOnClickListener(this);
		// The popup fills the screen, so taps on the root that no child handles act as a tap
		// outside and dismiss it.
		contentView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ScreeningPopup.this.isShowing())
					ScreeningPopup.this.dismiss();
			}
		});
	}

	public void onDismiss() {
	}

	/**
	 * Renders the count in red between grey text. For example, 12 gives 共12件商品 with the 12 in
	 * #f52322.
	 */
	public void setGoodsCount(int count) {
		String content = "<font color='#333333'>" + "共" + "</font>"
				+ "<font color='#f52322'>" + count + "</font>"
				+ "<font color='#333333'>" + "件商品" + "</font>";
		goodsNumText.setText(Html.fromHtml(content));
	}

	public void setTotalResults(int count) {
		setGoodsCount(count);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.screening_reset_but) {
			// Reset rebuilds every row from filterData, which clears all marks and returns long
			// rows to the collapsed state.
			populateFilters(filterData);
		} else if (v.getId() == R.id.screening_confirm_but) {
			// Each child is a row built by addScreenItem, carrying its options under dx_total and
			// its group JSON under type_goods.
			int count = contentLayout.getChildCount();
			List<JSONObject> data = new ArrayList<JSONObject>();
			// 循环筛选项
			for (int i = 0; i < count; i++) {
				View layout = (View) contentLayout.getChildAt(i);
				List<JSONObject> dataTest = (List<JSONObject>) layout.getTag(R.id.dx_total);
				JSONObject props = (JSONObject) layout.getTag(R.id.type_goods);
				
				String key = "";
				// A row without a group tag reports an empty key.
				if(props!=null)
					key = props.optString("screen_field");
				
				// 循环选项
				String value = "";
				if(dataTest!=null && dataTest.size()>0){
					// isFirst becomes true once a value has been written, so later vals get a
					// leading comma. Marked vals "1" and "3" give "1,3", and no marks gives "".
					boolean isFirst = false;
					for (int j = 0; j < dataTest.size(); j++) {
						JSONObject prop = dataTest.get(j);
						if (!prop.isNull("mark") && prop.optBoolean("mark")) {
							String val = prop.optString("val");
							if(!isFirst){
								value += val;
								isFirst = true;
							}else{
								value += ","+val;
							}
						}
					}
				}
				
				try {
					JSONObject m = new JSONObject();
					m.put("key", key);
					m.put("value", value);
					data.add(m);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Every row is reported in display order, including rows with no selection, whose
			// value is empty.
			listener.onConfirm(data, 0);
			dismiss();
		}
	}
	
	/**
	 * Wraps the given list by reference, so mark changes made elsewhere show after
	 * notifyDataSetChanged.
	 */
	private class OptionGridAdapter extends BaseAdapter{

    	private List<JSONObject> items;
		/**
		 * A single holder field is shared across getView calls; each call reassigns it before use.
		 */
		private OptionViewHolder holder;
		
		public OptionGridAdapter(List<JSONObject> props)
    	{
    		items = props;
    	}
    	
		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new cell gets a square itemWidth logo frame with one dp of padding. Recycled cells
			// reuse the holder stored in their tag.
			if (convertView == null)
	        {
				int padding = AppUtils.dpToPx(ScreeningPopup.this.context, 1.0F);
				holder = new OptionViewHolder();
	            convertView = View.inflate(ScreeningPopup.this.context, R.layout.item_screen_grid, null);
	            holder.valueText = (TextView) convertView.findViewById(R.id.item_values_text);
				holder.iconImage = (ImageView) convertView.findViewById(R.id.item_values_icon);
				holder.iconLayout = (RelativeLayout) convertView.findViewById(R.id.item_values_linear);
				holder.statusText = (TextView) convertView.findViewById(R.id.item_values_status);
				RelativeLayout.LayoutParams lPs = new RelativeLayout.LayoutParams(ScreeningPopup.this.itemWidth,ScreeningPopup.this.itemWidth);
				holder.iconLayout.setLayoutParams(lPs);
				holder.iconLayout.setPadding(padding, padding, padding, padding);
	            convertView.setTag(holder);
	        }else{
	        	holder = (OptionViewHolder) convertView.getTag();
	        }
			
			JSONObject object = items.get(position);
			// The option object is attached to the cell under a separate tag key, so the holder
			// tag is left intact.
			convertView.setTag(R.id.test_goods, object);
			// Options without a logo show their name, and options with a logo show the image; in
			// both cases the background reflects the mark.
			if(object.isNull("logo")){
				holder.iconLayout.setVisibility(View.GONE);
				
				holder.valueText.setVisibility(View.VISIBLE);
				
				if(!object.isNull("mark") && object.optBoolean("mark")){
					holder.valueText.setBackgroundResource(R.drawable.bg_select);
				}else{
					holder.valueText.setBackgroundResource(R.drawable.bg_no_select);
				}
				
				holder.valueText.setText(object.optString("name"));
			}else{
				holder.valueText.setVisibility(View.GONE);
				holder.iconLayout.setVisibility(View.VISIBLE);
				
				imageLoader.displayImage(holder.iconImage, object.optString("logo"));
				
				if(!object.isNull("mark") && object.optBoolean("mark")){
					holder.iconLayout.setBackgroundResource(R.drawable.bg_icon_select);;
				}else{
					holder.iconLayout.setBackgroundResource(R.drawable.white);
				}
			}
			
			return convertView;
		}
    	
		private class OptionViewHolder{
			public TextView valueText;
			public TextView statusText;
			public ImageView iconImage;
			public RelativeLayout iconLayout;
		}
    }
	
	/**
	 * Set in the constructor from the application and used to load option logos in getView.
	 */
	private ImageLoader2 imageLoader;

}

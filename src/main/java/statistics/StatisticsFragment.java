/*
 * Container screen that switches between the visitor, order and income chart panels. A radio group
 * in the title bar picks the panel, and its button ids are the keys of the fragments map. Checking
 * a button runs onCheckedChanged, which swaps the matching fragment into the content area.
 */
package statistics;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class StatisticsFragment extends BaseFragment implements View.OnClickListener,RadioGroup.OnCheckedChangeListener{
	
	/**
	 * Intent extra holding the radio button id that is checked first; it must name a button in
	 * typeGroup.
	 */
	public static final String DEFAULT_TYPE_KEY = "STATISTICS_DEFUALT_TYPE";
	private RadioGroup typeGroup;
	Integer checkedId=R.id.visitor_rb;
	Map<Integer, BaseFragment> fragments;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkedId=activity.getIntent().getIntExtra(DEFAULT_TYPE_KEY, R.id.visitor_rb);
	}
	
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		rootView=inflater.inflate(R.layout.fragment_statistics_chart, null);
		typeGroup=(RadioGroup) findView(R.id.statistics_type);		
		typeGroup.setOnCheckedChangeListener(this);		
		AppUtils.applyStyle(typeGroup);
		titleBar.setCustomTitleView(typeGroup);
		
		// The map must exist before the button is checked, because checking fires
		// onCheckedChanged, which looks up this map.
		initFragments();		
		((RadioButton)typeGroup.findViewById(checkedId)).setChecked(true);
	}
	
	
	
	/**
	 * Creates each panel once; the same instances are reused every time the user switches panels.
	 */
	@SuppressLint("UseSparseArrays") void initFragments(){
		fragments=new HashMap<Integer, BaseFragment>();		
		fragments.put(R.id.visitor_rb, new VisitorChartFragment());	
		fragments.put(R.id.order_rb, new OrderChartFragment());
		fragments.put(R.id.income_rb,new IncomeFragment());
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The parameter hides the checkedId field, which keeps only the starting choice. An id
		// missing from the map gives null, and showFragment then does nothing.
		showFragment(fragments.get(checkedId));
	}
	private void showFragment(BaseFragment fragment){
		if (fragment!=null) {
			FragmentTransaction  transaction=activity.getSupportFragmentManager().beginTransaction();
			// Replace removes whichever panel was shown before, so only one chart panel sits in
			// the content area.
			transaction.replace(R.id.statistics_content, fragment);
			transaction.commit();
		}
	}
	
}

/*
 * Displays the header of a pull-to-refresh list. It inflates its layout into itself and drives a
 * text label, an arrow image and a progress spinner through pull, release, refreshing and success
 * states. Two 150 ms rotations turn the arrow about its centre to -180 degrees and back. Both keep
 * their end pose, so each state method clears the previous animation before starting another or
 * hiding the arrow. Labels replaced through the setters appear the next time a state method sets
 * the text.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;

public class PullToRefreshHeader extends FrameLayout {

	final int animDuration = 150;
    private final TextView textView;
    private final ImageView arrowImage;
    private final ProgressBar progressBar;
    private final Animation flipAnimation;
    private final Animation reverseFlipAnimation;
    private String pullLabel;
    private String refreshingLabel;
    private String releaseLabel;

    public PullToRefreshHeader(Context context, int mode, String releaseLabel, String pullLabel, String refreshingLabel) {
        super(context);

        ViewGroup  header = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header,this);
        textView = (TextView) header.findViewById(R.id.pull_to_refresh_text);
        arrowImage = (ImageView)header.findViewById(R.id.pull_to_refresh_image);
        progressBar = (ProgressBar)header.findViewById(R.id.pull_to_refresh_progress);

        LinearInterpolator mLinearInterpolator = new LinearInterpolator();
        // Pivoting at half the arrow's own width and height makes it spin in place, and fillAfter
        // holds it at -180 once the 150 ms run ends.
        flipAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipAnimation.setInterpolator(mLinearInterpolator);
        flipAnimation.setDuration(animDuration);
        flipAnimation.setFillAfter(true);

        reverseFlipAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        reverseFlipAnimation.setInterpolator(mLinearInterpolator);
        reverseFlipAnimation.setDuration(animDuration);
        reverseFlipAnimation.setFillAfter(true);
        reverseFlipAnimation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {

			}
		});
        
        this.releaseLabel = releaseLabel;
        this.pullLabel = pullLabel;
        this.refreshingLabel = refreshingLabel;

        switch (mode) {
         
        default:
        	
            break;
        }
    }
    
    /**
     * Shows the arrow again after showRefreshing hid it and hides the spinner, leaving any
     * rotation already applied as it is.
     */
    public void showPullLabel() {
        textView.setText(pullLabel);
        progressBar.setVisibility(View.GONE);
        arrowImage.setVisibility(View.VISIBLE);
    }
    
    /**
     * Puts up a fixed success text and hides the spinner; the arrow's visibility is not changed.
     */
    public void showLoadSuccess() {
        textView.setText("加载成功");
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows the release text and flips the arrow from 0 to -180.
     */
    public void showReleaseLabel() {
        textView.setText(releaseLabel);
        arrowImage.clearAnimation();
        arrowImage.startAnimation(flipAnimation);
    }

	public void setPullLabel(String pullLabel) {
		this.pullLabel = pullLabel;
	}

    /**
     * Clears any flip before hiding the arrow, so only the spinner shows.
     */
    public void showRefreshing() {
        textView.setText(refreshingLabel);
        arrowImage.clearAnimation();
        arrowImage.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }
	
	public void setRefreshingLabel(String refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}
	
	public void setReleaseLabel(String releaseLabel) {
		this.releaseLabel = releaseLabel;
	}

	/**
	 * Leaves the release state by restoring the pull text and playing the rotation from -180 back
	 * to 0.
	 */
	public void rotateArrowBack() {
        textView.setText(pullLabel);
        arrowImage.clearAnimation();
        arrowImage.startAnimation(reverseFlipAnimation);
	}
	
	public void setTextColor(int color) {
		textView.setTextColor(color);
	}
}

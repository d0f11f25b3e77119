/*
 * Runs a first-run slide show in a ViewPager and then hands off to the main screen. onCreate
 * chooses three slide layouts depending on the region check. That slideLayouts array then sets the
 * adapter's page count, the number of dots and the last-page test. Each page selection redraws the
 * dot row, and on the last page the next button becomes a start button. The skip button, and a
 * next press past the last page, both go through openMainActivity. It clears the show-welcome
 * preference before starting the main screen and finishing this one.
 */
package com.QuaraRia.prank.conversations;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class CocoWelcomeActivityPim extends androidx.appcompat.app.AppCompatActivity {

	private ViewPager viewPager;
	private SlideAdapter slideAdapter;
	private LinearLayout dotsLayout;
	/**
	 * Replaced with a new array on every renderDots call, so it only ever holds the dots for the
	 * latest position.
	 */
	private TextView[] dots;
	private int[] slideLayouts;
	private Button skipButton;
	private Button nextButton;

	private FirstRunChecker welcomePrefs;
	private DeviceRegionChecker regionChecker;

	/**
	 * Only onPageSelected does any work: it redraws the dots for the given position and relabels the buttons.
	 */
	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    renderDots(position);

                    // With three slides, position 2 is the last one: next shows the start label
                    // and skip is hidden, because next now leads out of the show.
                    if (position == slideLayouts.length - 1) {
                        nextButton.setText(getString(R.string.coco_start));
                        skipButton.setVisibility(View.GONE);
                    } else {
                        nextButton.setText(getString(R.string.coco_next));
                        skipButton.setVisibility(View.VISIBLE);
                    }
                }
            };

	/**
	 * Rebuilds the whole dot row instead of recoloring it. It clears dotsLayout, adds one bullet
	 * per slide in the inactive color for this position, then recolors the bullet at position with
	 * the active color. Both color arrays are indexed by page position, not by dot index, so each
	 * needs at least slideLayouts.length entries.
	 */
	private void renderDots(int position) {
		dots = new TextView[slideLayouts.length];

		int[] activeColors = getResources().getIntArray(R.array.array_dot_active);
		int[] inactiveColors = getResources().getIntArray(R.array.array_dot_inactive);

		dotsLayout.removeAllViews();
		for (int i = 0; i < dots.length; i++) {
			dots[i] = new TextView(this);
			dots[i].setText(Html.fromHtml("&#8226;"));
			dots[i].setTextSize(35);
			dots[i].setTextColor(inactiveColors[position]);
			dotsLayout.addView(dots[i]);
		}

		// The guard keeps an empty slide list from indexing dots[position].
		if (dots.length > 0) dots[position].setTextColor(activeColors[position]);

	}

	private void setTransparentStatusBar() {
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
	}

	/**
	 * The welcome flag is cleared before leaving. finish() takes this screen off the back stack,
	 * so back from the main screen does not return to the slides.
	 */
	private void openMainActivity() {
		welcomePrefs.setShowWelcome(false);
		startActivity(new Intent(CocoWelcomeActivityPim.this, CocoMainActivityPim.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		welcomePrefs = new FirstRunChecker(this);
		regionChecker = new DeviceRegionChecker();

		if (Build.VERSION.SDK_INT >= 21) {
			// Lets the layout extend under the status bar; setTransparentStatusBar, called later
			// in onCreate, makes that area see-through.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}

		setContentView(R.layout.coco_activity_welcome);

		viewPager = findViewById(R.id.view_pager);
		dotsLayout = findViewById(R.id.layoutDots);
		skipButton = findViewById(R.id.btn_skip);
		nextButton = findViewById(R.id.btn_next);

		// Both branches yield exactly three layouts, so the dot count and last-page index stay the
		// same whichever set is chosen.
		if (!regionChecker.isAllowed(getApplicationContext())) {
			slideLayouts = new int[]{R.layout.coco_welcome_slide4, R.layout.coco_welcome_slide4, R.layout.coco_welcome_slide4};
		} else {
			slideLayouts = new int[]{R.layout.coco_welcome_slide1, R.layout.coco_welcome_slide2, R.layout.coco_welcome_slide3};
		}

		// ViewPager does not fire onPageSelected for the initial page when a listener is added, so
		// the first dot row is drawn here by hand.
		renderDots(0);
		setTransparentStatusBar();

		slideAdapter = new SlideAdapter();
		viewPager.setAdapter(slideAdapter);
		viewPager.addOnPageChangeListener(pageChangeListener);

		skipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openMainActivity();
			}
		});

		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// checking for last page
				// if last page home screen will be launched
				int current = getOffsetPosition(1);

				if (current < slideLayouts.length) {
					viewPager.setCurrentItem(current);
				} else {
					openMainActivity();
				}
			}
		});
	}

	public class SlideAdapter extends androidx.viewpager.widget.PagerAdapter {

		private LayoutInflater inflater;

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			return slideLayouts.length;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without attaching, then added by hand. The view itself is the page key,
			// compared by identity in isViewFromObject.
			View v = inflater.inflate(slideLayouts[position], container, false);
			container.addView(v);

			return v;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	/**
	 * Returns the current page plus offset without clamping it, so callers must range-check the
	 * result, as the next button does.
	 */
	private int getOffsetPosition(int offset) {
		return viewPager.getCurrentItem() + offset;
	}
}

/*
 * One pull gesture at a time is tracked through startY and pullMode, which onInterceptTouchEvent
 * and onTouchEvent share. The intercept watches the moves the list would get and claims the
 * gesture once modeFor picks a mode. After that, onTouchEvent updates the label and, on release,
 * decides whether to refresh. The refreshing flag blocks new pulls until onRefreshComplete clears
 * it, so the owner must call that after every refresh. Labels are read from their fields at each
 * showEdge call, so they should be set before the first pull.
 */
package com.evdazo.f3.android.module.articlec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * An adapter view with a label above and below it. Pulled down while it shows its first row
 * (mode 1), or up while it shows its last (mode 2), the label on that side opens; let go past the
 * threshold, the listener is told the mode and the label shows it is refreshing until
 * onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends AbsListView> extends LinearLayout {

	public static final int MODE_PULL_DOWN_TO_REFRESH = 1;
	public static final int MODE_PULL_UP_TO_REFRESH = 2;

	public interface OnRefreshListener {
		void onRefresh(int mode);
	}

	private T adapterView;
	/** The labels by mode: index 1 above the adapter view, 2 below it. */
	private LinearLayout[] edges = new LinearLayout[3];
	private String pullLabel, refreshingLabel, releaseLabel;
	private OnRefreshListener onRefreshListener;
	private int touchSlop, threshold;
	private float startY;
	/** The mode being pulled, 0 while none. */
	private int pullMode;
	private boolean refreshing;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// 48 dp in pixels: at density 2.0 that is 96 pixels of pull before a release refreshes.
		threshold = (int) (48 * getResources().getDisplayMetrics().density);
		adapterView = createAdapterView(context);
		// Children go top label, list, bottom label, so getChildAt(0) and getChildAt(2) are the
		// two labels. The list takes all remaining height through weight 1 and height 0.
		addView(edges[MODE_PULL_DOWN_TO_REFRESH] = newEdge(context));
		addView(adapterView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		addView(edges[MODE_PULL_UP_TO_REFRESH] = newEdge(context));
	}

	protected abstract T createAdapterView(Context context);

	private static LinearLayout newEdge(Context context) {
		LinearLayout edge = new LinearLayout(context);
		edge.setGravity(Gravity.CENTER);
		// Child 0 is the spinner and child 1 the text, and showEdge relies on these indexes.
		edge.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
		edge.addView(new TextView(context));
		edge.setVisibility(GONE);
		return edge;
	}

	public T getAdapterView() {
		return adapterView;
	}

	public void setPullLabel(String pullLabel) {
		this.pullLabel = pullLabel;
	}

	public void setRefreshingLabel(String refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}

	public void setReleaseLabel(String releaseLabel) {
		this.releaseLabel = releaseLabel;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		onRefreshListener = listener;
	}

	/**
	 * Marks the view as refreshing; with doScroll, the label above shows it.
	 */
	public void setRefreshing(boolean doScroll) {
		// Without doScroll the flag is still set, so new pulls are blocked while no label shows.
		refreshing = true;
		if (doScroll) {
			showEdge(MODE_PULL_DOWN_TO_REFRESH, refreshingLabel, true);
		}
	}

	public void onRefreshComplete() {
		refreshing = false;
		// Also drops any pull in progress, and hides both labels whichever side refreshed.
		pullMode = 0;
		edges[MODE_PULL_DOWN_TO_REFRESH].setVisibility(GONE);
		edges[MODE_PULL_UP_TO_REFRESH].setVisibility(GONE);
	}

	private void showEdge(int mode, String label, boolean busy) {
		LinearLayout edge = edges[mode];
		// The spinner shows only while refreshing; during a pull only the text shows.
		edge.getChildAt(0).setVisibility(busy ? VISIBLE : GONE);
		((TextView) edge.getChildAt(1)).setText(label);
		edge.setVisibility(VISIBLE);
	}

	/** The mode that a move of dy from the touch down starts, or 0. */
	private int modeFor(float dy) {
		if (refreshing) {
			return 0;
		}
		int count = adapterView.getChildCount();
		// Down pull: the finger moved down by more than the slop, and the list is either empty or
		// shows its first row fully at the top. For example, slop 16 and dy 20 with the first
		// row's top at the padding give mode 1.
		if (dy > touchSlop && (count == 0 || adapterView.getFirstVisiblePosition() == 0
				&& adapterView.getChildAt(0).getTop() >= adapterView.getPaddingTop())) {
			return MODE_PULL_DOWN_TO_REFRESH;
		}
		// Up pull mirrors this with a negative dy and the last item's bottom inside the padding.
		// An empty list allows either direction, and down is checked first.
		if (-dy > touchSlop && (count == 0
				|| adapterView.getLastVisiblePosition() == adapterView.getCount() - 1
				&& adapterView.getChildAt(count - 1).getBottom() <= adapterView.getHeight()
						- adapterView.getPaddingBottom())) {
			return MODE_PULL_UP_TO_REFRESH;
		}
		return 0;
	}

	private boolean pastThreshold(float dy) {
		// Distance is counted along the pull's direction, so in mode 2 a dy of -100 counts as 100.
		return (pullMode == MODE_PULL_DOWN_TO_REFRESH ? dy : -dy) >= threshold;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Each new touch clears the previous mode and records the start point that both methods
		// measure dy from.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			startY = event.getY();
			pullMode = 0;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && pullMode == 0) {
			pullMode = modeFor(event.getY() - startY);
		}
		// Returning true takes the rest of the gesture from the list, so the moves and the release
		// reach onTouchEvent.
		return pullMode != 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float dy = event.getY() - startY;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startY = event.getY();
			pullMode = 0;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (pullMode == 0) {
				pullMode = modeFor(dy);
			}
			if (pullMode != 0) {
				// The text flips between the pull and release labels as the finger crosses the
				// threshold, in either direction.
				showEdge(pullMode, pastThreshold(dy) ? releaseLabel : pullLabel, false);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			int mode = pullMode;
			// Only a release past the threshold refreshes; a cancel never does.
			if (mode != 0 && pastThreshold(dy) && event.getAction() == MotionEvent.ACTION_UP) {
				refreshing = true;
				showEdge(mode, refreshingLabel, true);
				if (onRefreshListener != null) {
					// The mode lets the listener tell a reload from a load of more rows.
					onRefreshListener.onRefresh(mode);
				}
			} else if (!refreshing) {
				onRefreshComplete();
			}
			pullMode = 0;
			return true;
		}
		return super.onTouchEvent(event);
	}
}

/*
 * Horizontal strip of a spinner and a tip, centred with 10dp padding. It starts hidden, and show
 * sets the tip and makes it visible. AbPullToRefreshView reads that visibility to know that a
 * refresh or load is running.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉刷新的头部：进度条和提示文字，只在刷新时显示
 */
public class AbListViewHeader extends LinearLayout {

    private ProgressBar progressBar;

    private TextView tipsView;

    public AbListViewHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context);
        // The spinner is three paddings square: 30dp, which is 60px at density 2.
        addView(progressBar, new LayoutParams(3 * padding, 3 * padding));
        tipsView = new TextView(context);
        tipsView.setPadding(padding, 0, 0, 0);
        addView(tipsView);
        hide();
    }

    public void setHeaderProgressBarDrawable(Drawable drawable) {
        progressBar.setIndeterminateDrawable(drawable);
    }

    /**
     * 显示进度条和提示文字
     */
    public void show(String tips) {
        tipsView.setText(tips);
        setVisibility(VISIBLE);
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden strip takes no space beside the list.
        setVisibility(GONE);
    }
}

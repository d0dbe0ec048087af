/*
 * Stacks a header, the adapter view from the layout and a footer vertically, and turns drags into
 * refresh or load requests. track fixes one direction per gesture, and onInterceptTouchEvent takes
 * the gesture from the list once that direction is fixed. On release after 50dp, onTouchEvent
 * starts headerRefreshing or footerLoading. The listener must call the matching finish method,
 * because a visible header or footer blocks new pulls.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;

/**
 * 下拉刷新、上拉加载的容器：头部在列表上方，底部在列表下方
 */
public class AbPullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        public void onHeaderRefresh(AbPullToRefreshView view);
    }

    public interface OnFooterLoadListener {
        public void onFooterLoad(AbPullToRefreshView view);
    }

    /** 触发刷新或加载需要拖动的距离(dp) */
    private static final int PULL_DISTANCE = 50;

    private AbListViewHeader headerView;

    private AbListViewFooter footerView;

    private AdapterView<?> adapterView;

    private OnHeaderRefreshListener onHeaderRefreshListener;

    private OnFooterLoadListener onFooterLoadListener;

    private boolean loadMoreEnable = true;

    private float downY;

    /** 本次拖动的方向：1 下拉，-1 上拉，0 未定 */
    private int pulling;

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerView = new AbListViewHeader(context);
        footerView = new AbListViewFooter(context);
        // The header is added before the layout's children are inflated in, so it is child 0 and
        // the list is child 1.
        addView(headerView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 布局里的列表排在头部之后
        adapterView = (AdapterView<?>) getChildAt(1);
        // Appended after inflation so the footer sits below the list. The layout's first child
        // must be an AdapterView, or the cast above throws.
        addView(footerView);
    }

    public AbListViewHeader getHeaderView() {
        return headerView;
    }

    public AbListViewFooter getFooterView() {
        return footerView;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        onHeaderRefreshListener = listener;
    }

    public void setOnFooterLoadListener(OnFooterLoadListener listener) {
        onFooterLoadListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On release, the distance is multiplied by pulling so both directions compare as
        // positive. Pulling -1 with the finger 200px above downY gives 200, past 50dp at density
        // 1. Pulling 0 gives 0, so nothing fires.
        track(event);
        // 松手时拖够了距离才刷新或加载
        if (event.getAction() == MotionEvent.ACTION_UP
                && pulling * (event.getY() - downY) >= PULL_DISTANCE * getResources().getDisplayMetrics().density) {
            if (pulling > 0) {
                headerRefreshing();
            } else {
                footerLoading();
            }
        }
        return true;
    }

    /**
     * 按下时记下位置，拖过触摸阈值时定下这次拖动的方向
     */
    private void track(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = 0;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && pulling == 0) {
            // The direction is fixed once per gesture. A drag that starts down and turns up stays
            // 1, so the release product is negative and nothing fires.
            pulling = pullDirection(event.getY() - downY);
        }
    }

    /**
     * 拖动方向：1 在顶部下拉，-1 在底部上拉，0 不处理
     */
    private int pullDirection(float distance) {
        // While the header or footer shows, no new pull starts until the matching finish call
        // hides it. Moves within the touch slop leave the direction open.
        if (headerView.getVisibility() == VISIBLE || footerView.getVisibility() == VISIBLE
                || Math.abs(distance) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            return 0;
        }
        if (distance > 0 && isTop()) {
            return 1;
        }
        return distance < 0 && loadMoreEnable && isBottom() ? -1 : 0;
    }

    private boolean isTop() {
        // With no child shown, as in an empty list, this counts as top, so an empty list can still
        // be refreshed.
        View first = adapterView == null ? null : adapterView.getChildAt(0);
        return first == null || adapterView.getFirstVisiblePosition() == 0 && first.getTop() >= adapterView.getPaddingTop();
    }

    private boolean isBottom() {
        // An empty list is never at the bottom, so load-more cannot start before anything is
        // loaded.
        if (adapterView == null || adapterView.getCount() == 0) {
            return false;
        }
        View last = adapterView.getChildAt(adapterView.getChildCount() - 1);
        return last != null && adapterView.getLastVisiblePosition() == adapterView.getCount() - 1
                && last.getBottom() <= adapterView.getHeight() - adapterView.getPaddingBottom();
    }

    /**
     * 开始刷新：显示头部进度并通知监听
     */
    public void headerRefreshing() {
        headerView.show("正在刷新...");
        if (onHeaderRefreshListener != null) {
            onHeaderRefreshListener.onHeaderRefresh(this);
        }
    }

    private void footerLoading() {
        footerView.show("正在加载...");
        if (onFooterLoadListener != null) {
            onFooterLoadListener.onFooterLoad(this);
        }
    }

    public void onHeaderRefreshFinish() {
        headerView.hide();
    }

    public void onFooterLoadFinish() {
        footerView.hide();
    }
}

/*
 * Base for list screens that load pages through a pull-to-refresh view. onCreateView builds and
 * caches one root view, wires the header and footer listeners and finds the optional grid.
 * onActivityCreated then creates the RequestAction, lets the subclass set up its adapter, installs
 * the result listener and asks for a header refresh. A header pull sets isRefresh to true and a
 * footer pull sets it to false, and both then call requestData. When a request finishes, the
 * shared listener stops both indicators and either binds the result or shows a no-data or alert
 * message, using isRefresh to tell a first page from a later one.
 */
package net.dravator.temp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.ab.base.adapter.PowerAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.view.AbPullToRefreshView;
import net.dravator.temp.view.UIAlertView;
import net.dravator.temp.view.UINotDataView;

import org.json.JSONException;
import org.json.JSONObject;
import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * Lint's ValidFragment check is silenced because of the one-argument constructor; the platform
 * recreates fragments through the no-argument constructor, so mid is null after such a recreation.
 */
@SuppressLint("ValidFragment")
public abstract class PullViewFragment extends Fragment implements AbPullToRefreshView.OnHeaderRefreshListener,
        AbPullToRefreshView.OnFooterLoadListener, AdapterView.OnItemClickListener {

    /**
     * Built once and reused while this fragment instance lives, so later onCreateView calls return
     * the same view tree.
     */
    protected View rootView;

    protected FrameLayout pullViewLayout;

    protected AbPullToRefreshView abPullToRefreshView;

    protected GridView gridView;

    protected UIAlertView alertView;

    protected UINotDataView uiNotDataView;

    protected PowerAdapter baseAdapter;

    /**
     * True after a header pull and false after a footer load; onPostExecute reads it to choose how
     * a status of 2004 is shown.
     */
    protected boolean isRefresh = false;

    protected RequsetListener requsetListener;

    protected RequestAction requestAction;

    protected RequestpPara para;

    protected String mid;

    public void setRequsetListener(RequsetListener requsetListener) {
        this.requsetListener = requsetListener;
    }

    public PullViewFragment() {
        super();
    }

    public PullViewFragment(String mid) {
        super();
        this.mid = mid;
    }

    public interface RequsetListener {

        public void onPreExecute();

        public void onPostExecute();
    }

    /**
     * The returned layout must contain mPullRefreshView, which onCreateView uses without a null
     * check; pullView, uiNotDataView, alertView and mGridView are looked up in it too.
     */
    public abstract View setContentView(LayoutInflater inflater);

    /**
     * Called for both header refresh and footer load, after isRefresh has been set, so an
     * implementation can read it to pick the page to ask for.
     */
    protected abstract void requestData();

    /**
     * 初始化视图变量
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = setContentView(inflater);
            initNotDataView(rootView);
            pullViewLayout = rootView.findViewById(R.id.pullView);
            abPullToRefreshView = rootView.findViewById(R.id.mPullRefreshView);
            abPullToRefreshView.setOnHeaderRefreshListener(this);
            abPullToRefreshView.setOnFooterLoadListener(this);
            // Must follow the assignment of abPullToRefreshView, because setProgressStyle reaches
            // its header and footer views.
            setProgressStyle(R.drawable.progress_circular);
            initView(rootView);
        }

        // A cached rootView may still be attached to the container of an earlier view creation,
        // and a view that already has a parent cannot be added to another one.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    /**
     * 找到控件
     * 
     * @param view
     */
    public void initView(View view) {
        gridView = view.findViewById(R.id.mGridView);
        if (gridView != null) {
            // Images keep loading during a slow scroll and pause only during a fling
            // (pauseOnScroll false, pauseOnFling true).
            gridView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
            gridView.setOnItemClickListener(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requestAction must exist before initData installs its task listener on it and before the
        // refresh below leads to requestData.
        requestAction = new RequestAction(getActivity());
        initAdapter();
        initData();
        onloadData();

        abPullToRefreshView.headerRefreshing();// 加载完成后立即刷新
    }

    protected abstract void initAdapter();

    protected abstract void onloadData();

    protected abstract void BindData(Object data);

    public boolean hasData(@SuppressWarnings("rawtypes") BaseAdapter baseAdapter) {

        // True only for a non-null adapter with no items: a count of 0 gives true, a count of 3
        // gives false, and a null adapter gives false.
        return baseAdapter != null && baseAdapter.getCount() < 1;
    }

    @Override
    public void onDestroy() {
        Log.e("DEG", this.toString() + "销毁了！！！");
        if (gridView != null) {
            gridView.setOnScrollListener(null);

        }
        super.onDestroy();
    }

    /**
     * 设置进度条风格-必须在abPullToRefreshView加载后加载
     * 
     * @param rescouceId
     *            进度条风格的图片
     */

    protected void setProgressStyle(int rescouceId) {
        // The header takes the drawable from the activity's resources and the footer from the
        // fragment's; both need the fragment attached, which holds when this runs from
        // onCreateView.
        abPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(
                getActivity().getResources().getDrawable(rescouceId));
        abPullToRefreshView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(rescouceId));

    }

    /**
     * 设置背景
     * 
     * @param rescouceId
     */
    public void setBgColor(int rescouceId) {
        pullViewLayout.setBackgroundColor(rescouceId);
    }

    /**
     * 点击加载
     * 
     * @return
     */
    public boolean clickLoadData() {
        // Returning true tells the no-data view's click handler that the subclass handled the tap,
        // so no header refresh starts; the default false lets the refresh run.
        return false;
    }

    /**
     * 初始化无数据视图和提示视图
     * 
     * @param view
     */
    public void initNotDataView(View view) {
        uiNotDataView = view.findViewById(R.id.uiNotDataView);
        alertView = view.findViewById(R.id.alertView);
        if (uiNotDataView != null) {
            uiNotDataView.setClickLoadListener(new UINotDataView.IClickLoadListener() {

                @Override
                public void load() {
                    if (!clickLoadData()) {
                        abPullToRefreshView.headerRefreshing();
                    }
                }
            });
        }
    }

    /**
     * 初始化json数据监听器
     */
    protected void initData() {
        requestAction.setTaskListener(new BaseAction.TaskListener() {

            @Override
            public void onPreExecute() {
                if (requsetListener != null) {
                    requsetListener.onPreExecute();
                }
            }

            @Override
            public void onPostExecute() {
                stopRefresh();
                Object object = requestAction.getData();
                if (object != null) {
                    uiNotDataView.gone();
                    if (object instanceof String) {
                        try {
                            JSONObject jsonObject = new JSONObject(object.toString());
                            // On status 2004, a header refresh shows the no-data view, while a
                            // footer load turns off further footer loading and hides the footer;
                            // nothing in this class turns loading back on.
                            if (jsonObject.getInt("status") == 2004) {
                                if (isRefresh) {
                                    alertView.show(R.drawable.network_error, "没有数据");
                                    uiNotDataView.show();
                                } else {
                                    abPullToRefreshView.setLoadMoreEnable(false);
                                    abPullToRefreshView.getFooterView().hide();
                                    alertView.show(R.drawable.network_error, "以上是全部数据");
                                }
                            } else {
                                // Any other status shows the data field as alert text when it is
                                // non-empty; a missing key or non-JSON text throws JSONException,
                                // which is only printed.
                                if (!TextUtils.isEmpty(jsonObject.getString("data")))
                                    alertView.show(R.drawable.network_error, jsonObject.getString("data"));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        BindData(object);
                    }

                } else {
                    uiNotDataView.show();

                }
                // Reached for every outcome, including a caught JSONException, so it always pairs
                // with onPreExecute.
                if (requsetListener != null) {
                    requsetListener.onPostExecute();
                }
            }

        });
    }

    /**
     * 停止刷新，加载监听
     */
    public void stopRefresh() {
        abPullToRefreshView.onHeaderRefreshFinish();
        abPullToRefreshView.onFooterLoadFinish();
    }

    @Override
    public void onFooterLoad(AbPullToRefreshView view) {
        isRefresh = false;
        requestData();
    }

    @Override
    public void onHeaderRefresh(AbPullToRefreshView view) {
        isRefresh = true;
        requestData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported under the concrete subclass name, so each screen is counted separately; onPause
        // ends the same page.
        AnalyticsAgent.onPageStart(getActivity(), this.getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsAgent.onPageEnd(getActivity(), this.getClass().getName());
    }

}

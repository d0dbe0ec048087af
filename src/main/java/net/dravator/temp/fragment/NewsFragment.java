/*
 * Shows one column's news titles in the inherited grid. requestData sends a RequestpPara through
 * requestAction, and BindData merges the returned list into newsList. The adapter reads newsList
 * directly, so notifyDataSetChanged alone refreshes the grid. BindData reads the page from the
 * para that requestData set.
 */
package net.dravator.temp.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.base.adapter.PowerAdapter;

import net.dravator.dangzeng.R;
import net.dravator.temp.bean.NewsDetailModel;
import net.dravator.temp.bean.RequestpPara;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目稿件列表：下拉刷新第一页，上拉加载下一页
 */
@SuppressLint("ValidFragment")
public class NewsFragment extends PullViewFragment {

    private List<NewsDetailModel> newsList = new ArrayList<NewsDetailModel>();

    /** 已加载到的页码 */
    private int page = 0;

    /**
     * Leaves mid to the superclass; RequestAction sends a null mid as an empty parameter.
     */
    public NewsFragment() {
        super();
    }

    public NewsFragment(String mid) {
        super(mid);
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_news, null);
    }

    @Override
    protected void requestData() {
        // After pages 1 and 2 are bound, page is 2, so a load asks for 3; a refresh always asks
        // for 1.
        para = new RequestpPara(mid, isRefresh ? 1 : page + 1);
        requestAction.execute(para);
    }

    @Override
    protected void initAdapter() {
        baseAdapter = new PowerAdapter<NewsDetailModel>(getActivity(), newsList) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are reused, so only a newly made TextView needs the 10dp padding.
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = new TextView(context);
                    int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
                    textView.setPadding(padding, padding, padding, padding);
                }
                textView.setText(list.get(position).getTitle());
                return textView;
            }
        };
        gridView.setAdapter(baseAdapter);
    }

    @Override
    protected void onloadData() {
        // 没有本地缓存，数据全部来自刷新
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void BindData(Object data) {
        if (isRefresh) {
            // A refresh replaces the list instead of appending, so pulling down after paging
            // returns to a single page.
            newsList.clear();
        }
        newsList.addAll((List<NewsDetailModel>) data);
        page = para.getPage();
        baseAdapter.notifyDataSetChanged();
    }
}

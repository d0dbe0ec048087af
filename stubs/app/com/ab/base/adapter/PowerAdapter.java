/* Stand-in for an outside UI library's adapter base (no registry serves it): a BaseAdapter over a list. */
package com.ab.base.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class PowerAdapter<T> extends BaseAdapter {

    protected Context context;

    protected List<T> list;

    public PowerAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

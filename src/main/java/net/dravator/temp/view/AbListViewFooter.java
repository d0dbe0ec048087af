/*
 * Same spinner-and-text strip as the header, placed by AbPullToRefreshView below the list; its
 * drawable setter forwards to the header's.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 上拉加载的底部，与头部相同：进度条和提示文字，只在加载时显示
 */
public class AbListViewFooter extends AbListViewHeader {

    public AbListViewFooter(Context context) {
        super(context);
    }

    public void setFooterProgressBarDrawable(Drawable drawable) {
        setHeaderProgressBarDrawable(drawable);
    }
}

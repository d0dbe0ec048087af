/*
 * Fills the content area with a NewsFragment for column 1, but only on a fresh start: after
 * recreation the fragment manager restores the old one, and adding again would stack two lists.
 */
package net.dravator.temp.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import net.dravator.temp.fragment.NewsFragment;

/**
 * 启动页：显示要闻栏目的稿件列表
 */
public class MainActivity extends FragmentActivity {

    /** 要闻栏目 */
    public static final String NEWS_MID = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsFragment(NEWS_MID))
                    .commit();
        }
    }
}

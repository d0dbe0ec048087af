/*
 * Runs once per process, before any activity starts, and initializes the shared ImageLoader with
 * its default configuration built from this application context.
 */
package net.dravator.temp;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class TempApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // 列表滚动时 PauseOnScrollListener 会调用 ImageLoader，须在启动时初始化
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}

/*
 * Drives MainActivity's news list under Robolectric against ServerRule's NewsServer. It covers the
 * first load, paging to the end, refresh, the empty view and status messages. Requests finish on
 * AsyncTask threads, so each step ends in finish, which idles the main looper and polls until
 * neither header nor footer is shown. pull fakes a drag by dispatching to the pull view a down at
 * y 200, then two moves and an up at 200 plus the distance.
 */
package net.dravator.temp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import net.dravator.dangzeng.R;
import net.dravator.temp.ServerRule;
import net.dravator.temp.activity.MainActivity;
import net.dravator.temp.bean.NewsDetailModel;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.view.AbPullToRefreshView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PullViewFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    private FragmentActivity activity;

    @Test
    public void startShowsFirstPageAndLogsThePage() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        start(controller);
        assertEquals(10, grid().getCount());
        assertEquals("全国春耕生产有序推进", ((TextView) grid().getChildAt(0)).getText().toString());
        // The AnalyticsAgent log must hold onPageStart from startup and onPageEnd after this
        // pause, each naming NewsFragment.
        controller.pause();
        String logs = ShadowLog.getLogsForTag("AnalyticsAgent").toString();
        assertTrue(logs, logs.contains("onPageStart " + NewsFragment.class.getName()));
        assertTrue(logs, logs.contains("onPageEnd " + NewsFragment.class.getName()));
    }

    @Test
    public void pullUpPagesUntilTheLastAndPullDownStartsOver() throws Exception {
        start(Robolectric.buildActivity(MainActivity.class));
        // A 200px pull up clears both the touch slop and the 50dp release distance, and it loads
        // page 2, which must reach index 14.
        pull(-200);
        assertEquals("冬季供暖保障工作部署", ((NewsDetailModel) grid().getItemAtPosition(14)).getTitle());

        // Scrolls so that the last item shows, which isBottom requires before a pull up counts.
        grid().setSelection(14);
        pull(-200);
        assertEquals(15, grid().getCount());
        // An empty next page leaves 15 items, shows the end message and hides the footer; after
        // that, a pull up must not start a load at all.
        assertEquals("以上是全部数据", alert().getText().toString());
        assertEquals(View.GONE, pullView().getFooterView().getVisibility());
        assertFalse(pull(-200));

        grid().setSelection(0);
        // The refresh replaces the list with page 1, which brings it back to 10 items.
        pull(200);
        assertEquals(10, grid().getCount());
    }

    @Test
    public void serverDownShowsEmptyViewAndTapRefreshes() throws Exception {
        // Points the app at a port with no server, so the first request fails and the empty view
        // must show.
        TempHttpParams.SERVER = "http://localhost:1/";
        start(Robolectric.buildActivity(MainActivity.class));
        View notDataView = activity.findViewById(R.id.uiNotDataView);
        assertEquals(View.VISIBLE, notDataView.getVisibility());

        // Restores SERVER to the running NewsServer before tapping the empty view to reload.
        server.before();
        notDataView.performClick();
        finish();
        assertEquals(View.GONE, notDataView.getVisibility());
        assertEquals(10, grid().getCount());
    }

    @Test
    public void statusAnswersShowTheirMessages() throws Exception {
        // Column 2 gets a non-success status, and its message must appear in the alert.
        start(new NewsFragment("2"));
        assertEquals("没有数据", alert().getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.uiNotDataView).getVisibility());
        // 被系统重建的 fragment 没有 mid，服务器拒绝这样的请求
        start(new NewsFragment());
        assertEquals("缺少栏目参数", alert().getText().toString());
        assertEquals(0, grid().getCount());
    }

    private void start(ActivityController<? extends FragmentActivity> controller) throws InterruptedException {
        activity = controller.setup().get();
        finish();
    }

    private void start(PullViewFragment fragment) throws InterruptedException {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commit is asynchronous; the first idle in finish runs the transaction and the fragment's
        // first request.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        finish();
    }

    /**
     * 刷新或加载中
     */
    private boolean busy() {
        return pullView().getHeaderView().isShown() || pullView().getFooterView().isShown();
    }

    private void finish() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // Polls at most 200 times at 20 ms, or 4 s, and does not fail on timeout; a request still
        // running shows up as a failed assertion.
        for (int i = 0; i < 200 && busy(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * 拖动后等到结束，返回是否开始了刷新或加载
     */
    private boolean pull(float distance) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP }) {
            float y = action == MotionEvent.ACTION_DOWN ? 200 : 200 + distance;
            pullView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, y, 0));
        }
        // Sampled right after the up event, because headerRefreshing and footerLoading show their
        // strip synchronously.
        boolean started = busy();
        finish();
        return started;
    }

    private AbPullToRefreshView pullView() {
        return activity.findViewById(R.id.mPullRefreshView);
    }

    private GridView grid() {
        return activity.findViewById(R.id.mGridView);
    }

    private TextView alert() {
        return activity.findViewById(R.id.alertView);
    }
}

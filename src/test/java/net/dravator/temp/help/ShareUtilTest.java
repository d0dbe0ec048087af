/*
 * Checks the share panel that ShareUtil opens for a news item, a picture caption and the app
 * itself, and what picking a platform sends, against ServerRule's NewsServer. Each test first
 * starts MainActivity so that ShareUtil has a live activity. assertPanel expects each row of the
 * latest AlertDialog to be the platform name, a newline and that platform's text.
 */
package net.dravator.temp.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListAdapter;

import host.NewsServer;

import net.dravator.temp.ServerRule;
import net.dravator.temp.activity.MainActivity;
import net.dravator.temp.bean.NewsDetailModel;
import net.dravator.temp.data.TempHttpParams;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

    @Rule
    public ServerRule server = new ServerRule();

    private Activity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void shareNewsFillsTitleAndShortUrl() {
        // The text is built from the title, the app name 新闻客户端 and the short link; 1-1 is the id
        // that is later sent in the share log.
        ShareUtil.getStance(activity).shareNews(new NewsDetailModel("春耕", "http://s.cn/1"), "1-1");
        assertPanel("春耕（来自新闻客户端）http://s.cn/1", "http://s.cn/1");
    }

    @Test
    public void shareBigPicFillsTextAndAppLink() {
        ShareUtil.getStance(activity).shareBigPic("图说", "1-2");
        // appConfing[4] was built when TempHttpParams loaded and keeps SERVER's value from that
        // moment even after ServerRule repoints SERVER, so the test reads the array instead of
        // building the link.
        String link = TempHttpParams.appConfing[4];
        assertPanel("图说（来自新闻客户端）" + link, link);
    }

    @Test
    public void shareSoftFillsAppNameAndLink() {
        ShareUtil.getStance(activity).shareSoft();
        String link = TempHttpParams.appConfing[4];
        assertPanel("我在用新闻客户端，下载地址：" + link, link);
    }

    @Test
    public void pickingPlatformCountsAndSendsShareLog() throws Exception {
        // shareLogs is static and outlives a test, so it is cleared before counting.
        NewsServer.shareLogs.clear();
        ShareUtil.getStance(activity).shareNews(new NewsDetailModel("春耕", "http://s.cn/1"), "1-1");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // The log arrives from another thread, so this polls up to 100 times at 20 ms, or 2 s.
        for (int i = 0; i < 100 && NewsServer.shareLogs.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals("[1-1 WEIXIN_CIRCLE]", NewsServer.shareLogs.toString());
        String events = ShadowLog.getLogsForTag("AnalyticsAgent").toString();
        // The id part of the general share event is not checked, but the channel event must carry
        // 1-1.
        assertTrue(events, events.contains("onEvent 008 稿件分享|"));
        assertTrue(events, events.contains("onEvent 008 微信朋友圈渠道|1-1"));
    }

    /**
     * 面板列出未移除的平台：微信和朋友圈是文字加链接，短信和其他平台是文字
     */
    private void assertPanel(String text, String link) {
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(panel.isShowing());
        ListAdapter items = panel.getListView().getAdapter();
        assertEquals(4, items.getCount());
        assertEquals("SINA\n" + text, items.getItem(0));
        assertEquals("WEIXIN\n" + text + " " + link, items.getItem(1));
        assertEquals("WEIXIN_CIRCLE\n" + text + " " + link, items.getItem(2));
        assertEquals("SMS\n" + text, items.getItem(3));
    }
}

/*
 * Wraps the Umeng social share service in a process-wide singleton. getStance stores the latest
 * Context and, on the first call only, creates the shared controller and removes several platforms
 * from its share panel. The three share entry points build text from string resources and
 * TempHttpParams.appConfing, set the static newsId and hand off to share. share sets up WeChat,
 * Moments and SMS content, opens the panel and registers a callback, which logs statistics for
 * successful shares against newsId and then unregisters itself.
 */
package net.dravator.temp.help;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMWXHandler;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.UMImage;

import net.dravator.d0237.wxapi.WXData;
import net.dravator.dangzeng.R;
import net.dravator.temp.bean.NewsDetailModel;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.data.TempHttpParams;

public class ShareUtil {

    private static ShareUtil shareUtil = null;

    /**
     * Set by init on the first getStance call; the share methods use it directly, so getStance
     * must have run first.
     */
    private static UMSocialService controller;

    /**
     * Replaced on every getStance call; share casts it to Activity, so the most recent Context
     * must be an Activity when a share opens.
     */
    private static Context mContext;

    private static String newsId = "";

    public static ShareUtil getStance(Context context) {
        mContext = context;
        if (shareUtil == null) {
            shareUtil = new ShareUtil();
            init(context);
        }

        return shareUtil;
    }

    /**
     * Called before getStance, this creates a controller without init's platform removals, and the
     * first getStance then replaces it with a configured one.
     */
    public static UMSocialService getController() {
        if (controller == null) {
            // 初始化controller
            controller = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
        }
        return controller;
    }

    private static void init(Context context) {

        // 初始化controller
        controller = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);

        controller.getConfig().setDefaultShareLocation(false);
        controller.getConfig().removePlatform(SHARE_MEDIA.DOUBAN);
        controller.getConfig().removePlatform(SHARE_MEDIA.RENREN);
        controller.getConfig().removePlatform(SHARE_MEDIA.QQ);
        controller.getConfig().removePlatform(SHARE_MEDIA.TENCENT);
        controller.getConfig().removePlatform(SHARE_MEDIA.EMAIL);
        controller.getConfig().removePlatform(SHARE_MEDIA.TENCENT);
        controller.getConfig().removePlatform(SHARE_MEDIA.QZONE);

    }

    public void shareNews(NewsDetailModel detail, String id) {
        // newsId is static and is read later by the completion callback. shareSoft clears it.
        newsId = id;
        String shareContent = mContext.getString(R.string.share_content);
        // The share_content template takes two arguments, here the title and appConfing[9]; the
        // short URL is appended after formatting and is also passed as the link.
        shareContent = String.format(shareContent, detail.getTitle(), TempHttpParams.appConfing[9]);

        share(shareContent + detail.getShortUrl(), detail.getShortUrl());
    }

    /**
     * 分享大图
     * 
     * @param content
     *            分享内容
     * @param id
     *            当前图片的id
     */
    public void shareBigPic(String content, String id) {
        newsId = id;
        String shareContent = mContext.getString(R.string.share_content);
        shareContent = String.format(shareContent, content, TempHttpParams.appConfing[9]);
        share(shareContent + TempHttpParams.appConfing[4], "");
    }

    /**
     * 软件分享
     */
    public void shareSoft() {
        newsId = "";
        String shareContent = mContext.getString(R.string.soft_share_content);
        shareContent = String.format(shareContent, TempHttpParams.appConfing[9], TempHttpParams.appConfing[4]);
        share(shareContent, null);

    }

    public void share(String shareContent, String url) {

        UMImage image = new UMImage(mContext, R.drawable.ic_launcher);

        String contentUrl = TempHttpParams.appConfing[4];

        // shareNews passes its short URL, which wins; shareBigPic passes an empty string and
        // shareSoft null, and TextUtils.isEmpty treats both alike, so they keep appConfing[4].
        if (!TextUtils.isEmpty(url)) {
            contentUrl = url;
        }

        // Passes the current newsId to WXData before the panel opens, so WXData holds the same id
        // that the callback reports.
        WXData.getInstance().setNewsId(newsId);
        // 微信
        UMWXHandler umWHandler = controller.getConfig().supportWXPlatform(mContext, TempHttpParams.appConfing[5],
                contentUrl);
        umWHandler.setWXTitle(shareContent);
        // 朋友圈
        UMWXHandler wxCircleHandler = controller.getConfig().supportWXCirclePlatform(mContext,
                TempHttpParams.appConfing[5], contentUrl);
        wxCircleHandler.setCircleTitle(shareContent);

        controller.setShareContent(shareContent);
        controller.setShareImage(image);
        // 设置短信分享
        SmsShareContent smsShareContent = new SmsShareContent(shareContent);
        controller.setShareMedia(smsShareContent);

        // 打开分享面板
        controller.openShare((Activity) mContext, false);
        controller.registerListener(callbackListener);

    }

    /**
     * There is only one ShareUtil instance, so the same listener object is registered on each
     * share and removed in onComplete on both the failure and the success path.
     */
    CallbackConfig.ICallbackListener callbackListener = new SocializeListeners.SnsPostListener() {

        @Override
        public void onStart() {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
            // 取消或失败的分享不计
            if (eCode != 200) {
                controller.getConfig().unregisterLisreners(callbackListener);
                return;
            }
            // 统计
            BeHaviorUtils.customEventStatistics(mContext, "", "008", "稿件分享");
            // Every successful share logs the general event first. Platforms without a branch here
            // get only that event and the share log.
            if (platform == SHARE_MEDIA.SINA) {
                // Platform events carry newsId, while the general event above is logged with an
                // empty id.
                BeHaviorUtils.customEventStatistics(mContext, newsId, "008", "新浪微博渠道");
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                BeHaviorUtils.customEventStatistics(mContext, newsId, "008", "微信好友渠道");
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                BeHaviorUtils.customEventStatistics(mContext, newsId, "008", "微信朋友圈渠道");
            } else if (platform == SHARE_MEDIA.TENCENT) {
                BeHaviorUtils.customEventStatistics(mContext, newsId, "008", "腾讯微博渠道");
            } else if (platform == SHARE_MEDIA.SMS) {
                BeHaviorUtils.customEventStatistics(mContext, newsId, "008", "短信渠道");
            }
            // 分享统计
            UtilsMethod.submitShareLog(mContext, newsId, platform.name());
            controller.getConfig().unregisterLisreners(callbackListener);
        }
    };

}

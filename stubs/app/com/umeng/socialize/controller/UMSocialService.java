/* Stand-in for the social share SDK, which no registry serves: it shares nothing. */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the share text, per-platform contents and listeners, but setShareImage drops the image and
 * openShare only lists the platforms not removed in a dialog; picking one reports code 200 to each
 * post listener without sending anything, whereas the SDK posts the share.
 */
public class UMSocialService {

    private final SocializeConfig config = new SocializeConfig();

    private String shareContent;

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImage(UMImage image) {
    }

    public void setShareMedia(SmsShareContent content) {
        config.contents.put(SHARE_MEDIA.SMS, content);
    }

    public void registerListener(CallbackConfig.ICallbackListener listener) {
        config.listeners.add(listener);
    }

    /**
     * 分享面板：列出未移除的平台和各自的内容，选中一个即通知监听分享完成
     */
    public void openShare(Activity activity, boolean forceLogin) {
        final List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>();
        List<String> items = new ArrayList<String>();
        for (SHARE_MEDIA platform : SHARE_MEDIA.values()) {
            if (!config.removed.contains(platform)) {
                platforms.add(platform);
                Object content = config.contents.get(platform);
                items.add(platform + "\n" + (content == null ? shareContent : content));
            }
        }
        new AlertDialog.Builder(activity).setTitle("分享到")
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 监听会在回调里注销自己，所以遍历副本
                        for (Object listener : config.listeners.toArray()) {
                            if (listener instanceof SocializeListeners.SnsPostListener) {
                                ((SocializeListeners.SnsPostListener) listener).onComplete(platforms.get(which), 200,
                                        new SocializeEntity());
                            }
                        }
                    }
                }).show();
    }
}

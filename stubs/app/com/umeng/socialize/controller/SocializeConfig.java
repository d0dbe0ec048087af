/* Stand-in for the social share SDK, which no registry serves: it shares nothing. */
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SocializeConfig {

    final Set<SHARE_MEDIA> removed = EnumSet.noneOf(SHARE_MEDIA.class);

    final Set<CallbackConfig.ICallbackListener> listeners = new LinkedHashSet<CallbackConfig.ICallbackListener>();

    /** 各平台自己的分享内容，没有的用通用内容 */
    final Map<SHARE_MEDIA, Object> contents = new EnumMap<SHARE_MEDIA, Object>(SHARE_MEDIA.class);

    public void setDefaultShareLocation(boolean shareLocation) {
    }

    public void removePlatform(SHARE_MEDIA platform) {
        removed.add(platform);
    }

    /**
     * Context and app id are ignored in this stub, unlike the public SDK, which registers the
     * WeChat app by that id.
     */
    public UMWXHandler supportWXPlatform(Context context, String appId, String contentUrl) {
        UMWXHandler handler = new UMWXHandler(contentUrl);
        contents.put(SHARE_MEDIA.WEIXIN, handler);
        return handler;
    }

    public UMWXHandler supportWXCirclePlatform(Context context, String appId, String contentUrl) {
        UMWXHandler handler = new UMWXHandler(contentUrl);
        contents.put(SHARE_MEDIA.WEIXIN_CIRCLE, handler);
        return handler;
    }

    public void unregisterLisreners(CallbackConfig.ICallbackListener listener) {
        listeners.remove(listener);
    }
}

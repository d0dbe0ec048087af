/*
 * Sends a custom event to AnalyticsAgent labelled name|id; a null id prints as null, e.g. name
 * 稿件分享 with no id gives 稿件分享|null.
 */
package net.dravator.temp.common;

import android.content.Context;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 用户行为统计
 */
public class BeHaviorUtils {

    /**
     * 自定义事件统计：id 为对象 id（可为空），code 为事件编码，name 为事件名称
     */
    public static void customEventStatistics(Context context, String id, String code, String name) {
        AnalyticsAgent.onEvent(context, code, name + "|" + id);
    }
}

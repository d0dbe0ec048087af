/*
 * Lazily created singleton holding one news id; getInstance is synchronized so concurrent first
 * calls cannot build two instances, and setNewsId overwrites any earlier id.
 */
package net.dravator.d0237.wxapi;

/**
 * 微信分享的数据：当前分享的稿件 id
 */
public class WXData {

    private static WXData instance;

    private String newsId;

    public static synchronized WXData getInstance() {
        if (instance == null) {
            instance = new WXData();
        }
        return instance;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}

/* Stand-in for the social share SDK, which no registry serves: it shares nothing. */
package com.umeng.socialize.controller;

/**
 * 微信或朋友圈要分享的标题和链接
 */
public class UMWXHandler {

    private String contentUrl;

    private String title;

    UMWXHandler(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setWXTitle(String title) {
        this.title = title;
    }

    public void setCircleTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title + " " + contentUrl;
    }
}

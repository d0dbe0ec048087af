/*
 * Immutable pair of a news title, which the list shows, and its short link, which sharing uses as
 * the link.
 */
package net.dravator.temp.bean;

/**
 * 稿件
 */
public class NewsDetailModel {

    private String title;

    private String shortUrl;

    public NewsDetailModel(String title, String shortUrl) {
        this.title = title;
        this.shortUrl = shortUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getShortUrl() {
        return shortUrl;
    }
}

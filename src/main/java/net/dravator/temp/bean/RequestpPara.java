/*
 * Immutable request arguments. The page is 1-based, and NewsFragment reads it back to record which
 * page was bound.
 */
package net.dravator.temp.bean;

/**
 * 请求参数：栏目 mid 和页码
 */
public class RequestpPara {

    private String mid;

    private int page;

    public RequestpPara(String mid, int page) {
        this.mid = mid;
        this.page = page;
    }

    public String getMid() {
        return mid;
    }

    public int getPage() {
        return page;
    }
}

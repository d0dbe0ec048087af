/* Stand-in for the social share SDK, which no registry serves: it shares nothing. */
package com.umeng.socialize.media;

public class SmsShareContent {

    private String text;

    public SmsShareContent(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}

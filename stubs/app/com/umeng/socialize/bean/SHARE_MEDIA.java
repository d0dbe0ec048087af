/* Stand-in for the social share SDK, which no registry serves: it shares nothing. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, WEIXIN, WEIXIN_CIRCLE, SMS, TENCENT, QQ, QZONE, RENREN, DOUBAN, EMAIL
}

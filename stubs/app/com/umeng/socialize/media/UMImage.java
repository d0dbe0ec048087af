/* Stand-in for the social share SDK, which no registry serves: it shares nothing. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }
}

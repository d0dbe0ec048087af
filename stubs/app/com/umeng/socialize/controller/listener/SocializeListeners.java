/* Stand-in for the social share SDK, which no registry serves: it shares nothing. */
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {

    public interface SnsPostListener extends CallbackConfig.ICallbackListener {

        public void onStart();

        public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity);
    }
}

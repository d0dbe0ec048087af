/* Stand-in for the social share SDK, which no registry serves: it shares nothing. */
package com.umeng.socialize.bean;

public class CallbackConfig {

    public interface ICallbackListener {
    }
}

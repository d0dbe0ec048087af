/*
 * Runs one request through an AsyncTask. execute calls TaskListener.onPreExecute on the calling
 * thread, runs doRequest on a background thread, then stores the result and calls onPostExecute on
 * the main thread. Subclasses supply doRequest, and listeners read the result with getData inside
 * onPostExecute.
 */
package net.dravator.temp.action;

import android.content.Context;
import android.os.AsyncTask;

/**
 * 异步请求的基类：请求在后台线程执行，监听在主线程回调
 */
public abstract class BaseAction {

    public interface TaskListener {

        public void onPreExecute();

        public void onPostExecute();
    }

    protected Context context;

    private TaskListener taskListener;

    private Object data;

    public BaseAction(Context context) {
        this.context = context;
    }

    public void setTaskListener(TaskListener taskListener) {
        this.taskListener = taskListener;
    }

    public Object getData() {
        return data;
    }

    /**
     * 在后台线程执行请求
     */
    protected abstract Object doRequest(Object param);

    public void execute(Object param) {
        new AsyncTask<Object, Void, Object>() {

            @Override
            protected void onPreExecute() {
                if (taskListener != null) {
                    taskListener.onPreExecute();
                }
            }

            @Override
            protected Object doInBackground(Object... params) {
                return doRequest(params[0]);
            }

            @Override
            protected void onPostExecute(Object result) {
                // The result is stored before the listener runs, so getData inside onPostExecute
                // returns this result; each finished request overwrites the previous one.
                data = result;
                if (taskListener != null) {
                    taskListener.onPostExecute();
                }
            }
        }.execute(param);
    }
}

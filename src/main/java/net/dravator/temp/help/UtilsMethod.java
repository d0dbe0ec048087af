/*
 * Plain HttpURLConnection client. request reads the whole answer into memory and decodes it as
 * UTF-8, throwing IOException on connection failure, timeout or an HTTP error status.
 * submitShareLog posts a share record on a new thread, so the caller never waits.
 */
package net.dravator.temp.help;

import android.content.Context;
import android.util.Log;

import net.dravator.temp.data.TempHttpParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class UtilsMethod {

    /**
     * 发送 http 请求，body 为 null 时用 GET，否则 POST，返回应答内容
     */
    public static String request(String url, String body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Timeouts are in milliseconds: 5 s to connect and 10 s between reads.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(10000);
        try {
            if (body != null) {
                // Enabling output switches HttpURLConnection from GET to POST.
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1;) {
                answer.write(buffer, 0, n);
            }
            in.close();
            return answer.toString("UTF-8");
        } finally {
            // Runs on success and on any exception, releasing the connection either way.
            conn.disconnect();
        }
    }

    /**
     * 在后台线程提交分享日志
     */
    public static void submitShareLog(Context context, final String newsId, final String platform) {
        new Thread() {

            @Override
            public void run() {
                try {
                    // Form-encoded body: id 1-1 and platform WEIXIN_CIRCLE give
                    // newsId=1-1&platform=WEIXIN_CIRCLE. A failure is only logged.
                    request(TempHttpParams.SERVER + "share/log", "newsId=" + URLEncoder.encode(newsId, "UTF-8")
                            + "&platform=" + URLEncoder.encode(platform, "UTF-8"));
                } catch (IOException e) {
                    Log.e("UtilsMethod", "分享日志提交失败", e);
                }
            }
        }.start();
    }
}

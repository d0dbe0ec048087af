/*
 * Loads one page of a column from the server's news/list endpoint and maps each item of a
 * status-2000 answer's data array to a NewsDetailModel of its title and shortUrl. Callers get the
 * result through BaseAction.getData and must check its type before use.
 */
package net.dravator.temp.action;

import android.content.Context;
import android.util.Log;

import net.dravator.temp.bean.NewsDetailModel;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.help.UtilsMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 请求栏目的一页稿件。成功时结果为稿件列表，其他状态为服务器返回的 json 字符串，请求失败为 null
 */
public class RequestAction extends BaseAction {

    /** 服务器返回成功的状态码 */
    public static final int STATUS_SUCCESS = 2000;

    public RequestAction(Context context) {
        super(context);
    }

    @Override
    protected Object doRequest(Object param) {
        RequestpPara para = (RequestpPara) param;
        try {
            // A null mid is sent as an empty value, e.g. mid null and page 2 give
            // news/list?mid=&page=2.
            String mid = para.getMid() == null ? "" : para.getMid();
            String answer = UtilsMethod.request(TempHttpParams.SERVER + "news/list?mid=" + URLEncoder.encode(mid, "UTF-8")
                    + "&page=" + para.getPage(), null);
            JSONObject jsonObject = new JSONObject(answer);
            if (jsonObject.getInt("status") != STATUS_SUCCESS) {
                return answer;
            }
            JSONArray items = jsonObject.getJSONArray("data");
            List<NewsDetailModel> list = new ArrayList<NewsDetailModel>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // A missing title or shortUrl throws JSONException, so one bad item makes the
                // whole page null rather than a shorter list.
                list.add(new NewsDetailModel(item.getString("title"), item.getString("shortUrl")));
            }
            return list;
        } catch (IOException | JSONException e) {
            Log.e("RequestAction", "请求失败", e);
        }
        return null;
    }
}

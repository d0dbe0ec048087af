package net.dravator.temp.data;

/**
 * 服务器地址和应用配置
 */
public class TempHttpParams {

    /** 服务器地址，默认指向本机 */
    public static String SERVER = "http://localhost:8866/";

    /** 应用配置：[4] 应用下载地址，[5] 微信 AppID，[9] 应用名称，其余未用 */
    public static String[] appConfing = { "", "", "", "", SERVER + "download", "wx0000000000000000", "", "", "",
            "新闻客户端" };
}

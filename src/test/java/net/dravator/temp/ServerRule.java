/*
 * Before each test, reuses one static NewsServer shared by all tests and points
 * TempHttpParams.SERVER at its port, overwriting any address an earlier test set.
 */
package net.dravator.temp;

import host.NewsServer;

import net.dravator.temp.data.TempHttpParams;

import org.junit.rules.ExternalResource;

/**
 * 测试前在随机端口启动新闻服务器替身（只启动一次），并把应用指向它
 */
public class ServerRule extends ExternalResource {

    private static NewsServer server;

    @Override
    public void before() throws Exception {
        if (server == null) {
            server = new NewsServer(0);
        }
        TempHttpParams.SERVER = "http://localhost:" + server.getPort() + "/";
    }
}

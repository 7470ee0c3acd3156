/*
 * Downloads a URL fully into memory and reports the running byte count after each read.
 */
package com.valnotor.pricebrand.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载工具类
 */
public class DownLoadFileWebUtil {

    /**
     * 下载文件，读取过程中回调进度
     *
     * @return 文件内容，下载失败时为null
     */
    public static byte[] downLoad(String url, DownLoadingListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream is = connection.getInputStream();
            // getContentLength is -1 when the server sends no length, and listeners then receive
            // -1 as the total.
            int totalLength = connection.getContentLength();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int downLoadLenth = 0;
            int count;
            // read may return fewer than 4096 bytes, so progress fires once per read: a 10000-byte
            // body might report 4096, 8192 and then 10000. The listener must not be null.
            while ((count = is.read(buffer)) != -1) {
                bos.write(buffer, 0, count);
                downLoadLenth += count;
                listener.downLoadingEvent(totalLength, downLoadLenth);
            }
            is.close();
            return bos.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public interface DownLoadingListener {
        void downLoadingEvent(int totalLength, int downLoadLenth);
    }
}

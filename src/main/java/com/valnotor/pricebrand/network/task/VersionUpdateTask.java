/*
 * Downloads the update descriptor XML over GET and hands the text to VersionEntity.getUpdateInfo.
 * The result, which is null when parsing fails, goes to the UpdateBack saved by getVesion.
 */
package com.valnotor.pricebrand.network.task;

import android.util.Log;

import com.valnotor.pricebrand.network.BaseTask;
import com.valnotor.pricebrand.network.HttpConnectWrapper;
import com.valnotor.pricebrand.network.responseEntity.VersionEntity;

public class VersionUpdateTask extends BaseTask {

    private UpdateBack updateBack;

    /**
     * Stores the callback that getSuccessTask reads later and starts the request with this task as
     * listener.
     */
    public void getVesion(UpdateBack updateBack) {
        this.updateBack = updateBack;
        String url = "http://updates.example/AndroidUpDate.xml";
        System.out.println("VersionUpdateTask=======" + url);
        HttpConnectWrapper.getInstance().httpGet(url, this);
    }

    @Override
    public void getFailTask(String webUrl) {
        // On network failure the callback is never invoked, so callers receive no result at all.
        System.out.println("VersionUpdateTask=======" + "失败");
    }

    @Override
    public void getSuccessTask(String webUrl, String actionResult) {
        System.out.println("VersionUpdateTask=======" + actionResult);
        Log.d("VersionUpdateTask", actionResult);
        updateBack.getWebDataBack(VersionEntity.getUpdateInfo(actionResult));
    }

    public interface UpdateBack {
        void getWebDataBack(VersionEntity mEntity);
    }

}

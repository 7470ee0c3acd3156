/*
 * Fetches the server-side database version for the stored user. getVersion saves the callback,
 * builds a GET URL from the saved user id and sends the request with this task as listener. The
 * result comes back through TaskBack as (1, version) on success or (0, "-1") otherwise.
 */
package com.valnotor.pricebrand.network.task;

import com.valnotor.pricebrand.ConfigConstants;
import com.valnotor.pricebrand.network.BaseTask;
import com.valnotor.pricebrand.network.HttpConnectWrapper;
import com.valnotor.pricebrand.network.responseEntity.DBVersionEntity;
import com.valnotor.pricebrand.utils.SharedPreferUtil;

public class DBVersionTask extends BaseTask {

    private TaskBack taskBack;
    public String webUrl;


    /**
     * 数据库版本信息
     */
    public void getVersion(TaskBack taskBack) {
        this.taskBack = taskBack;
        // Falls back to an empty id when none is saved, so the query string then ends in "id=".
        String userId = (String) SharedPreferUtil.getParam(ConfigConstants.SP_USER_ID, "");
        webUrl = String.format("http://service.example/backend/web/index.php/user/version/hotel?id=%s",userId);
        // taskBack must be set before this request, because both response callbacks read it.
        HttpConnectWrapper.getInstance().httpGet(webUrl, this);
    }

    @Override
    public void getFailTask(String webUrl) {
        taskBack.getWebDataBack(0,"-1");
    }

    @Override
    public void getSuccessTask(String webUrl, String actionResult) {
        try {
            DBVersionEntity mModel = mGson.fromJson(actionResult, DBVersionEntity.class);
            // A status that differs from STATUS, or a body that fails to parse, is reported as
            // failure with version "-1".
            if (mModel.status.equals(STATUS)) {
                DBVersionEntity.VersionInfo entity = mModel.data;
                taskBack.getWebDataBack(1,entity.version);
            } else {
                taskBack.getWebDataBack(0,"-1");
            }
        } catch (Exception e) {
            taskBack.getWebDataBack(0,"-1");
            e.printStackTrace();
        }
    }


    public interface TaskBack {
        void getWebDataBack(int result,String version);
    }
}

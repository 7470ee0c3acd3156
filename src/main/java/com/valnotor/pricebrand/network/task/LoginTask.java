/*
 * Posts a phone number as the username form field to the login endpoint and handles the reply.
 * When the status matches, it stores the returned user id in shared preferences, where
 * DBVersionTask later reads it, and calls back with 1. Every other outcome calls back with 0.
 */
package com.valnotor.pricebrand.network.task;

import com.valnotor.pricebrand.ConfigConstants;
import com.valnotor.pricebrand.network.BaseTask;
import com.valnotor.pricebrand.network.HttpConnectWrapper;
import com.valnotor.pricebrand.network.responseEntity.LoginEntity;
import com.valnotor.pricebrand.utils.SharedPreferUtil;
import com.valnotor.pricebrand.utils.StringUtil;
import com.valnotor.pricebrand.utils.ToastUtil;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

public class LoginTask extends BaseTask {

    private TaskBack taskBack;

    /**
     * Must run before the response callbacks, since they use the taskBack saved here; a second
     * call replaces the earlier callback.
     */
    public void startLogin(String phone, TaskBack taskBack) {
        this.taskBack = taskBack;
        String url = "http://service.example/backend/web/index.php/user/user/get-baseinfo";
        FormEncodingBuilder paramsBuilder = new FormEncodingBuilder();
        paramsBuilder.add("username", phone);
        RequestBody body = paramsBuilder.build();
        HttpConnectWrapper.getInstance().postParams(url, body, this);
    }

    @Override
    public void getFailTask(String webUrl) {
        ToastUtil.showToast("登录失败");
        taskBack.getWebDataBack(0);
    }

    @Override
    public void getSuccessTask(String webUrl, String actionResult) {
        try {
            LoginEntity mModel = mGson.fromJson(actionResult, LoginEntity.class);

            if (mModel.status.equals(STATUS)) {
                // The user id is saved before the callback, so a listener reacting to 1 can
                // already read it from preferences.
                SharedPreferUtil.setParam(ConfigConstants.SP_USER_ID,mModel.data.user_id);
                taskBack.getWebDataBack(1);
            } else {
                // Shows the server's message when it is present, otherwise the fixed failure text,
                // and then reports 0.
                ToastUtil.showToast(StringUtil.isEmpty(mModel.message) ? "登录失败" : mModel.message);
                taskBack.getWebDataBack(0);
            }
        } catch (Exception e) {
            // Parse errors report 0 without any toast, unlike the network-failure and bad-status
            // paths.
            taskBack.getWebDataBack(0);
            e.printStackTrace();
        }
    }

    public interface TaskBack {
        void getWebDataBack(int result);
    }

}

package com.valnotor.pricebrand.receiver;

import com.valnotor.pricebrand.ConfigConstants;
import com.valnotor.pricebrand.network.task.DBVersionTask;
import com.valnotor.pricebrand.utils.SharedPreferUtil;

/**
 * Callback of the database version check started by {@link SynDownReceiver}.
 */
public class SynDownReceiver$1 implements DBVersionTask.TaskBack {
    public final SynDownReceiver receiver;

    public SynDownReceiver$1(SynDownReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void getWebDataBack(int flag, String version) {
        // If no version has been stored yet, "0" is used, so the first server answer other than
        // "0" counts as a change.
        String versionLocal = (String) SharedPreferUtil.getParam(ConfigConstants.SP_VERSION, "0");
        // Store the new version and notify listeners when the server's version differs
        if (flag == 1) {
            if (!versionLocal.equals(version)) {
                SharedPreferUtil.setParam(ConfigConstants.SP_VERSION, "" + version);
                receiver.sendWebChangeBroad();
            }
        }
    }
}

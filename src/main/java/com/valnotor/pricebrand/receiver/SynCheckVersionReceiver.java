/*
 * Runs a version check when a broadcast with the version action arrives. It fetches the remote
 * version info and compares it with the build's version name. If they differ, it shows a hint
 * dialog, provided external storage is mounted. Confirming the hint opens a download dialog that
 * fetches the file at the entity's path. The receiving context is kept and later cast to Activity
 * for both dialogs.
 */
package com.valnotor.pricebrand.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.valnotor.pricebrand.BuildConfig;
import com.valnotor.pricebrand.R;
import com.valnotor.pricebrand.network.responseEntity.VersionEntity;
import com.valnotor.pricebrand.network.task.DBVersionTask;
import com.valnotor.pricebrand.network.task.VersionUpdateTask;
import com.valnotor.pricebrand.utils.ToastUtil;
import com.valnotor.pricebrand.view.VersionDownDialog;
import com.valnotor.pricebrand.view.VersionHintDialog;

/**
 * 数据同步广播接收器
 * 
 * 
 */

public class SynCheckVersionReceiver extends SynchronizeReceiver {
	public DBVersionTask versionTask;
	/**
	 * Set on every receive and cast to Activity when a dialog is built, so the broadcast must
	 * arrive with an Activity context.
	 */
	private Context mActivity;
	/* SD卡是否存在 */
	private boolean sdCardExist;
	/**
	 * Both dialog buttons cancel this dialog without clearing the field, so each receiver instance
	 * shows at most one hint.
	 */
	public VersionHintDialog downDialog = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		versionTask = new DBVersionTask();
		mActivity = context;
		// Only the version action starts a version check. Other actions are ignored.
		if (intent != null && intent.getAction().equals(SYNCHRONIZE_VERSION_ACTION)) {
			getVersion();
		}
	}

	/**
	 * 获取版本
	 */
	public void getVersion() {
		System.out.println("VersionUpdateTask=======开启");
		VersionUpdateTask versionTask = new VersionUpdateTask();
		// This is a plain string inequality, so an older server version also triggers the hint:
		// build "1.2" against server "1.1" still opens it.
		versionTask.getVesion(new VersionUpdateTask.UpdateBack() {
			@Override
			public void getWebDataBack(VersionEntity info) {
				// A newer version is offered once: the check repeats, the hint dialog must not stack.
				if (info != null && !BuildConfig.VERSION_NAME.equals(info.version) && downDialog == null) {
					openCommitaDialog(info);
				}
			}

		});

	}

	/**
	 * 更新版本
	 * 
	 * @param info
	 */
	private void openCommitaDialog(final VersionEntity info) {

		// When storage is unmounted only a toast appears and downDialog stays null, so a later
		// check can try again.
		sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED); // 判断sd卡是否存在

		if (!sdCardExist) {
			ToastUtil.showToast("SD卡不存在");

			return;
		} else {
			downDialog = new VersionHintDialog((Activity) mActivity,
					R.style.myDialogTheme, true);
			downDialog.initDialogView(info,
					new VersionHintDialog.VersionClickListener() {
						@Override
						public void onConfirmReturn() {

							downDialog.cancel();
							openDownDialog(info);
						}

						@Override
						public void onCancelReturn() {

							downDialog.cancel();
						}
					});
		}
	}

	/**
	 * 下载版本
	 * 
	 * @param info
	 */
	final void openDownDialog(VersionEntity info) {
		// This local shadows the field, and the download starts at once from info.path.
		VersionDownDialog downDialog = new VersionDownDialog(
				(Activity) mActivity, R.style.myDialogTheme);

		// 下载
		downDialog.downFile(info.path);

		downDialog
				.cancelButtonListener(new VersionDownDialog.VersionClickListener() {
					@Override
					public void onCancelInstall() {
					}

				});

	}
}

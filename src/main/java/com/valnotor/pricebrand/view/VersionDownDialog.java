/*
 * Shows a non-cancelable progress dialog as soon as it is built, downloads a file on a single
 * background thread and reports progress back through a Handler. The worker writes the downloaded
 * bytes to ConfigConstants.APK_SD_URL under ConfigConstants.APK_NAME, then tells the Handler to
 * update the UI. On success the install button appears and fires an ACTION_VIEW intent for that
 * file. Callers construct the dialog, call downFile, and should call cancelButtonListener, since
 * the cancel button has no listener otherwise.
 */
package com.valnotor.pricebrand.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valnotor.pricebrand.ConfigConstants;
import com.valnotor.pricebrand.R;
import com.valnotor.pricebrand.utils.DownLoadFileWebUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 版本更新下载dialog
 */
public class VersionDownDialog extends Dialog {

    /**
     * Cast from the constructor argument, so a Context that is not an Activity throws
     * ClassCastException; also used to launch the install intent.
     */
    private Activity mContext;
    /**
     * Set by the worker thread and read on the UI thread; non-null means the download returned
     * bytes, which is what enables installing.
     */
    byte[] data;

    public VersionDownDialog(Context context) {
        super(context);
        mContext = (Activity) context;
        init();
    }

    public VersionDownDialog(Context context, int theme) {
        super(context, theme);
        mContext = (Activity) context;
        init();
    }

    TextView tvTitle;
    TextView tvProgress;
    CatImageView ivCat;
    Button btnInstall;
    Button btnCancel;
    /**
     * Percentage from 0 to 100, written by the worker and read by the handler on message 1.
     */
    float countLenth = 0;
    /**
     * Kept only so the cancel button can interrupt the running download.
     */
    Future<?> future;
    // 1: progress update, 2: package downloaded and saved
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler is created with no explicit looper, so it runs on the thread that built
            // the dialog; this is what lets the worker touch views safely.
            switch (msg.what) {
                case 1:
                    // Fractions are truncated, so 99.9 shows as 99%.
                    tvProgress.setText((int)countLenth + "%");
                    break;
                case 2:
                    tvTitle.setText("数据下载成功,是否安装?");
                    btnInstall.setVisibility(View.VISIBLE);
                    btnCancel.setVisibility(View.GONE);
                    ivCat.stopAnimation();
                    break;
            }
        }
    };

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_version_down, null);

        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvProgress = (TextView) view.findViewById(R.id.tv_progress);
        ivCat = (CatImageView) view.findViewById(R.id.iv_cat);
        // The animation runs until message 2 stops it, so it keeps running after a failure.
        ivCat.startAnimation();
        
        btnInstall = (Button) view.findViewById(R.id.btn_install);
        btnInstall.setVisibility(View.GONE);
        btnInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Guards clicks before any bytes exist, though the button stays hidden until
                // message 2 anyway.
                if (data != null) {
                    startInstallation(ConfigConstants.APK_SD_URL + ConfigConstants.APK_NAME);
                }
            }
        });
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        // A transparent background lets the inflated layout draw its own frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

        // With the back key disabled, the cancel button is the only way out.
        this.setCancelable(false);
        dialogWindow.setContentView(view);
        // Showing from init means the dialog is already visible when the constructor returns.
        this.show();
    }

    public void downFile(final String urlString) {
        // A fresh executor per call, so calling downFile twice runs two downloads in parallel
        // sharing data and countLenth.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        future = executor.submit(new Runnable(){

            @Override
            public void run() {
                data = DownLoadFileWebUtil.downLoad(urlString,
                        new DownLoadFileWebUtil.DownLoadingListener() {

                            @Override
                            public void downLoadingEvent(int totalLength,
                                    int downLoadLenth) {
                                // The float cast comes before the division, so 512 of 2048 bytes
                                // gives 512f / 2048 * 100 = 25.0, shown as 25%.
                                countLenth = (float) downLoadLenth
                                        / totalLength * 100;
                                handler.sendEmptyMessage(1);
                            }
                        });


                // A failure can come from the download returning null or from the file write; both
                // get the same message.
                if (data == null || !downLoadApk(data)) {
                    // Posted as a Runnable rather than a message code because failure needs only a
                    // title change.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            tvTitle.setText("下载失败!");
                        }
                    });
                } else {
                    handler.sendEmptyMessage(2);
                }
            }});
        // shutdown lets the submitted task finish and then releases the thread; it does not stop
        // the download.
        executor.shutdown();
    }

    public void cancelButtonListener(final VersionClickListener clickListener) {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Cancel and dismiss come before the callback, so the listener sees the dialog
                // already gone.
                VersionDownDialog.this.cancel();
                VersionDownDialog.this.dismiss();
                clickListener.onCancelInstall();
                if (future != null) {
                    // Passing true interrupts the worker thread; how the download reacts to that
                    // depends on DownLoadFileWebUtil.
                    future.cancel(true);
                }
            }
        });
    }


    // true once the package is written to the download folder
    final boolean downLoadApk(byte[] data) {
        File dir = new File(ConfigConstants.APK_SD_URL);
        if (dir.exists() || dir.mkdirs()) {
            File file = new File(dir, ConfigConstants.APK_NAME);
            // Any earlier file is removed first, so a failed write leaves no stale package behind.
            if (file.exists()) {
                file.delete();
            }
            try {
                file.createNewFile();
            } catch (IOException e1) {
                return false;
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
            }
            // A null stream means opening the file failed, and the method falls through to return
            // false.
            if (fos != null) {
                try {
                    fos.write(data);
                    fos.flush();
                    fos.close();
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                    try {
                        // The close is repeated on the error path so the file handle is still
                        // released when write or flush fails.
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return false;
    }

    final void startInstallation(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file scheme URI is built straight from the path joined in the install click handler.
        intent.setDataAndType(Uri.parse("file://" + url),
                "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    public interface VersionClickListener {
        void onCancelInstall();

    }
}

/*
 * Shows a version notice dialog with a version label, a description and confirm and cancel
 * buttons. Constructing it shows the window at once and builds its view, and initDialogView must
 * then be called to fill the text and attach a VersionClickListener.
 */
package com.valnotor.pricebrand.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valnotor.pricebrand.R;
import com.valnotor.pricebrand.network.responseEntity.VersionEntity;

public class VersionHintDialog extends Dialog {
    private Activity mContext;
    private TextView tvVersion;
    private TextView tvDesc;
    private Button btnConfirm;
    private Button btnCancel;
    /**
     * Passed to setCancelable; when false, the back key does not cancel the dialog.
     */
    private boolean cancelable;

    public VersionHintDialog(Activity context, boolean cancelable) {
        super(context);
        this.mContext = context;
        this.cancelable = cancelable;
        addDailogView();
    }

    public VersionHintDialog(Activity context, int theme, boolean cancelable) {
        super(context, theme);
        this.mContext = context;
        this.cancelable = cancelable;
        addDailogView();
    }

    public void addDailogView() {
        // The dialog is shown before its window is sized and given content, so it appears as soon
        // as it is constructed.
        show();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_version, null);
        Window window = getWindow();
        //设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width is set to wrap the layout; the height keeps the window's default.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // A transparent background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(cancelable);
        btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        tvVersion = (TextView) view.findViewById(R.id.tv_version);
        tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        window.setContentView(view);
    }

    //初始化DialogView视图
    public void initDialogView(final VersionEntity info, final VersionClickListener listener) {
        tvVersion.setText("V" + info.version);
        tvDesc.setText(info.desc);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onConfirmReturn();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCancelReturn();
            }
        });
    }

    //点击监听器
    public interface VersionClickListener {
        void onConfirmReturn();

        void onCancelReturn();
    }
}

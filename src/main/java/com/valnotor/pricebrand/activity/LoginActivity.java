/*
 * Login screen: the digit keys edit the phone text, and the login button checks that text and
 * starts a login request behind a wait dialog. A successful login opens MainActivity and finishes
 * this screen. The text view is the only state, and each key press and each login reads it afresh.
 * ActivityCollector tracks the activity from onCreate to onDestroy.
 */
package com.valnotor.pricebrand.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valnotor.commom.activity.ActivityCollector;
import com.valnotor.commom.utils.LoadingDialog;
import com.valnotor.pricebrand.R;
import com.valnotor.pricebrand.network.task.LoginTask;
import com.valnotor.pricebrand.utils.StringUtil;
import com.valnotor.pricebrand.utils.ToastUtil;
import com.valnotor.pricebrand.view.KeyboardLayout;
import com.valnotor.pricebrand.view.OnKeyboardClickListener;

/**
 * 登录界面：用数字键盘输入手机号登录
 */
public class LoginActivity extends Activity implements OnKeyboardClickListener, View.OnClickListener {

    private TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ActivityCollector.addActivity(this);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        ((KeyboardLayout) findViewById(R.id.keyboard)).setOnKeyboardClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onKeyboardClick(String text) {
        String phone = tvPhone.getText().toString();
        // "clear" empties the number, "back" drops one character and any other text is appended;
        // for example "138" followed by back gives "13".
        if ("clear".equals(text)) {
            phone = "";
        } else if ("back".equals(text)) {
            // Back on an empty number is ignored, so substring never gets a negative end index.
            if (phone.length() > 0) {
                phone = phone.substring(0, phone.length() - 1);
            }
        } else {
            phone = phone + text;
        }
        tvPhone.setText(phone);
    }

    // 登录按钮
    @Override
    public void onClick(View view) {
        String phone = tvPhone.getText().toString();
        // A number that fails the check only shows a toast, with no dialog and no request.
        if (!StringUtil.isPhone(phone)) {
            ToastUtil.showToast(getString(R.string.phone_error));
            return;
        }
        LoadingDialog.getInstance().showWaitDialog(this, getString(R.string.login_loading), false);
        // The answer arrives later through the callback, which is built with this activity and the
        // number that was sent; the dialog stays up until then.
        new LoginTask().startLogin(phone, new LoginActivity$1(this, phone));
    }

    public void cancelDailog() {
        LoadingDialog.getInstance().closeDialog();
    }

    /**
     * Lets code outside this class open MainActivity through the private method.
     */
    public static void access$000(LoginActivity loginActivity) {
        loginActivity.startMainActivity();
    }

    // 登录成功，进入酒店页面
    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing the activity takes the login screen off the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}

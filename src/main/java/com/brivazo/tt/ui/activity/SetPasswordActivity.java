/*
 * Resets a forgotten password for a phone number and then signs the user in. Once the IM service
 * connects, the phone and area code are read from intent extras and the buttons are wired. Tapping
 * "get code" posts to a server thread and starts a 60-second button countdown; the server either
 * returns a result code or asks the app to send the code through SMSSDK, whose callback answers
 * with an AuthEvent. Commit validates the three fields and posts the reset on another thread. The
 * threads only post events, and the main-thread handlers update the UI, log in after a successful
 * reset, and open MainActivity on login success.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.event.AuthEvent;
import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.AppUtil;
import com.brivazo.tt.utils.Logger;


import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

public class SetPasswordActivity extends BaseActivity {
    private TextView getVfCodeButton;
    private EditText vfCodeInput;
    private EditText newPwdInput;
    private EditText samePwdInput;
    private Button commitButton;

    private Logger logger = Logger.getLogger(getClass());
    private String findPwdPhones;
    private String phoneAreaCode;
    private int countdownSeconds = 60;
    /**
     * This flag stops the countdown thread; it is cleared on pause, on back, and when the code
     * request fails.
     */
    private boolean countingDown = true;

    private IMService imService;
    private EventHandler smsEventHandler;
    /**
     * Views, listeners and the bus subscription are set up only after the service connects, so
     * nothing is clickable or subscribed before then.
     */
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService != null) {
                registerEventBus(SetPasswordActivity.this);
                initViews();
                bindClickListeners();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    private View.OnClickListener commitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String confirmPwd = samePwdInput.getText().toString();
            String newPwd = newPwdInput.getText().toString();
            String vfCode = vfCodeInput.getText().toString();

            // The checks run in order: code, new password, then match. The first failure shows a
            // toast and focuses the offending field.
            if (TextUtils.isEmpty(vfCode)) {
                showToast(getString(R.string.tv_input_recive_sms));
                vfCodeInput.requestFocus();
            } else if (TextUtils.isEmpty(newPwd)) {
                showToast(getString(R.string.tv_input_new_reset_pwd));
                newPwdInput.setText("");
                newPwdInput.requestFocus();
            } else if (!newPwd.equals(confirmPwd)) {
                showToast(getString(R.string.tv_pwd_not_same));
                samePwdInput.requestFocus();
            } else {
                // At this point confirmPwd equals newPwd, so either could be sent.
                new ResetPasswordThread(vfCode, confirmPwd, findPwdPhones).start();
                showLoadingDialog();
            }
        }
    };

    private View.OnClickListener getVfCodeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Does nothing when either intent extra was absent, so neither the request nor the
            // countdown starts.
            if (!TextUtils.isEmpty(findPwdPhones) && !TextUtils.isEmpty(phoneAreaCode)) {
                logger.debug("views the findPwdPhones is %s and the phoneAreaCode is %s", findPwdPhones, phoneAreaCode);
                new SendVerCodeThread(findPwdPhones, phoneAreaCode).start();
                showLoadingDialog();
                startCountdown();
            }
        }
    };

    /**
     * This Handler is built during construction on the main thread, so label updates run on the UI
     * thread. Message 100 redraws the current countdownSeconds, and 101 restores the original
     * label and re-enables the button.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100: // 正在倒计时
                    getVfCodeButton.setText(String.format(getString(R.string.createuser_tick), countdownSeconds));
                    getVfCodeButton.setEnabled(false);
                    break;
                case 101: { // 重新获取验证码
                    getVfCodeButton.setText(R.string.tv_get_vfcode);
                    getVfCodeButton.setEnabled(true);
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // Connection is asynchronous; initViews waits for onIMServiceConnected.
        imServiceListener.connect(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
        imServiceListener.disconnect(this);
        if (smsEventHandler != null) {
            // Unregistering keeps a late SMSSDK callback from posting for a destroyed activity.
            SMSSDK.unregisterEventHandler(smsEventHandler);
        }
        findPwdPhones = null;
        phoneAreaCode = null;
    }

    /**
     * @Description 初始化界面
     */
    private void initViews() {
        setTitleText(R.string.tv_forget_pwd);
        Intent intent = getIntent();
        findPwdPhones = intent.getStringExtra("find_pwd_phones");
        phoneAreaCode = intent.getStringExtra("phone_area_code");
        logger.debug("views#the find pwd phones is %s and the phone local code is %s", findPwdPhones, phoneAreaCode);
        ViewGroup parentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_set_password, getRootView());
        commitButton = (Button) parentView.findViewById(R.id.btn_commit);
        getVfCodeButton = (TextView) parentView.findViewById(R.id.tv_get_vfcode);
        vfCodeInput = (EditText) parentView.findViewById(R.id.et_input_vfcode);
        newPwdInput = (EditText) parentView.findViewById(R.id.et_input_new_pwd);
        samePwdInput = (EditText) parentView.findViewById(R.id.et_input_same_pwd);
    }

    /**
     * @Description 设置绑定事件
     */
    private void bindClickListeners() {
        commitButton.setOnClickListener(commitClickListener);
        getVfCodeButton.setOnClickListener(getVfCodeClickListener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The countdown thread sees this after its current sleep, sends 101 and exits.
        countingDown = false;
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        countingDown = false;
    }

    /**
     * @Description 开始倒计时
     */
    private void startCountdown() {
        // For example, starting at 60, each pass sleeps 1s, sends 100 and decrements. After 60
        // passes the value hits 0, 101 is sent and the loop ends, so the button re-enables after
        // about 60 seconds.
        countdownSeconds = 60;
        getVfCodeButton.setEnabled(false);
        getVfCodeButton.setText(String.format(getString(R.string.createuser_tick), countdownSeconds));
        countingDown = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (countingDown) {
                    try {
                        Thread.sleep(1000);
                        countdownHandler.sendEmptyMessage(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    countdownSeconds--;
                    // The flag is checked again after the sleep so a stop request still ends with
                    // message 101, leaving the button usable.
                    if (countdownSeconds <= 0 || !countingDown) {
                        countdownHandler.sendEmptyMessage(101);
                        break;
                    }
                }
            }
        }).start();
    }

    /**
     * Forwards its three arguments in order to the connection manager's login; the outcome arrives
     * later as a LoginEvent. It is a no-op if the service is not connected.
     */
    public void resetPassword(String vercode, String userName, String newPass) {
        if (imService != null) {
            imService.getConnectionManager().login(vercode, userName, newPass);
            showLoadingDialog();
        }
    }

    /**
     * 用户已登录情况~直接到主页面
     */
    private void enterMainActivity() {
        logger.debug("entryMainActivity");
        // MainActivity is launched only while in the foreground, but the activity finishes either
        // way.
        if (isForeground()) {
            Intent intent = new Intent(SetPasswordActivity.this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }


    public void onEventMainThread(AuthEvent event) {
        switch (event.getEvent()) {
            // SendVerCodeThread posts this when the server asks for the code to be sent through
            // SMSSDK.
            case RESET_PASSWORD_VERCODE_REQ:
                requestVerificationCode(phoneAreaCode, findPwdPhones);
                break;
            case RESET_PASSWORD_VERCODE_RSP:
                dismissLoadingDialog();
                if (!event.isSuccess()) {
                    Toast.makeText(this, AuthEvent.getErrorMessage(this, event.getErrorCode()), Toast.LENGTH_SHORT).show();
                    // A failed code request stops the countdown so the user can ask again.
                    countingDown = false;
                } else {
                    Toast.makeText(this, R.string.toast_send_success, Toast.LENGTH_SHORT).show();
                }
                break;
            case RESET_PASSWORD_RSP:
                dismissLoadingDialog();
                if (!event.isSuccess()) {
                    Toast.makeText(this, AuthEvent.getErrorMessage(this, event.getErrorCode()), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, R.string.toast_reset_password_success, Toast.LENGTH_SHORT).show();
                    // After a successful reset, the password still typed in the field is used
                    // immediately to log in.
                    resetPassword(findPwdPhones, newPwdInput.getText().toString(), phoneAreaCode);
                }
                break;
        }
    }

    public void onEventMainThread(LoginEvent event) {
        // Only the listed LoginEvent values are handled; any other value leaves the loading dialog
        // as it is.
        switch (event) {
            case LOCAL_LOGIN_SUCCESS:
            case LOGIN_OK:
                dismissLoadingDialog();
                enterMainActivity();
                break;
            case LOGIN_AUTH_FAILED:
            case LOGIN_INNER_FAILED:
            case LOGIN_USER_OR_PASSWORD_ERROR:
            case LOGIN_MORE_TIMES_PASSWORD_ERROR:
                dismissLoadingDialog();
                break;
        }
    }

    /**
     * @Description 获取短信验证码
     */
    private void requestVerificationCode(String code, String phone) {
        // Each call replaces the previously registered handler. A submit-code event is ignored, and any
        // incomplete result is reported as system busy.
        if (smsEventHandler != null) {
            SMSSDK.unregisterEventHandler(smsEventHandler);
        }
        smsEventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // This callback posts to the event bus so the result is handled in
                // onEventMainThread rather than on the SDK's thread.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {// 请求验证码成功
                        postEvent(new AuthEvent(AuthEvent.Event.RESET_PASSWORD_VERCODE_RSP, AuthEvent.successCode));
                    }
                } else {
                    postEvent(new AuthEvent(AuthEvent.Event.RESET_PASSWORD_VERCODE_RSP, AuthEvent.systemBusyCode));
                }
            }
        };
        SMSSDK.registerEventHandler(smsEventHandler);
        SMSSDK.getVerificationCode("YOUR_SMS_TEMPLATE_CODE", code, phone);
    }

    /**
     * Close failures are only printed, so cleanup in the finally blocks never throws.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 重置账号密码线程
     */
    private class ResetPasswordThread extends Thread {
        /**
         * Code, password and phone are captured at construction, but phoneAreaCode is read from
         * the activity when run executes.
         */
        private String verCode = "";
        private String password = "";
        private String phone = "";

        ResetPasswordThread(String verCode, String password, String phone) {
            this.verCode = verCode;
            this.password = password;
            this.phone = phone;
        }

        @Override
        public void run() {
            HttpURLConnection conn = null;
            DataOutputStream dos = null;
            BufferedReader br = null;
            try {
                URL url = new URL("https://api.example/usermanagerandroid/resetPassword");
                // Both endpoints are HTTPS, so this branch is taken and the default SSL socket
                // factory is applied.
                if ("https".equals(url.getProtocol().toLowerCase())) {
                    conn = (HttpsURLConnection) url.openConnection();
                    ((HttpsURLConnection) conn).setSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
                } else {
                    conn = (HttpURLConnection) url.openConnection();
                }
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("connection", "Close");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setRequestProperty("Accept", "*/*");
                conn.setReadTimeout(30 * 1000);
                conn.setConnectTimeout(30 * 1000);
                dos = new DataOutputStream(conn.getOutputStream());
                // Fields are joined into a form body as-is; the password is passed through
                // AppUtil.encrypt and lowercased, and deviceId is Build.DEVICE.
                String content = "phone=" + phone + "&localCode=" + phoneAreaCode + "&password="
                        + AppUtil.encrypt(password).toLowerCase() + "&verCode=" + verCode + "&deviceId=" + Build.DEVICE;
                // getBytes() uses the platform default charset even though the header declares
                // UTF-8.
                dos.write(content.getBytes());
                dos.flush();
                // The output stream must be finished before getInputStream reads the response.
                dos.close();
                br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer response = new StringBuffer();
                String line;
                while ((line = br.readLine()) != null) {
                    response.append(line);// 获得返回的数据
                }
                // Expects a body like {"result":{"resultcode":N}}. Any I/O, JSON or missing-key
                // error falls to the catch and is reported as systemBusyCode.
                JSONObject json = new JSONObject(response.toString());
                JSONObject result = json.getJSONObject("result");
                postEvent(new AuthEvent(AuthEvent.Event.RESET_PASSWORD_RSP, result.getInt("resultcode")));
            } catch (Exception e) {
                postEvent(new AuthEvent(AuthEvent.Event.RESET_PASSWORD_RSP, AuthEvent.systemBusyCode));
                e.printStackTrace();
            } finally {
                closeQuietly(dos);
                closeQuietly(br);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    /**
     * 服务器端获取验证码
     */
    private class SendVerCodeThread extends Thread {
        private String phone = "";// 用户手机号码
        private String localCode = "";// 用户手机区号

        SendVerCodeThread(String phone, String localCode) {
            this.phone = phone;
            this.localCode = localCode;
        }

        @Override
        public void run() {
            HttpURLConnection conn = null;
            DataOutputStream dos = null;
            BufferedReader br = null;
            try {
                URL url = new URL("https://api.example/usermanagerandroid/sendResetPasswordVerCode");
                if ("https".equals(url.getProtocol().toLowerCase())) {
                    conn = (HttpsURLConnection) url.openConnection();
                    ((HttpsURLConnection) conn).setSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
                } else {
                    conn = (HttpURLConnection) url.openConnection();
                }
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("connection", "Close");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setRequestProperty("Accept", "*/*");
                conn.setReadTimeout(30 * 1000);
                conn.setConnectTimeout(30 * 1000);
                dos = new DataOutputStream(conn.getOutputStream());
                String content = "phone=" + phone + "&localCode=" + localCode + "&deviceId=" + Build.DEVICE;
                dos.write(content.getBytes());
                dos.flush();
                dos.close();
                br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer response = new StringBuffer();
                String line;
                while ((line = br.readLine()) != null) {
                    response.append(line);// 获得返回的数据
                }
                JSONObject json = new JSONObject(response.toString());
                JSONObject result = json.getJSONObject("result");
                // The server is asked to send the code only when "usemob" is true and resultcode
                // reads as "0", which posts the REQ event and makes the activity call SMSSDK.
                // Every other combination reports resultcode directly as the response.
                if (result.has("usemob") && result.getBoolean("usemob")) {
                    if ("0".equals(result.getString("resultcode"))) {
                        postEvent(new AuthEvent(AuthEvent.Event.RESET_PASSWORD_VERCODE_REQ));
                    } else {
                        postEvent(new AuthEvent(AuthEvent.Event.RESET_PASSWORD_VERCODE_RSP, result.getInt("resultcode")));
                    }
                } else {
                    postEvent(new AuthEvent(AuthEvent.Event.RESET_PASSWORD_VERCODE_RSP, result.getInt("resultcode")));
                }
            } catch (Exception e) {
                // Network or parse failures are reported like a busy server, which dismisses the
                // loading dialog, stops the countdown and shows a toast.
                postEvent(new AuthEvent(AuthEvent.Event.RESET_PASSWORD_VERCODE_RSP, AuthEvent.systemBusyCode));
                e.printStackTrace();
            } finally {
                closeQuietly(dos);
                closeQuietly(br);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}

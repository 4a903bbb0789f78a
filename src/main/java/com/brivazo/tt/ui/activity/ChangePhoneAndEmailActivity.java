/*
 * Lets the logged-in user unbind the phone number or email address tied to the account, with the
 * mode chosen by the "change_flag" intent extra. Views are built in onCreate, but credentials and
 * form data are filled in only after the IM service connects. The send-code view starts a
 * code-request thread plus a 60-second countdown. The next button starts an unbind thread. Every
 * worker thread reports back with an AuthEvent on the event bus. onEventMainThread handles these
 * events on the UI thread: it shows toasts, asks the SMS SDK for a code, or, after a successful
 * unbind, clears the stored value and moves on to ChangeAccountPhoneActivity.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.brivazo.tt.R;
import com.brivazo.tt.Security;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.AuthEvent;
import com.brivazo.tt.imservice.event.AuthEvent.Event;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.ThemeHelper;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.SslUtils;
import com.brivazo.tt.utils.ValidationUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * 修改绑定手机/修改绑定邮箱
 */
public class ChangePhoneAndEmailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Binds this activity to IMService; its connected callback is what fills imService,
     * encryptedPassword and userId.
     */
    private IMServiceListener imServiceListener;
    /**
     * Stays null until onIMServiceConnected runs. The unbind-result branches call it, so they rely
     * on the service having connected first.
     */
    private IMService imService;
    private Logger logger = Logger.getLogger(ChangePhoneAndEmailActivity.this.getClass());

    private TextView oldLabelView;
    private TextView codeLabelView;
    private TextView sendCodeView;
    private EditText phoneInput;
    private EditText codeInput;
    private Button nextButton;

    /**
     * Read once in onCreate and compared with defaultFlag in every branch, so any value other than
     * 0, not just 1, selects email mode.
     */
    private int changeFlag;//修改标示 默认为修改绑定手机号 {@value 1 修改绑定邮箱}
    /**
     * Phone mode; also used when the intent carries no "change_flag" extra.
     */
    private final int defaultFlag = 0;

    /**
     * Seconds left before the send-code view is enabled again. startCountdown sets it, the
     * background loop decrements it, and the handler reads it when redrawing the label.
     */
    private int countdown;
    /**
     * Loop condition of the countdown thread. It is cleared when the count reaches zero or the
     * activity is destroyed. Message 101 sets it back to true so the next tap can start a fresh
     * loop.
     */
    private boolean countingDown = true;
    /**
     * Country calling code sent with every phone request and passed to the SMS SDK; nothing in
     * this class changes it.
     */
    private String countryCode = "86";

    /**
     * Taken from the "change_bind_phone" extra in phone mode. The phone requests send this value,
     * not the text in phoneInput; it stays null in email mode.
     */
    private String boundPhone;
    /**
     * Login password as returned by Security.EncryptPass, turned into a String. Every request
     * thread sends it as the password form field.
     */
    private String encryptedPassword;
    private int userId;
    /**
     * Taken from the "change_bind_email" extra in email mode; it stays null in phone mode.
     */
    private String boundEmail;
    /**
     * The SMS SDK handler from the most recent requestUnbindPhoneCode call. It is kept so the next
     * call or onDestroy can unregister it.
     */
    private EventHandler unbindSmsHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initViews, because initViews inflates the layout into
        // getRootView().
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // Read before the service callback can fire, because initData branches on it.
        changeFlag = getIntent().getIntExtra("change_flag", defaultFlag);
        initViews();

        imServiceListener = new IMServiceListener() {
            @Override
            public void onIMServiceConnected() {
                logger.d("onServiceConnected");
                imService = imServiceListener.getIMService();
                // The password and user id are captured here so each later request thread can
                // receive them as constructor arguments.
                String p = imService.getLoginManager().getLoginInfo().getPassword();
                encryptedPassword = new String(Security.getInstance().EncryptPass(p));
                userId = imService.getUserManager().getLoginUser().getUserId();
                if (imService != null) {
                    // Form data and event-bus registration wait for the service, so AuthEvents are
                    // only handled once imService and the credentials are set.
                    initData();
                    registerEventBus(ChangePhoneAndEmailActivity.this);
                }
            }

            @Override
            public void onServiceDisconnected() {

            }
        };
        // 绑定服务
        imServiceListener.connect(this);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Passing getRootView() as the parent attaches the layout to it, and the returned root is
        // that parent group.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.activity_change_phone_and_email, getRootView());
        oldLabelView = (TextView) root.findViewById(R.id.tv_change_show);
        codeLabelView = (TextView) root.findViewById(R.id.tv_change_show_code);
        sendCodeView = (TextView) root.findViewById(R.id.tv_change_vfcode);
        phoneInput = (EditText) root.findViewById(R.id.et_change_phone_number);
        codeInput = (EditText) root.findViewById(R.id.et_change_verification_code);
        nextButton = (Button) root.findViewById(R.id.btn_change_next);

        // The send-code view starts in its enabled colour; the countdown handler switches between
        // enabled and disabled colours.
        sendCodeView.setTextColor(ThemeHelper.getEnabledTextColor());

        // The watcher ties the next button's enabled state to whether the code field has text.
        codeInput.addTextChangedListener(textWatcher);
        nextButton.setOnClickListener(this);
        // Uses the separate sendCodeListener, since the activity's own onClick is kept for the
        // next button.
        sendCodeView.setOnClickListener(sendCodeListener);
    }

    private void initData() {
        // Both modes share phoneInput to display the bound value and only swap labels and title.
        // For example, with change_flag 1 the field shows the "change_bind_email" extra.
        if (changeFlag == defaultFlag) {
            boundPhone = getIntent().getStringExtra("change_bind_phone");
            phoneInput.setText(boundPhone);
            oldLabelView.setText(R.string.tv_old_phone);
            codeLabelView.setText(R.string.tv_phone_vfcode);
            setTitleText(R.string.tv_change_phone);
        } else {
            boundEmail = getIntent().getStringExtra("change_bind_email");
            phoneInput.setText(boundEmail);
            oldLabelView.setText(R.string.tv_old_email);
            codeLabelView.setText(R.string.tv_email_vfcode);
            setTitleText(R.string.tv_change_email);
        }
        // The bound value is already filled in, so focus moves to the code field the user has to
        // type in.
        codeInput.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects the service and leaves the event bus so no AuthEvent reaches this finished
        // activity.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
        // Drops the registered SMS SDK handler so its callbacks no longer post events for this
        // screen.
        if (unbindSmsHandler != null) {
            SMSSDK.unregisterEventHandler(unbindSmsHandler);
        }
        // Ends the countdown loop after its current one-second sleep.
        countingDown = false;
    }

    private void startCountdown() {
        // Resets to 60 and draws the label before the thread starts, so the full count shows at
        // once instead of after the first tick.
        countdown = 60;
        sendCodeView.setEnabled(false);
        sendCodeView.setText(String.format(getString(R.string.createuser_tick), countdown));
        new Thread(new Runnable() {
            @Override
            public void run() {
                // One pass per second: send tick 100, then decrement. With countdown 60, the
                // sixtieth pass brings it to 0, clears the flag and sends 101, about sixty seconds
                // after the tap.
                while (countingDown) {
                    try {
                        Thread.sleep(1000);
                        countdownHandler.sendEmptyMessage(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    countdown--;
                    if (countdown <= 0) {
                        // Clearing the flag ends this loop; message 101 sets it back to true on
                        // the main thread.
                        countingDown = false;
                        countdownHandler.sendEmptyMessage(101);
                    }
                }
            }
        }).start();
    }

    /**
     * Created in a field initializer while the activity is constructed on the main thread, so
     * handleMessage runs on the UI thread and may touch views.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Tick: redraws the remaining seconds from the shared countdown field and keeps
                // the view disabled in the disabled colour.
                case 100:
                    sendCodeView.setEnabled(false);
                    sendCodeView.setText(String.format(getString(R.string.createuser_tick), countdown));
                    sendCodeView.setTextColor(ThemeHelper.getDisabledTextColor());
                    break;
                // End of countdown: restores the label, colour and enabled state, and re-arms
                // countingDown for the next startCountdown.
                case 101:
                    sendCodeView.setText(R.string.tv_get_vfcode);
                    sendCodeView.setTextColor(ThemeHelper.getEnabledTextColor());
                    sendCodeView.setEnabled(true);
                    countingDown = true;
                    break;
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text enables the next button. For example, typing "1" enables it, and
            // deleting that last character disables it again.
            if (s.length() > 0) {
                nextButton.setEnabled(true);
                nextButton.setBackground(getResources().getDrawable(R.drawable.btn_dologin_sel));
                // The text colour is only set on the enabled path; the disabled path changes just
                // the background and enabled state.
                nextButton.setTextColor(getResources().getColor(R.color.bg_login_title));
            } else {
                nextButton.setBackground(getResources().getDrawable(R.drawable.btn_not_click));
                nextButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private View.OnClickListener sendCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // In phone mode the typed field text is validated, but the request is sent for
            // boundPhone. Email mode starts its request without a format check.
            if (changeFlag == defaultFlag) {
                if (!ValidationUtils.isValidPhone(phoneInput.getText().toString().trim())) {
                    showToastRes(R.string.toast_phone_invalid);
                    phoneInput.requestFocus();
                    return;
                }
                //发送解绑验证码
                new SendUnbindPhoneCodeThread(boundPhone, countryCode, userId, encryptedPassword).start();
            } else {
                //发送解绑验证码
                new SendUnbindEmailCodeThread(boundEmail, userId, encryptedPassword).start();
            }
            // The countdown starts as soon as the thread is started, whatever the request's
            // outcome turns out to be.
            codeInput.requestFocus();
            startCountdown();
        }
    };


    @Override
    public void onClick(View v) {
        // Trimmed, so a code made only of spaces counts as empty in phone mode.
        String code = codeInput.getText().toString().trim();
        if (changeFlag == defaultFlag) {
            // Phone mode stops on an empty code with a toast. Email mode sends whatever the field
            // holds.
            if (TextUtils.isEmpty(code)) {
                showToastRes(R.string.toast_password_is_empty);
                codeInput.requestFocus();
            } else {
                new UnbindPhoneThread(boundPhone, countryCode, code, userId, encryptedPassword).start();
                // The loading dialog stays up until the matching UNBIND_PHONE_RSP or
                // UNBIND_EMAIL_RSP reaches onEventMainThread.
                showLoadingDialog();
            }
        } else {
            new UnbindEmailThread(boundEmail, code, userId, encryptedPassword).start();
            showLoadingDialog();
        }
    }

    /**
     * 绑定手机时发送验证码
     */
    private void requestBindPhoneCode(String countryCode, String phone) {
        // SDK callback mapped to BIND_PHONE_VERCODE_RSP. With result -1, event 2 posts successCode
        // and event 3 or any other event posts nothing. Any other result posts systemBusyCode.
        EventHandler eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                if (result == -1) {
                    if (event != 3) {
                        if (event == 2) {
                            postEvent(new AuthEvent(AuthEvent.Event.BIND_PHONE_VERCODE_RSP, AuthEvent.successCode));
                        }
                    }
                } else {
                    postEvent(new AuthEvent(AuthEvent.Event.BIND_PHONE_VERCODE_RSP, AuthEvent.systemBusyCode));
                }
            }
        };
        // The handler is registered before the code is requested, so the SDK callback for this
        // request has a receiver.
        SMSSDK.registerEventHandler(eventHandler);
        SMSSDK.getVerificationCode(countryCode, phone);
    }

    /**
     * 解绑手机时发送验证码
     */
    private void requestUnbindPhoneCode(String countryCode, String phone) {
        // Same mapping as requestBindPhoneCode, but it posts UNBIND_PHONE_VERCODE_RSP, which
        // onEventMainThread turns into a toast.
        EventHandler eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                if (result == -1) {
                    if (event != 3) {
                        if (event == 2) {
                            postEvent(new AuthEvent(AuthEvent.Event.UNBIND_PHONE_VERCODE_RSP, AuthEvent.successCode));
                        }
                    }
                } else {
                    postEvent(new AuthEvent(AuthEvent.Event.UNBIND_PHONE_VERCODE_RSP, AuthEvent.systemBusyCode));
                }
            }
        };
        // Unregisters the previous handler before storing the new one, so repeated requests leave
        // one handler posting responses instead of several toasts per callback.
        if (unbindSmsHandler != null) {
            SMSSDK.unregisterEventHandler(unbindSmsHandler);
        }
        unbindSmsHandler = eventHandler;
        SMSSDK.registerEventHandler(eventHandler);
        SMSSDK.getVerificationCode(countryCode, phone);
    }

    /**
     * Called by the event bus on the main thread once registerEventBus has run. Worker threads
     * post here from background threads, so all view changes for their results happen in this
     * method.
     */
    public void onEventMainThread(AuthEvent event) {
        switch (event.getEvent()) {
            // Posted by SendUnbindPhoneCodeThread when the server reply has usemob true and
            // resultcode "0"; the code is then requested from the SMS SDK.
            case UNBIND_PHONE_VERCODE_REQ:
                // The SMS SDK request uses countryCode and boundPhone, the same number the server
                // requests carry.
                requestUnbindPhoneCode(countryCode, boundPhone);
                break;
            // Used both for server replies and for SMS SDK callbacks: successCode shows the "code
            // sent" toast, and any other code shows its error message.
            case UNBIND_PHONE_VERCODE_RSP: {
                if (AuthEvent.successCode == event.getErrorCode()) {
                    showToastRes(R.string.tv_vfcode_has_send);
                } else {
                    showToast(AuthEvent.getErrorMessage(this, event.getErrorCode()));
                }
            }
            break;
            // Posted only by SendUnbindEmailCodeThread, including its systemBusyCode failure path.
            case UNBIND_EMAIL_VERCODE_RSP: {
                if (AuthEvent.successCode == event.getErrorCode()) {
                    showToastRes(R.string.tv_vfcode_has_send);
                } else {
                    showToast(AuthEvent.getErrorMessage(this, event.getErrorCode()));
                }
            }
            break;
            // On success the phone is cleared to "" for this user in the message manager, and
            // USER_INFO_UPDATE is posted for listeners. The next screen opens with is_bind_phone
            // true, and finish() removes this one from the back stack.
            case UNBIND_PHONE_RSP: {
                dismissLoadingDialog();
                if (event.isSuccess()) {
                    imService.getMessageManager().updateUserPhone(userId, "");
                    postEvent(UserInfoEvent.USER_INFO_UPDATE);
                    Intent intent = new Intent(ChangePhoneAndEmailActivity.this, ChangeAccountPhoneActivity.class);
                    intent.putExtra("is_bind_phone", true);
                    startActivity(intent);
                    finish();
                } else {
                    showToast(AuthEvent.getErrorMessage(this, event.getErrorCode()));
                }
            }
            break;
            // Email counterpart of the branch above: the email is cleared, and the next screen
            // opens with is_bind_phone false.
            case UNBIND_EMAIL_RSP: {
                dismissLoadingDialog();
                if (event.isSuccess()) {
                    imService.getMessageManager().updateUserEmail(userId, "");
                    postEvent(UserInfoEvent.USER_INFO_UPDATE);
                    Intent intent = new Intent(ChangePhoneAndEmailActivity.this, ChangeAccountPhoneActivity.class);
                    intent.putExtra("is_bind_phone", false);
                    startActivity(intent);
                    finish();
                } else {
                    showToast(AuthEvent.getErrorMessage(this, event.getErrorCode()));
                }
            }
            break;
        }
    }

    /**
     * 绑定手机
     */
    private class BindPhoneThread extends Thread {
        /**
         * run() reads these fields, so the values passed to the constructor are the ones sent in
         * the bindPhone request.
         */
        private String phone = "";
        private String localCode = "";
        private String verCode = "";
        private int userId;
        private String password = "";

        public BindPhoneThread(String phone, String localCode, String verCode, int userId, String password) {
            super();
            this.phone = phone;
            this.localCode = localCode;
            this.verCode = verCode;
            this.userId = userId;
            this.password = password;
        }

        @Override
        public void run() {
            try {
                URL url = new URL("https://user.example/usermanagerandroid/bindPhone");
                HttpURLConnection connection = null;
                // The https branch prepares SSL through SslUtils and sets its hostname verifier
                // before the connection is used. Any other protocol gets a plain
                // HttpURLConnection.
                if (url.getProtocol().toLowerCase().equals("https")) {
                    SslUtils.prepareSsl();
                    HttpsURLConnection https = (HttpsURLConnection) url
                            .openConnection();
                    https.setHostnameVerifier(SslUtils.HOSTNAME_VERIFIER);
                    connection = https;
                } else {
                    connection = (HttpURLConnection) url.openConnection();
                }
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                // Sends a "Close" connection header, and caching is off, so each request goes to
                // the server.
                connection.setRequestProperty("connection", "Close");
                connection.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setRequestProperty("Accept", "*/*");
                // Read and connect timeouts are 30 seconds each. When one expires, an exception is
                // thrown and the catch block posts systemBusyCode.
                connection.setReadTimeout(30 * 1000);
                connection.setConnectTimeout(30 * 1000);
                DataOutputStream ds = new DataOutputStream(connection.getOutputStream());
                // Values are joined into a form body as they are, for example
                // phone=...&localCode=86&verCode=...&deviceId=<Build.DEVICE>&userId=7&password=....
                ds.write(("phone=" + phone + "&localCode=" + localCode
                        + "&verCode=" + verCode + "&deviceId=" + Build.DEVICE
                        + "&userId=" + userId + "&password=" + password).getBytes());
                ds.flush();
                ds.close();

                BufferedReader bReader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream()));
                StringBuffer responeStr = new StringBuffer();
                String str;
                // readLine drops line breaks, so a multi-line response is concatenated before JSON
                // parsing.
                while ((str = bReader.readLine()) != null) {
                    responeStr.append(str);
                }
                logger.i("bindPhone#response:%s", responeStr.toString());

                // The response must be a JSON object with a "result" object holding "resultcode".
                // If either is missing, a JSONException reaches the catch below.
                JSONObject data = (new JSONObject(responeStr.toString()))
                        .getJSONObject("result");

                postEvent(new AuthEvent(Event.BIND_PHONE_RSP, data.getInt("resultcode")));

            } catch (Exception e) {
                postEvent(new AuthEvent(Event.BIND_PHONE_RSP, AuthEvent.systemBusyCode));
                e.printStackTrace();
            }
        }
    }

    /**
     * 解绑手机
     */
    private class UnbindPhoneThread extends Thread {
        /**
         * Filled by onClick in phone mode: boundPhone, countryCode, the trimmed code, userId and
         * encryptedPassword.
         */
        private String phone = "";
        private String localCode = "";
        private String verCode = "";
        private String password = "";
        private int userId;

        public UnbindPhoneThread(String phone, String localCode, String verCode, int userId, String password) {
            super();
            this.phone = phone;
            this.localCode = localCode;
            this.verCode = verCode;
            this.userId = userId;
            this.password = password;
        }

        @Override
        public void run() {
            try {
                // Same connection setup as the bind request: POST form body, 30-second timeouts,
                // and the SslUtils preparation on https.
                URL url = new URL("https://user.example/usermanagerandroid/unbindPhone");
                HttpURLConnection connection = null;
                if (url.getProtocol().toLowerCase().equals("https")) {
                    SslUtils.prepareSsl();
                    HttpsURLConnection https = (HttpsURLConnection) url
                            .openConnection();
                    https.setHostnameVerifier(SslUtils.HOSTNAME_VERIFIER);
                    connection = https;
                } else {
                    connection = (HttpURLConnection) url.openConnection();
                }
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("connection", "Close");
                connection.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setRequestProperty("Accept", "*/*");
                connection.setReadTimeout(30 * 1000);
                connection.setConnectTimeout(30 * 1000);
                DataOutputStream ds = new DataOutputStream(connection.getOutputStream());
                StringBuilder params = new StringBuilder();
                // Appended in the order phone, localCode, verCode, deviceId, userId, password;
                // only the field names tell the server which value is which.
                params.append("phone=").append(phone);
                params.append("&localCode=").append(localCode);
                params.append("&verCode=").append(verCode);
                params.append("&deviceId=").append(Build.DEVICE);
                params.append("&userId=").append(userId);
                params.append("&password=").append(password);

                // the request body carries the password, so only the url is logged
                logger.i("unbindPhone#:" + url.toString());

                ds.write(params.toString().getBytes());
                ds.flush();
                ds.close();

                BufferedReader bReader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream()));
                StringBuffer responeStr = new StringBuffer();
                String str;
                while ((str = bReader.readLine()) != null) {
                    responeStr.append(str);
                }
                logger.i("unbindPhone#response:%s", responeStr.toString());

                // The integer "resultcode" inside "result" becomes the UNBIND_PHONE_RSP code that
                // onEventMainThread checks with isSuccess.
                JSONObject data = (new JSONObject(responeStr.toString()))
                        .getJSONObject("result");

                postEvent(new AuthEvent(Event.UNBIND_PHONE_RSP, data.getInt("resultcode")));

            } catch (Exception e) {
                postEvent(new AuthEvent(Event.UNBIND_PHONE_RSP, AuthEvent.systemBusyCode));
                logger.e("unbindPhone#ex:%s", e.toString());
            }
        }
    }

    /**
     * 绑定邮箱
     */
    private class BindEmailThread extends Thread {
        /**
         * run() reads these fields, so the values passed to the constructor are the ones sent in
         * the bindEmail request.
         */
        private String email = "";
        private String verCode = "";
        private int userId;
        private String password = "";

        public BindEmailThread(String email, String verCode, int userId, String password) {
            super();
            this.email = email;
            this.verCode = verCode;
            this.password = password;
            this.userId = userId;
        }

        @Override
        public void run() {
            try {
                URL url = new URL("https://user.example/usermanagerandroid/bindEmail");
                HttpURLConnection connection = null;
                if (url.getProtocol().toLowerCase().equals("https")) {
                    SslUtils.prepareSsl();
                    HttpsURLConnection https = (HttpsURLConnection) url
                            .openConnection();
                    https.setHostnameVerifier(SslUtils.HOSTNAME_VERIFIER);
                    connection = https;
                } else {
                    connection = (HttpURLConnection) url.openConnection();
                }
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("connection", "Close");
                connection.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setRequestProperty("Accept", "*/*");
                connection.setReadTimeout(30 * 1000);
                connection.setConnectTimeout(30 * 1000);
                DataOutputStream ds = new DataOutputStream(connection.getOutputStream());
                // Form body built from email, verCode, deviceId, userId and password; the values
                // are concatenated as they are.
                ds.write(("email=" + email + "&verCode=" + verCode
                        + "&deviceId=" + Build.DEVICE
                        + "&userId=" + userId + "&password=" + password).getBytes());
                ds.flush();
                ds.close();

                BufferedReader bReader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream()));
                StringBuffer responeStr = new StringBuffer();
                String str;
                while ((str = bReader.readLine()) != null) {
                    responeStr.append(str);
                }
                logger.i("bindEmail#response:%s", responeStr.toString());

                JSONObject data = (new JSONObject(responeStr.toString()))
                        .getJSONObject("result");

                // Posts BIND_EMAIL_RSP with the server's resultcode; the catch posts the same
                // event with systemBusyCode.
                postEvent(new AuthEvent(Event.BIND_EMAIL_RSP, data.getInt("resultcode")));

            } catch (Exception e) {
                postEvent(new AuthEvent(Event.BIND_EMAIL_RSP, AuthEvent.systemBusyCode));
                e.printStackTrace();
            }
        }
    }

    /**
     * 解绑邮箱
     */
    private class UnbindEmailThread extends Thread {
        /**
         * Filled by onClick in email mode with boundEmail, the trimmed code, userId and
         * encryptedPassword.
         */
        private String email = "";
        private String verCode = "";
        private int userId;
        private String password = "";

        public UnbindEmailThread(String email, String verCode, int userId, String password) {
            super();
            this.email = email;
            this.verCode = verCode;
            this.password = password;
            this.userId = userId;
        }

        @Override
        public void run() {
            try {
                URL url = new URL("https://user.example/usermanagerandroid/unbindEmail");
                HttpURLConnection connection = null;
                if (url.getProtocol().toLowerCase().equals("https")) {
                    SslUtils.prepareSsl();
                    HttpsURLConnection https = (HttpsURLConnection) url
                            .openConnection();
                    https.setHostnameVerifier(SslUtils.HOSTNAME_VERIFIER);
                    connection = https;
                } else {
                    connection = (HttpURLConnection) url.openConnection();
                }
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("connection", "Close");
                connection.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setRequestProperty("Accept", "*/*");
                connection.setReadTimeout(30 * 1000);
                connection.setConnectTimeout(30 * 1000);
                DataOutputStream ds = new DataOutputStream(connection.getOutputStream());

                StringBuilder params = new StringBuilder();
                // The email is URL-encoded as UTF-8 so that characters such as + are not turned
                // into spaces when the server decodes the form.
                params.append("email=").append(URLEncoder.encode(email, "UTF-8"));
                params.append("&verCode=").append(verCode);
                params.append("&deviceId=").append(Build.DEVICE);
                params.append("&userId=").append(userId);
                params.append("&password=").append(password);

                // the request body carries the password, so only the url is logged
                logger.i("unbindEmail#:" + url.toString());

                ds.write(params.toString().getBytes());
                ds.flush();
                ds.close();

                BufferedReader bReader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream()));
                StringBuffer responeStr = new StringBuffer();
                String str;
                while ((str = bReader.readLine()) != null) {
                    responeStr.append(str);
                }
                logger.i("unbindEmail#response:%s", responeStr.toString());

                JSONObject data = (new JSONObject(responeStr.toString()))
                        .getJSONObject("result");

                // The result goes to the UNBIND_EMAIL_RSP branch, which dismisses the loading
                // dialog opened by onClick.
                postEvent(new AuthEvent(Event.UNBIND_EMAIL_RSP, data.getInt("resultcode")));

            } catch (Exception e) {
                // On failure, the same event carries systemBusyCode, so the loading dialog is
                // still dismissed.
                postEvent(new AuthEvent(Event.UNBIND_EMAIL_RSP, AuthEvent.systemBusyCode));
                logger.e("unbindEmail#ex:%s", e.toString());
            }
        }
    }

    /**
     * 发送绑定手机验证码
     */
    private class SendBindPhoneCodeThread extends Thread {
        /**
         * run() reads these fields, so the values passed to the constructor are the ones sent in
         * the bind code request.
         */
        private String phone = "";
        private String localCode = "";
        private int userId;
        private String password = "";

        public SendBindPhoneCodeThread(String phone, String localCode, int userId, String password) {
            super();
            this.phone = phone;
            this.localCode = localCode;
            this.userId = userId;
            this.password = password;
        }

        @Override
        public void run() {
            Log.d("TAG", "执行了-------------》》》");
            try {
                URL url = new URL("https://user.example/usermanagerandroid/sendBindVerCode");
                HttpURLConnection connection = null;
                if (url.getProtocol().toLowerCase().equals("https")) {
                    SslUtils.prepareSsl();
                    HttpsURLConnection https = (HttpsURLConnection) url
                            .openConnection();
                    https.setHostnameVerifier(SslUtils.HOSTNAME_VERIFIER);
                    connection = https;
                } else {
                    connection = (HttpURLConnection) url.openConnection();
                }
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("connection", "Close");
                connection.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setRequestProperty("Accept", "*/*");
                connection.setReadTimeout(30 * 1000);
                connection.setConnectTimeout(30 * 1000);
                DataOutputStream ds = new DataOutputStream(connection.getOutputStream());
                ds.write(("phone=" + phone + "&localCode=" + localCode
                        + "&deviceId=" + Build.DEVICE
                        + "&userId=" + userId + "&password=" + password).getBytes());
                ds.flush();
                ds.close();

                BufferedReader bReader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream()));
                StringBuffer responeStr = new StringBuffer();
                String str;
                while ((str = bReader.readLine()) != null) {
                    responeStr.append(str);
                }
                logger.i("sendBindVerCode#response:%s", responeStr.toString());

                JSONObject data = (new JSONObject(responeStr.toString()))
                        .getJSONObject("result");

                // With usemob true, resultcode "0" hands code delivery to the SMS SDK via
                // BIND_PHONE_VERCODE_REQ, and another code is posted as BIND_PHONE_RSP. Without
                // usemob, resultcode becomes BIND_PHONE_VERCODE_RSP.
                if (data.has("usemob") && data.getBoolean("usemob")) {
                    // getString turns a numeric resultcode into its string form, so both 0 and "0"
                    // match.
                    if ("0".equals(data.getString("resultcode"))) {
                        postEvent(new AuthEvent(Event.BIND_PHONE_VERCODE_REQ));
                    } else {
                        postEvent(new AuthEvent(Event.BIND_PHONE_RSP, data.getInt("resultcode")));
                    }
                } else {
                    postEvent(new AuthEvent(Event.BIND_PHONE_VERCODE_RSP, data.getInt("resultcode")));
                }
            } catch (Exception e) {
                // Failures are posted as BIND_PHONE_RSP rather than as the code response.
                postEvent(new AuthEvent(Event.BIND_PHONE_RSP, AuthEvent.systemBusyCode));
                e.printStackTrace();
            }
        }
    }

    /**
     * 发送解绑手机验证码
     */
    private class SendUnbindPhoneCodeThread extends Thread {
        /**
         * Filled by sendCodeListener in phone mode with boundPhone, countryCode, userId and
         * encryptedPassword.
         */
        private String phone = "";
        private String localCode = "";
        private String password = "";
        private int userId;

        public SendUnbindPhoneCodeThread(String phone, String localCode, int userId, String password) {
            super();
            this.phone = phone;
            this.localCode = localCode;
            this.userId = userId;
            this.password = password;
        }

        @Override
        public void run() {
            try {
                // Asks the server to start an unbind code. The reply decides whether the server or
                // the SMS SDK handles delivery.
                URL url = new URL("https://user.example/usermanagerandroid/sendUnbindVerCode");
                HttpURLConnection connection = null;
                if (url.getProtocol().toLowerCase().equals("https")) {
                    SslUtils.prepareSsl();
                    HttpsURLConnection https = (HttpsURLConnection) url
                            .openConnection();
                    https.setHostnameVerifier(SslUtils.HOSTNAME_VERIFIER);
                    connection = https;
                } else {
                    connection = (HttpURLConnection) url.openConnection();
                }
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("connection", "Close");
                connection.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setRequestProperty("Accept", "*/*");
                connection.setReadTimeout(30 * 1000);
                connection.setConnectTimeout(30 * 1000);
                DataOutputStream ds = new DataOutputStream(connection.getOutputStream());

                StringBuilder params = new StringBuilder();
                params.append("phone=").append(phone);
                params.append("&localCode=").append(localCode);
                params.append("&deviceId=").append(Build.DEVICE);
                params.append("&userId=").append(userId);
                params.append("&password=").append(password);

                // the request body carries the password, so only the url is logged
                logger.i("sendUnbindVerCode#:" + url.toString());

                ds.write(params.toString().getBytes());
                ds.flush();
                ds.close();
                ds.close();

                BufferedReader bReader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream()));
                StringBuffer responeStr = new StringBuffer();
                String str;
                while ((str = bReader.readLine()) != null) {
                    responeStr.append(str);
                }
                logger.i("sendUnbindVerCode#response:%s", responeStr.toString());

                JSONObject data = (new JSONObject(responeStr.toString()))
                        .getJSONObject("result");

                // Three outcomes. usemob true with resultcode "0" posts UNBIND_PHONE_VERCODE_REQ,
                // which leads to requestUnbindPhoneCode. usemob true with another code posts
                // UNBIND_PHONE_RSP. A missing or false usemob posts UNBIND_PHONE_VERCODE_RSP with
                // resultcode.
                if (data.has("usemob") && data.getBoolean("usemob")) {
                    // getString turns a numeric resultcode into its string form, so both 0 and "0"
                    // match here.
                    if ("0".equals(data.getString("resultcode"))) {
                        postEvent(new AuthEvent(Event.UNBIND_PHONE_VERCODE_REQ));
                    } else {
                        postEvent(new AuthEvent(Event.UNBIND_PHONE_RSP, data.getInt("resultcode")));
                    }
                } else {
                    postEvent(new AuthEvent(Event.UNBIND_PHONE_VERCODE_RSP, data.getInt("resultcode")));
                }
            } catch (Exception e) {
                // A failed code request is reported through UNBIND_PHONE_RSP, so the user sees the
                // systemBusyCode message from the unbind-result branch.
                postEvent(new AuthEvent(Event.UNBIND_PHONE_RSP, AuthEvent.systemBusyCode));
                logger.e("sendUnbindVerCode#ex:%s", e.toString());
            }
        }
    }

    /**
     * 发送解绑邮箱验证码
     */
    private class SendUnbindEmailCodeThread extends Thread {
        /**
         * Filled by sendCodeListener in email mode with boundEmail, userId and encryptedPassword.
         */
        private String email = "";
        private String password = "";
        private int userId;

        public SendUnbindEmailCodeThread(String email, int userId, String password) {
            super();
            this.email = email;
            this.password = password;
            this.userId = userId;
        }

        @Override
        public void run() {
            try {
                URL url = new URL("https://user.example/usermanagerandroid/sendUnbindEmailVerCode");
                HttpURLConnection connection = null;
                if (url.getProtocol().toLowerCase().equals("https")) {
                    SslUtils.prepareSsl();
                    HttpsURLConnection https = (HttpsURLConnection) url
                            .openConnection();
                    https.setHostnameVerifier(SslUtils.HOSTNAME_VERIFIER);
                    connection = https;
                } else {
                    connection = (HttpURLConnection) url.openConnection();
                }
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("connection", "Close");
                connection.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setRequestProperty("Accept", "*/*");
                connection.setReadTimeout(30 * 1000);
                connection.setConnectTimeout(30 * 1000);
                DataOutputStream ds = new DataOutputStream(connection.getOutputStream());

                StringBuilder params = new StringBuilder();
                // The email is URL-encoded as UTF-8; the other fields are appended as they are.
                params.append("email=").append(URLEncoder.encode(email, "UTF-8"));
                params.append("&deviceId=").append(Build.DEVICE);
                params.append("&userId=").append(userId);
                params.append("&password=").append(password);

                // the request body carries the password, so only the url is logged
                logger.i("sendUnbindEmailVerCode#:" + url.toString());

                ds.write(params.toString().getBytes());
                ds.flush();
                ds.close();

                BufferedReader bReader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream()));
                StringBuffer responeStr = new StringBuffer();
                String str;
                while ((str = bReader.readLine()) != null) {
                    responeStr.append(str);
                }
                logger.i("sendUnbindEmailVerCode#response:%s", responeStr.toString());

                JSONObject data = (new JSONObject(responeStr.toString()))
                        .getJSONObject("result");

                // Email codes involve no SMS SDK step: the server's resultcode goes straight to
                // UNBIND_EMAIL_VERCODE_RSP, which shows a toast.
                postEvent(new AuthEvent(Event.UNBIND_EMAIL_VERCODE_RSP, data.getInt("resultcode")));

            } catch (Exception e) {
                // The failure path posts the same event, so the user always gets a toast for a
                // send-code tap in email mode.
                postEvent(new AuthEvent(Event.UNBIND_EMAIL_VERCODE_RSP, AuthEvent.systemBusyCode));
                logger.e("sendUnbindEmailVerCode#ex:%s", e.toString());
            }
        }
    }

    /**
     * 发送绑定邮箱验证码
     */
    private class SendBindEmailCodeThread extends Thread {
        /**
         * run() reads these fields, so the values passed to the constructor are the ones sent in
         * the bind email code request.
         */
        private String email = "";
        private String password = "";
        private int userId;

        public SendBindEmailCodeThread(String email, int userId, String password) {
            super();
            this.email = email;
            this.password = password;
            this.userId = userId;
        }

        @Override
        public void run() {
            try {
                URL url = new URL("https://user.example/usermanagerandroid/sendBindEmailVerCode");
                HttpURLConnection connection = null;
                if (url.getProtocol().toLowerCase().equals("https")) {
                    SslUtils.prepareSsl();
                    HttpsURLConnection https = (HttpsURLConnection) url
                            .openConnection();
                    https.setHostnameVerifier(SslUtils.HOSTNAME_VERIFIER);
                    connection = https;
                } else {
                    connection = (HttpURLConnection) url.openConnection();
                }
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("connection", "Close");
                connection.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setRequestProperty("Accept", "*/*");
                connection.setReadTimeout(30 * 1000);
                connection.setConnectTimeout(30 * 1000);
                DataOutputStream ds = new DataOutputStream(connection.getOutputStream());
                // Form body built from email, deviceId, userId and password; unlike the unbind
                // email requests, the email is not URL-encoded here.
                ds.write(("email=" + email + "&deviceId=" + Build.DEVICE
                        + "&userId=" + userId + "&password=" + password).getBytes());
                ds.flush();
                ds.close();

                BufferedReader bReader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream()));
                StringBuffer responeStr = new StringBuffer();
                String str;
                while ((str = bReader.readLine()) != null) {
                    responeStr.append(str);
                }
                logger.i("sendBindEmailVerCode#response:%s", responeStr.toString());

                JSONObject data = (new JSONObject(responeStr.toString()))
                        .getJSONObject("result");

                // Posts BIND_EMAIL_VERCODE_RSP with the server's resultcode; the catch posts the
                // same event with systemBusyCode.
                postEvent(new AuthEvent(Event.BIND_EMAIL_VERCODE_RSP, data.getInt("resultcode")));
            } catch (Exception e) {
                postEvent(new AuthEvent(Event.BIND_EMAIL_VERCODE_RSP, AuthEvent.systemBusyCode));
                e.printStackTrace();
            }
        }
    }
}

/*
 * Lets the logged-in user bind a phone number to their account, or replace the one already bound.
 * Once the IM service connects, it encrypts the saved login password, records the user's peer id
 * and builds the form. Requesting a code starts a background POST and a 60-second countdown on the
 * code button. Every background thread reports back only by posting an AuthEvent, which
 * onEventMainThread handles. One server reply makes the client fetch the SMS code itself through
 * SMSSDK, and a successful bind updates the contact, saves the new login info and closes the
 * screen.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.sp.LoginConfigSp;
import com.brivazo.tt.R;
import com.brivazo.tt.Security;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.AuthEvent;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.SslUtils;
import com.brivazo.tt.utils.ValidationUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class ChangeAccountPhoneActivity extends BaseActivity {
    private TextView verCodeText;
    private TextView localCodeText;
    private EditText phoneInput;
    private EditText verCodeInput;
    private EditText passwordInput;
    private ImageView showPwdImage;
    private ImageView deletePhonesImage;
    private Button bindButton;
    private Logger logger = Logger.getLogger(getClass());
    private IMService imService;
    /**
     * Seconds left before the code button is enabled again. It stays -1 until startCountdown sets
     * it to 60, then the worker thread lowers it once per second and the handler reads it when it
     * draws the label.
     */
    private int countdown = -1;
    /**
     * Loop flag for the countdown thread. Reaching zero, an error reply to the code request, or
     * onDestroy clears it. Each code request sets it true again, so an earlier cancel cannot stop
     * the new countdown.
     */
    private boolean counting = true;
    private UserEntity userEntity;
    /**
     * Peer id of the logged-in user, set in onIMServiceConnected and sent with every request body.
     */
    private int userId;
    /**
     * Login info read once in onCreate; after a successful bind its password and login id are
     * saved again together with the new phone and area code.
     */
    private LoginConfigSp.LoginInfo loginInfo;
    /**
     * Area code and phone taken by submitBindPhone, kept so the BIND_PHONE_RSP handler can save
     * the values that were actually submitted.
     */
    private String localCode;
    private String phone;
    /**
     * Saved login password after encryption, sent with the code request. It stays null until the
     * service connects, and the bind request uses the password typed in the form instead.
     */
    private String encryptedPass = null;
    private boolean pwdHidden = true;
    /**
     * At most one SMSSDK handler is registered at a time: sendSmsCode replaces it and onDestroy
     * unregisters it.
     */
    private EventHandler smsEventHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is set first because initViews later inflates the form into this same
        // root.
        setContentView(getRootView());
        loginInfo = LoginConfigSp.getInstance().getLoginInfo();
        // Binding is asynchronous, so the form is built in onIMServiceConnected rather than here.
        imServiceListener.bind(this);
    }
    private IMServiceListener imServiceListener = new IMServiceListener() {

        @Override
        public void onIMServiceConnected() {
            // Event bus registration comes before any request can be sent, so no reply event is
            // missed. initViews runs last, so no click listener exists before userId and
            // encryptedPass are filled in.
            imService = imServiceListener.getIMService();
            if (imService != null) {
                registerEventBus(ChangeAccountPhoneActivity.this);
                String pass =
                        imService.getSpConfigManager().getLoginInfo().getPassword();
                encryptedPass = new String(Security.getInstance()
                        .EncryptPass(pass));
                userId = imService.getConnectionManager().getLoginUser().getPeerId();
                initViews();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };



    private void initViews() {
        userEntity = imService.getConnectionManager().getLoginUser();
        // TextUtils.isEmpty treats null and "" alike, so a contact with no phone gets the "bind"
        // title and any other contact gets the "switch" title.
        if (TextUtils.isEmpty(imService.getMessageManager().findContact(userEntity.getPeerId()).getPhone())) {
            setTitleText(getString(R.string.tv_bind_phone));
        } else {
            setTitleText(getString(R.string.tv_switch_bind_phone));
        }
        ViewGroup contentView =
                (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_change_account_phone, getRootView());
        verCodeText = (TextView) contentView.findViewById(R.id.tv_bind_vfcode);
        phoneInput = (EditText) contentView.findViewById(R.id.et_input_phones);
        phoneInput.requestFocus();
        verCodeInput = (EditText) contentView.findViewById(R.id.et_input_vfcode);
        bindButton = (Button) contentView.findViewById(R.id.btn_bind_complete);
        passwordInput = (EditText) contentView.findViewById(R.id.et_input_account_pwd);
        localCodeText = (TextView) contentView.findViewById(R.id.tv_local_code);
        showPwdImage = (ImageView) contentView.findViewById(R.id.img_show_pwd);
        deletePhonesImage =
                (ImageView) contentView.findViewById(R.id.img_delete_phones);
        bindButton.setOnClickListener(bindClickListener);
        verCodeText.setOnClickListener(sendCodeClickListener);
        localCodeText.setOnClickListener(areaCodeClickListener);
        showPwdImage.setOnClickListener(showPwdListener);
        deletePhonesImage.setOnClickListener(clearPhoneClickListener);
    }

    private View.OnClickListener showPwdListener = new
            View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changing the transformation method resets the cursor, so both branches move
                    // it to the length of the trimmed text. The flag records which state is now
                    // shown.
                    String pwd = passwordInput.getText().toString().trim();
                    if (pwdHidden == true) {
                        pwdHidden = false;
                        showPwdImage.setImageResource(R.mipmap.img_login_pwd_visible);
                        passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        passwordInput.setSelection(pwd.length());
                    } else {
                        showPwdImage.setImageResource(R.mipmap.img_login_pwd_invisible);
                        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        passwordInput.setSelection(pwd.length());
                        pwdHidden = true;
                    }
                }
            };

    private View.OnClickListener bindClickListener = new
            View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitBindPhone();
                }
            };

    private View.OnClickListener areaCodeClickListener = new
            View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChangeAccountPhoneActivity.this,
                            SelectAreaCodeActivity.class);
                    // The picker's answer is accepted in onActivityResult only when its result
                    // code equals this value.
                    int requestCode = 100;
                    startActivityForResult(intent, requestCode);
                }
            };

    private View.OnClickListener sendCodeClickListener = new
            View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String phoneNumber = phoneInput.getText().toString().trim();
                    // substring(1) drops the first character of the shown area code, so a label
                    // "+44" becomes "44". An empty label would throw here.
                    String localNumber = localCodeText.getText().toString().substring(1);
                    counting = true;
                    if (!ValidationUtils.isValidPhone(phoneNumber)) {
                        showToastRes(R.string.toast_phone_invalid);
                        phoneInput.requestFocus();
                    } else {
                        verCodeInput.requestFocus();
                        // The code request runs off the UI thread, and the countdown starts at
                        // once whatever the server answers. An error reply clears counting, which
                        // ends the countdown early.
                        SendBindPhoneCodeThread sendBindPhoneCodeThread =
                                new SendBindPhoneCodeThread(phoneNumber, localNumber, userId, encryptedPass);
                        sendBindPhoneCodeThread.start();
                        startCountdown();
                    }
                }
            };

    private View.OnClickListener clearPhoneClickListener = new
            View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a non-empty field is cleared and refocused; tapping on an empty field
                    // does nothing.
                    if (phoneInput.getText().toString().length() > 0) {
                        phoneInput.setText("");
                        phoneInput.requestFocus();
                    }

                }
            };

    @Override
    protected void onActivityResult(int requestCode, int
            resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The label is updated only when the picker returns a result code equal to the request
        // code 100 and puts the code under "phone_local_code".
        if (requestCode == resultCode) {
            String area = data.getStringExtra("phone_local_code");
            localCodeText.setText(area);
        }
    }

    private void submitBindPhone() {
        // The checks run in order and stop at the first failure, which shows a toast and focuses
        // the field at fault. Phone and area code go into fields because the success handler saves
        // them later.
        phone = phoneInput.getText().toString().trim();
        String verCode = verCodeInput.getText().toString().trim();
        localCode = localCodeText.getText().toString().substring(1).trim();
        String password = passwordInput.getText().toString().trim();
        // The typed password is encrypted before validation, so this happens even when a later
        // check rejects the form.
        String encryptedPassword = new String(Security.getInstance()
                .EncryptPass(password));
        if (TextUtils.isEmpty(phone)) {
            showToastRes(R.string.toast_phone_is_empty);
            phoneInput.requestFocus();
        } else if (!ValidationUtils.isValidPhone(phone)) {
            showToastRes(R.string.toast_phone_invalid);
            phoneInput.requestFocus();
        } else if (TextUtils.isEmpty(verCode)) {
            showToastRes(R.string.tv_hint_enter_email_vfcode);
            verCodeInput.requestFocus();
        } else if (TextUtils.isEmpty(password)) {
            showToastRes(R.string.tv_input_account_pwd);
            passwordInput.requestFocus();
        } else {
            // All checks passed; the request runs on its own thread and its outcome comes back as
            // BIND_PHONE_RSP.
            BindPhoneThread bindPhoneThread = new
                    BindPhoneThread(phone, localCode, verCode, userId, encryptedPassword);
            bindPhoneThread.start();
        }
    }


    // 100: 刷新倒计时显示, 101: 倒计时结束, 恢复获取验证码按钮
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    verCodeText.setEnabled(false);
                    verCodeText.setText(String.format(getString(R.string.createuser_tick), countdown));
                    break;
                case 101:
                    verCodeText.setText(R.string.tv_get_vfcode);
                    verCodeText.setEnabled(true);
                    counting = true;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Trace: the label shows 60 at once. Each loop sleeps one second, sends 100, then lowers
     * countdown, so the label usually shows 59, 58 and so on. When countdown reaches 0 the loop
     * clears counting and sends 101 to restore the button. If counting is cleared from outside
     * while countdown is still above 0, the loop exits and the final check sends 101 instead.
     */
    private void startCountdown() {
        countdown = 60;
        verCodeText.setEnabled(false);
        verCodeText.setText(String.format(getString(R.string.createuser_tick), countdown));
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (counting) {
                    try {
                        Thread.sleep(1000);
                        countdownHandler.sendEmptyMessage(100);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop goes on and still counts that
                        // pass.
                        e.printStackTrace();
                    }
                    countdown--;
                    if (countdown <= 0) {
                        counting = false;
                        countdownHandler.sendEmptyMessage(101);
                    }
                }
                if (countdown > 0 && counting == false) {
                    countdownHandler.sendEmptyMessage(101);
                }
            }
        }).start();
    }

    /**
     * 通过 SMSSDK 发送短信验证码
     *
     * @param area  区号
     * @param phone 手机号
     */

    private void sendSmsCode(String area, String phone) {
        // The previous handler is unregistered so that one request produces only one callback.
        if (smsEventHandler != null) {
            SMSSDK.unregisterEventHandler(smsEventHandler);
        }
        smsEventHandler = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                // A completed code request posts a success reply. A completed submit event does
                // nothing, and any other result posts systemBusyCode, which on the UI thread shows
                // an error and stops the countdown.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {

                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        // 验证码已发送
                        postEvent(new AuthEvent(AuthEvent.Event.BIND_PHONE_VERCODE_RSP,
                                AuthEvent.successCode));
                    }
                } else {
                    postEvent(new AuthEvent(AuthEvent.Event.BIND_PHONE_VERCODE_RSP,
                            AuthEvent.systemBusyCode));
                }
            }
        };
        SMSSDK.registerEventHandler(smsEventHandler);
        // The SMSSDK request runs asynchronously, and its outcome comes back only through
        // afterEvent above.
        SMSSDK.getVerificationCode("6340418", area, phone);
    }


    /**
     * Handles every AuthEvent this screen posts and updates views, so it must run on the main
     * thread as its name says. Replies from the background threads and from the SMSSDK callback
     * all arrive here.
     */
    public void onEventMainThread(AuthEvent authEvent) {
        switch (authEvent.getEvent()) {
            case BIND_PHONE_VERCODE_REQ:
                // Area and phone are read again from the fields at this moment, not taken from the
                // values sent to the server, so an edit made in between is what SMSSDK receives.
                String area = localCodeText.getText().toString().substring(1).trim();
                String phone = phoneInput.getText().toString().trim();
                sendSmsCode(area, phone);
                break;

            case BIND_PHONE_VERCODE_RSP:
                if (AuthEvent.successCode == authEvent.getErrorCode()) {
                    showToastRes(R.string.tv_vfcode_has_send);
                } else {
                    showToast(AuthEvent.getErrorMessage(this, authEvent.getErrorCode()));
                    // Clearing counting makes the countdown thread exit within a second and send
                    // 101, which enables the code button again.
                    counting = false;
                }
                break;

            // Sent by BindPhoneThread. It also comes from SendBindPhoneCodeThread when the server
            // selects the SMS SDK path but returns a code other than "0", and that reply goes
            // through this same branch.
            case BIND_PHONE_RSP:
                dismissLoadingDialog();
                if (AuthEvent.successCode == authEvent.getErrorCode()) {
                    showToastRes(R.string.tv_bind_phone_sucess);
                    // The contact is updated from the current field text. Login info is saved with
                    // the phone and area code captured at submit time and the password and login
                    // id read in onCreate.
                    imService.getMessageManager().updatePhone(userId,
                            phoneInput.getText().toString().trim());
                    postEvent(UserInfoEvent.USER_INFO_UPDATE);
                    LoginConfigSp.getInstance().saveLoginInfo(this.phone, loginInfo.getPassword()
                            , loginInfo.getLoginId(), localCode);
                    finish();
                } else {
                    showToast(AuthEvent.getErrorMessage(this, authEvent.getErrorCode()));
                }
                break;

            // Replies from the email code and email bind threads, handled like the phone replies:
            // on success a toast, plus for the bind a contact update, a user-info broadcast and
            // closing the screen.
            case BIND_EMAIL_VERCODE_RSP:
                dismissLoadingDialog();
                if (AuthEvent.successCode == authEvent.getErrorCode()) {
                    showToastRes(R.string.tv_vfcode_has_send);
                } else {
                    showToast(AuthEvent.getErrorMessage(this, authEvent.getErrorCode()));
                }
                break;

            case BIND_EMAIL_RSP:
                dismissLoadingDialog();
                if (AuthEvent.successCode == authEvent.getErrorCode()) {
                    showToastRes(R.string.tv_bind_email_sucess);
                    imService.getMessageManager().updateEmail(userId,
                            phoneInput.getText().toString().trim());
                    postEvent(UserInfoEvent.USER_INFO_UPDATE);
                    finish();
                } else {
                    showToast(AuthEvent.getErrorMessage(this, authEvent.getErrorCode()));
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbinding, the bus is unregistered so later replies from threads still running are
        // not delivered to this activity. Clearing counting ends the countdown thread, and the
        // SMSSDK handler is removed.
        imServiceListener.unbind(this);
        unregisterEventBus(this);
        counting = false;
        if (smsEventHandler != null) {
            SMSSDK.unregisterEventHandler(smsEventHandler);
        }
    }

    /**
     * Sends the bind form and always posts exactly one BIND_PHONE_RSP: the server's result code,
     * or systemBusyCode if any step throws. The constructor copies the values, so later edits to
     * the form do not affect a request already started.
     */
    private class BindPhoneThread extends Thread {
        private String phone = "";
        private String localCode = "";
        private String verCode = "";
        private String password = "";
        private int userId;

        BindPhoneThread(String phone, String localCode, String verCode, int userId, String password) {
            this.phone = phone;
            this.localCode = localCode;
            this.verCode = verCode;
            this.userId = userId;
            this.password = password;
        }

        @Override
        public void run() {

            try {
                URL url = new URL("https://api.example/usermanagerandroid/bindPhone");
                HttpURLConnection urlConn = null;
                // For an https URL, SslUtils.init runs before the connection opens and the
                // connection uses SslUtils.hostnameVerifier. Other protocols open a plain
                // HttpURLConnection.
                if (url.getProtocol().toLowerCase().equals("https")) {
                    SslUtils.init();
                    HttpsURLConnection https = (HttpsURLConnection) url
                            .openConnection();
                    https.setHostnameVerifier(SslUtils.hostnameVerifier);
                    urlConn = https;
                } else {
                    urlConn = (HttpURLConnection) url.openConnection();
                }
                urlConn.setDoOutput(true);
                urlConn.setDoInput(true);
                urlConn.setUseCaches(false);
                urlConn.setRequestMethod("POST");
                urlConn.setRequestProperty("connection", "Close");
                urlConn.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                urlConn.setRequestProperty("Accept", "*/*");
                // Read and connect timeouts are 30000 ms each, so a silent server fails after 30
                // seconds and falls into the catch as systemBusyCode.
                urlConn.setReadTimeout(30000);
                urlConn.setConnectTimeout(30000);
                OutputStream printout = new DataOutputStream(urlConn.getOutputStream());

                // The body is key=value pairs joined by '&' in this order: phone, localCode,
                // verCode, deviceId from Build.DEVICE, userId and the encrypted password.
                StringBuilder content = new StringBuilder();
                content.append("phone=").append(phone);
                content.append("&localCode=").append(localCode);
                content.append("&verCode=").append(verCode);
                content.append("&deviceId=").append(android.os.Build.DEVICE);
                content.append("&userId=").append(userId);
                content.append("&password=").append(password);
                logger.debug("bindPhone#:" + url.toString());
                printout.write(content.toString().getBytes());
                printout.flush();
                printout.close();

                BufferedReader bufferedReader = null;
                StringBuffer stringBuffer = new StringBuffer();
                String str = "";
                // The finally block closes the reader and disconnects even when reading fails; the
                // exception still reaches the outer catch.
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
                    while ((str = bufferedReader.readLine()) != null) {
                        stringBuffer.append(str);
                    }
                } finally {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                    urlConn.disconnect();
                }

                logger.debug("bindPhone#response:%s", stringBuffer.toString());

                // Lines are joined without separators. The reply must be a JSON object holding a
                // "result" object with an integer "resultcode"; a missing key throws
                // JSONException, which becomes systemBusyCode.
                JSONObject jsonResult = new JSONObject(stringBuffer.toString());
                JSONObject resultObj = jsonResult.getJSONObject("result");

                int resultCode = resultObj.getInt("resultcode");

                postEvent(new AuthEvent(AuthEvent.Event.BIND_PHONE_RSP, resultCode));

            } catch (Exception ex) {
                postEvent(new AuthEvent(AuthEvent.Event.BIND_PHONE_RSP, AuthEvent.systemBusyCode));
                logger.error("bindPhone#ex:%s", ex.toString());
            }
        }
    }


    /**
     * Same POST pattern as BindPhoneThread, sending email, verCode, deviceId, userId and password
     * to the email bind endpoint. It posts one BIND_EMAIL_RSP with the server code, or
     * systemBusyCode on any exception.
     */
    private class BindEmailThread extends Thread {
        private String email = "";
        private String password = "";
        private String verCode = "";
        private int userId;

        BindEmailThread(String email, String verCode, int userId, String password) {
            this.email = email;
            this.verCode = verCode;
            this.password = password;
            this.userId = userId;
        }

        @Override
        public void run() {
            try {

                URL url = new URL("https://api.example/usermanagerandroid/bindEmail");
                HttpURLConnection urlConn = null;
                if (url.getProtocol().toLowerCase().equals("https")) {
                    SslUtils.init();
                    HttpsURLConnection https = (HttpsURLConnection) url
                            .openConnection();
                    https.setHostnameVerifier(SslUtils.hostnameVerifier);
                    urlConn = https;
                } else {
                    urlConn = (HttpURLConnection) url.openConnection();
                }

                urlConn.setDoOutput(true);
                urlConn.setDoInput(true);
                urlConn.setUseCaches(false);
                urlConn.setRequestMethod("POST");
                urlConn.setRequestProperty("connection", "Close");
                urlConn.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                urlConn.setRequestProperty("Accept", "*/*");
                urlConn.setReadTimeout(30000);
                urlConn.setConnectTimeout(30000);

                OutputStream printout = new DataOutputStream(urlConn.getOutputStream());
                StringBuilder content = new StringBuilder();
                content.append("email=").append(email);
                content.append("&verCode=").append(verCode);
                content.append("&deviceId=").append(android.os.Build.DEVICE);
                content.append("&userId=").append(userId);
                content.append("&password=").append(password);
                logger.debug("bindEmail#:" + url.toString());
                printout.write(content.toString().getBytes());
                printout.flush();
                printout.close();

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
                StringBuffer stringBuffer = new StringBuffer();
                String str = "";
                while ((str = bufferedReader.readLine()) != null) {
                    stringBuffer.append(str);
                }

                logger.debug("bindEmail#response:%s", stringBuffer.toString());
                JSONObject jsonResult = new JSONObject(stringBuffer.toString());
                JSONObject resultObj = jsonResult.getJSONObject("result");
                int resultCode = resultObj.getInt("resultcode");
                postEvent(new AuthEvent(AuthEvent.Event.BIND_EMAIL_RSP, resultCode));

            } catch (Exception ex) {
                postEvent(new AuthEvent(AuthEvent.Event.BIND_EMAIL_RSP, AuthEvent.systemBusyCode));
                logger.error("bindEmail#ex:%s", ex.toString());
            }
        }
    }


    /**
     * Asks the server for an email verification code with the same POST pattern and posts one
     * BIND_EMAIL_VERCODE_RSP with the server code, or systemBusyCode on any exception.
     */
    private class SendBindEmailCodeThread extends Thread {
        private String email = "";
        private String password = "";
        private int userId;

        public SendBindEmailCodeThread(String email, int userId, String password) {
            this.email = email;
            this.password = password;
            this.userId = userId;
        }

        @Override
        public void run() {
            try {

                URL url = new URL("https://api.example/usermanagerandroid/sendBindEmailVerCode");
                HttpURLConnection urlConn = null;
                if (url.getProtocol().toLowerCase().equals("https")) {
                    SslUtils.init();
                    HttpsURLConnection https = (HttpsURLConnection) url
                            .openConnection();
                    https.setHostnameVerifier(SslUtils.hostnameVerifier);
                    urlConn = https;
                } else {
                    urlConn = (HttpURLConnection) url.openConnection();
                }

                urlConn.setDoOutput(true);
                urlConn.setDoInput(true);
                urlConn.setUseCaches(false);
                urlConn.setRequestMethod("POST");
                urlConn.setRequestProperty("connection", "Close");
                urlConn.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                urlConn.setRequestProperty("Accept", "*/*");
                urlConn.setReadTimeout(30000);
                urlConn.setConnectTimeout(30000);

                OutputStream printout = new
                        DataOutputStream(urlConn.getOutputStream());
                StringBuilder content = new StringBuilder();
                content.append("email=").append(email);
                content.append("&deviceId=").append(android.os.Build.DEVICE);
                content.append("&userId=").append(userId);
                content.append("&password=").append(password);
                logger.debug("sendBindEmailVerCode#:" + url.toString());
                printout.write(content.toString().getBytes());
                printout.flush();
                printout.close();

                BufferedReader bufferedReader = new BufferedReader(new
                        InputStreamReader(urlConn.getInputStream()));
                StringBuffer stringBuffer = new StringBuffer();
                String str = "";
                while ((str = bufferedReader.readLine()) != null) {
                    stringBuffer.append(str);
                }

                logger.debug("sendBindEmailVerCode#response:%s", stringBuffer.toString());
                JSONObject jsonResult = new JSONObject(stringBuffer.toString());
                JSONObject resultObj = jsonResult.getJSONObject("result");
                int resultCode = resultObj.getInt("resultcode");

                postEvent(new AuthEvent(AuthEvent.Event.BIND_EMAIL_VERCODE_RSP, resultCode));

            } catch (Exception ex) {
                postEvent(new AuthEvent(AuthEvent.Event.BIND_EMAIL_VERCODE_RSP, AuthEvent.systemBusyCode));
                logger.error("sendBindEmailVerCode#ex:%s", ex.toString());
            }
        }
    }

    /**
     * Asks the server to start phone verification. The reply picks one of three events, so the UI
     * thread either shows the result, reports it as a bind reply, or fetches the code through
     * SMSSDK.
     */
    private class SendBindPhoneCodeThread extends Thread {
        private String phone = "";
        private String localCode = "";
        private String password = "";
        private int userId;

        SendBindPhoneCodeThread(String phone, String localCode, int userId, String password) {
            this.phone = phone;
            this.localCode = localCode;
            this.userId = userId;
            this.password = password;
        }

        @Override
        public void run() {
            try {
                URL url = new URL("https://api.example/usermanagerandroid/sendBindVerCode");
                HttpURLConnection urlConn = null;
                // Same connection setup as the other threads: SslUtils.init and its hostname
                // verifier for https, a plain connection otherwise.
                if (url.getProtocol().toLowerCase().equals("https")) {
                    SslUtils.init();
                    HttpsURLConnection https = (HttpsURLConnection) url
                            .openConnection();
                    https.setHostnameVerifier(SslUtils.hostnameVerifier);
                    urlConn = https;
                } else {
                    urlConn = (HttpURLConnection) url.openConnection();
                }
                urlConn.setDoOutput(true);
                urlConn.setDoInput(true);
                urlConn.setUseCaches(false);
                urlConn.setRequestMethod("POST");
                urlConn.setRequestProperty("connection", "Close");
                urlConn.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                urlConn.setRequestProperty("Accept", "*/*");
                urlConn.setReadTimeout(30000);
                urlConn.setConnectTimeout(30000);
                OutputStream printout = new DataOutputStream(urlConn.getOutputStream());

                // Same body as the bind request minus verCode: phone, localCode, deviceId, userId
                // and password.
                StringBuilder content = new StringBuilder();
                content.append("phone=").append(phone);
                content.append("&localCode=").append(localCode);
                content.append("&deviceId=").append(android.os.Build.DEVICE);
                content.append("&userId=").append(userId);
                content.append("&password=").append(password);
                logger.debug("sendBindVerCode#:" + url.toString());
                printout.write(content.toString().getBytes());
                printout.flush();
                printout.close();

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
                StringBuffer stringBuffer = new StringBuffer();
                String str = "";
                while ((str = bufferedReader.readLine()) != null) {
                    stringBuffer.append(str);
                }

                logger.debug("sendBindVerCode#response:%s", stringBuffer.toString());
                JSONObject jsonResult = new JSONObject(stringBuffer.toString());
                JSONObject resultObj = jsonResult.getJSONObject("result");

                // A missing "usemob" key counts as false. getString turns an integer value into
                // text, so a reply with resultcode 0 matches "0" and posts BIND_PHONE_VERCODE_REQ,
                // which calls sendSmsCode on the UI thread. Any other code posts BIND_PHONE_RSP.
                // Without the flag the integer code goes straight into BIND_PHONE_VERCODE_RSP.
                if (resultObj.has("usemob") && resultObj.getBoolean("usemob")) {
                    //使用 Mob 短信 SDK
                    if ("0".equals(resultObj.getString("resultcode"))) {

                        //客户端自己处理短信验证
                        postEvent(new AuthEvent(AuthEvent.Event.BIND_PHONE_VERCODE_REQ));
                    } else {
                        postEvent(new AuthEvent(AuthEvent.Event.BIND_PHONE_RSP, resultObj.getInt("resultcode")));
                    }
                } else {
                    //不使用 Mob 短信 SDK
                    postEvent(new AuthEvent(AuthEvent.Event.BIND_PHONE_VERCODE_RSP, resultObj.getInt("resultcode")));
                }
            } catch (Exception ex) {
                // Any failure is reported as a code-request reply, so the UI shows the busy
                // message and stops the countdown.
                postEvent(new AuthEvent(AuthEvent.Event.BIND_PHONE_VERCODE_RSP, AuthEvent.systemBusyCode));
                ex.printStackTrace();
            }
        }

    }

}

/*
 * Drives phone-number sign-up: the screen stays empty until the IM service connects, and only then
 * does it build the form, wire the click handlers and start location. Asking for a code runs a
 * background POST whose reply either gives a result code directly or hands the send to SMSSDK, and
 * every outcome comes back as an AuthEvent handled on the main thread. Registering posts the form
 * with a hashed password and the current coordinates. On success the activity binds a location
 * point, logs in through the IM service and finishes once a LoginEvent reports success. A separate
 * thread drives the 60-second resend countdown through uiHandler, and clearing countdownRunning
 * stops it.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Build;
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
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.baidu.location.BDLocation;
import com.brivazo.tt.R;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.imservice.event.AuthEvent;
import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.AppUtil;
import com.brivazo.tt.utils.BaiduLbsHelper;
import com.brivazo.tt.utils.Logger;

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
 * 注册个人用户
 */
public class RegisterActivity extends BaseActivity{
	   private Logger log=Logger.getLogger(RegisterActivity.class);


	    /**
	     * Starts true, so the first tap on the eye icon masks the password and shows the invisible
	     * icon; the flag tracks the state the toggle believes the field is in.
	     */
	    private boolean pwdVisible = true;
	    /**
	     * Seconds left before the code button is usable again; the countdown thread writes it and
	     * uiHandler reads it on the main thread.
	     */
	    private int countdown = 60;
	    /**
	     * Cleared by onPause, onDestroy or a failed code reply so the countdown thread stops at
	     * its next check; startCountdown sets it again.
	     */
	    private boolean countdownRunning = true;
	    /**
	     * The SMSSDK callback currently registered, kept so it can be unregistered before a new
	     * request and in onDestroy.
	     */
	    private EventHandler smsHandler;

	    /**
	     * Set only once the service connects; loginIm does nothing while it is null.
	     */
	    private IMService imService;

	    //bind data

	    private IMServiceListener imListener = new IMServiceListener() {
	        // Runs once the IM service is bound. Only after this do the views exist and the click
	        // handlers and event subscription take effect, so no code request or registration can
	        // start earlier. A null service returns before any of that and leaves the screen
	        // without its form.
	        @Override
	        public void onIMServiceConnected() {
	        	 imService = imListener.getIMService();
	             if (imService == null) {
	                 logger.info("LoginActivity#imService is null");
	                 return;
	             }
	             IMApplication.imServiceReady = true;
	             // Subscribing here, before any request can be sent, lets the AuthEvent and
	             // LoginEvent posts from worker threads reach the onEventMainThread methods.
	             RegisterActivity.this.registerEventBus(RegisterActivity.this);
	             com.brivazo.tt.app.AppStateManager.getInstance().setActive(true);
	             // initView must run before initListeners, because the listeners are attached to
	             // the views it looks up.
	             initView();
	             initListeners();
	             ((IMApplication)getApplication()).startLocation();
	        }

	        @Override
	        public void onServiceDisconnected() {

	        }
	    };
	    /**
	     * These view fields stay null until initView runs after the service connects.
	     */
	    private TextView localCodeView;
	    private TextView getVerCodeView;
	    private ImageView clearPhoneBtn;
	    private ImageView showPwdBtn;
	    private EditText phoneEdit;
	    private EditText verCodeEdit;
	    private EditText userNameEdit;
	    private EditText pwdEdit;
	    private Button registerBtn;

	    private View.OnClickListener selectAreaListener = new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	            // Request code 100 is checked in onActivityResult, which applies the picked code
	            // only when the picker also returns result code 100.
	            Intent intent = new Intent(RegisterActivity.this, SelectAreaCodeActivity.class);
	            startActivityForResult(intent, 100);
	        }
	    };

	    private View.OnClickListener getVerCodeListener = new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	            String phone = phoneEdit.getText().toString();
	            // Drops the first character of the area-code label, so a label such as "+86" sends
	            // "86"; the label needs at least one character.
	            String localCode = localCodeView.getText().toString().substring(1);
	            log.info("shares#the phones  is %s and the local code is %s", phone, localCode);
	            // Stops before any network call or countdown when the number is empty or fails the
	            // phone check.
	            if (TextUtils.isEmpty(phone) || !ValidationUtils.isPhoneNumber(phone)) {
	                showToastRes(R.string.tv_input_phone);
	                return;
	            }

	            // The request runs off the main thread. The countdown starts at once, before the
	            // server answers, and a failed reply later stops it.
	            new SendVerCodeThread(phone, localCode).start();
	            showLoadingDialog();
	            startCountdown();
	        }
	    };

	    /**
	     * Asks the account server whether the number may receive a sign-up code. The result
	     * reaches the UI only as an AuthEvent: REGIST_VERCODE_REQ when the server hands sending to
	     * SMSSDK, REGIST_VERCODE_RSP with the server's code otherwise, and REGIST_VERCODE_RSP with
	     * systemBusyCode on any exception.
	     */
	    private class SendVerCodeThread extends Thread {
	        private String phone = "";
	        private String localCode = "";
	        SendVerCodeThread(String phone, String localCode) {
	            this.phone = phone;
	            this.localCode = localCode;
	        }

	        @Override
	        public void run() {
	            try {
	                URL url = new URL("https://accounts.example/usermanagerandroid/sendRegistVerCode");
	                HttpURLConnection conn;
	                // Both branches yield an HttpURLConnection; the HTTPS subclass gets no extra
	                // setup here.
	                if ("https".equals(url.getProtocol().toLowerCase())) {
	                    HttpsURLConnection https = (HttpsURLConnection) url.openConnection();
	                    conn = https;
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
	                // 30 * 1000 ms gives 30-second read and connect timeouts; a timeout throws and
	                // ends in the system-busy event.
	                conn.setReadTimeout(30 * 1000);
	                conn.setConnectTimeout(30 * 1000);

	                try {
	                DataOutputStream out = new DataOutputStream(conn.getOutputStream());
	                // The body fields are phone, localCode and the Build.DEVICE name; getBytes
	                // uses the platform default charset, which is UTF-8 on Android.
	                String content = "phone=" + phone + "&localCode=" + localCode
	                        + "&deviceId=" + Build.DEVICE;
	                out.write(content.getBytes());
	                out.flush();
	                out.close();

	                // Response lines are joined without separators, which is enough for a single
	                // JSON object.
	                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
	                StringBuffer resultBuffer = new StringBuffer();
	                String tempLine;
	                while ((tempLine = reader.readLine()) != null) {
	                    resultBuffer.append(tempLine);
	                }
	                reader.close();
	                // Only the nested result object is read; a missing key or a non-JSON body
	                // throws and falls through to the catch below.
	                JSONObject result = new JSONObject(resultBuffer.toString()).getJSONObject("result");

	                // Example: {"usemob":true,"resultcode":"0"} posts REGIST_VERCODE_REQ, so the
	                // main thread calls requestVerCode. usemob true with any other code, or usemob
	                // absent or false, posts REGIST_VERCODE_RSP carrying resultcode as an int.
	                if (result.has("usemob") && result.getBoolean("usemob")) {
	                    if ("0".equals(result.getString("resultcode"))) {
	                        // 交给 SMSSDK 发送验证码
	                        AuthEvent event = new
	                                AuthEvent(AuthEvent.Event.REGIST_VERCODE_REQ);
	                        postEvent(event);
	                    } else {
	                        AuthEvent event = new
	                                AuthEvent(AuthEvent.Event.REGIST_VERCODE_RSP,
	                                result.getInt("resultcode"));
	                        postEvent(event);
	                    }
	                } else {
	                    AuthEvent event = new
	                            AuthEvent(AuthEvent.Event.REGIST_VERCODE_RSP,
	                            result.getInt("resultcode"));
	                    postEvent(event);
	                }
	                } finally {
	                    // Runs whether or not the exchange succeeded, so the connection is
	                    // released before any exception reaches the outer catch.
	                    conn.disconnect();
	                }

	            } catch (Exception e) {
	                AuthEvent event = new
	                        AuthEvent(AuthEvent.Event.REGIST_VERCODE_RSP, AuthEvent.systemBusyCode);
	                postEvent(event);
	                e.printStackTrace();
	            }
	        }

	    }

	    private View.OnClickListener clearPhoneListener = new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	            // Clears and refocuses only when there is text, so a tap on an empty field does
	            // nothing.
	            if (phoneEdit.getText().toString().length() > 0) {
	                phoneEdit.setText("");
	                phoneEdit.requestFocus();
	            }
	        }
	    };

	    private View.OnClickListener togglePwdListener = new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	            if (pwdVisible) {
	                pwdVisible = false;
	                showPwdBtn.setImageResource(R.mipmap.img_login_pwd_invisible);
	                pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
	            } else {
	                pwdVisible = true;
	                showPwdBtn.setImageResource(R.mipmap.img_login_pwd_visible);
	                pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
	            }

	            // Puts the cursor back after the last character once the transformation has
	            // changed.
	            if (pwdEdit.getText().toString().length() > 0) {
	                pwdEdit.setSelection(pwdEdit.getText().toString().length());
	            }
	        }
	    };

	    private View.OnClickListener registerListener = new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	            String verCode = verCodeEdit.getText().toString();
	            String userName = userNameEdit.getText().toString();
	            String password = pwdEdit.getText().toString();
	            String phone = phoneEdit.getText().toString();
	            String localCode = localCodeView.getText().toString().substring(1);
	            // The checks run in order and only the first failure is shown: code, then name,
	            // then a password of at least 5 characters.
	            if (TextUtils.isEmpty(verCode)) {
	                showToastRes(R.string.tv_input_recive_sms);
	            } else if (TextUtils.isEmpty(userName)) {
	                showToastRes(R.string.tv_input_user_name);
	            } else if (TextUtils.isEmpty(password) || password.length() < 5) {
	                showToastRes(R.string.tv_register_pwd);
	            } else {
	            	// Coordinates come from the application's latest location fix and are passed
	            	// as decimal strings; location updates stop once the request has started.
	            	BDLocation currentlocation=((IMApplication)getApplication()).getCurrentLocation();
	            	RegisterThread rt=new RegisterThread(phone, localCode, userName, password,verCode,
				currentlocation.getLatitude()+"",currentlocation.getLongitude()+"");
	            	rt.start();
	            	((IMApplication)getApplication()).stopLocation();
	                showLoadingDialog();
	            }
	        }
	    };

	    /**
	     * Posts the registration form and reports the server's resultcode as a REGIST_RSP
	     * AuthEvent, or systemBusyCode on any exception, for onEventMainThread to handle.
	     */
	    private class RegisterThread extends Thread {
	        private String phone = "";
	        private String localCode = "";
	        private String nickName = "";
	        private String password = "";
	        private String verCode = "";
	        private String latitude="";
	        private String longitude="";
	        RegisterThread(
	        		String phone, String localCode, String nickName,
	                String password, String verCode,String latitude,String longitude) {
	            this.phone = phone;
	            this.localCode = localCode;
	            this.nickName = nickName;
	            this.password = password;
	            this.verCode = verCode;
	            this.latitude=latitude;
	            this.longitude=longitude;
	        }

	        @Override
	        public void run() {
	            try {
	                URL url = new URL("https://accounts.example/usermanagerandroid/regist");
	                HttpURLConnection conn;
	                if ("https".equals(url.getProtocol().toLowerCase())) {
	                    HttpsURLConnection https = (HttpsURLConnection) url.openConnection();
	                    conn = https;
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

	                try {
	                DataOutputStream out = new DataOutputStream(conn.getOutputStream());
	                StringBuilder sb=new StringBuilder();
	                // Text fields are URL-encoded as UTF-8. The password goes out only as the
	                // lowercase form of AppUtil.hashPassword's output; the plain password is not
	                // sent.
	                sb.append("phone=").append(URLEncoder.encode(phone, "UTF-8"))
							.append("&localCode=").append(URLEncoder.encode(localCode, "UTF-8"))
							.append("&password=").append(AppUtil.hashPassword(password).toLowerCase())
							.append("&nickName=").append(URLEncoder.encode(nickName, "UTF-8"))
							.append("&verCode=").append(URLEncoder.encode(verCode, "UTF-8"))
							.append("&deviceId=").append(URLEncoder.encode(Build.DEVICE, "UTF-8"));
	                // Each coordinate is appended only when it is non-empty.
	                if(!TextUtils.isEmpty(latitude)){
	                	sb.append("&latitude=").append(latitude);
	                }
	                if(!TextUtils.isEmpty(longitude)){
	                	sb.append("&longitude=").append(longitude);
	                }
	                out.write(sb.toString().getBytes());
	                out.flush();
	                out.close();

	                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
	                StringBuffer resultBuffer = new StringBuffer();
	                String tempLine;
	                while ((tempLine = reader.readLine()) != null) {
	                    resultBuffer.append(tempLine);
	                }
	                reader.close();
	                log.info("regist#response:%s",resultBuffer.toString());
	                // Every resultcode, success or failure, goes into the event; onEventMainThread
	                // then branches on isSuccess.
	                JSONObject result = new JSONObject(resultBuffer.toString()).getJSONObject("result");
	                AuthEvent event = new
	                        AuthEvent(AuthEvent.Event.REGIST_RSP, result.getInt("resultcode"));
	                postEvent(event);
	                } finally {
	                    conn.disconnect();
	                }

	            } catch (Exception e) {
	                AuthEvent event = new
	                        AuthEvent(AuthEvent.Event.REGIST_RSP, AuthEvent.systemBusyCode);
	                postEvent(event);
	                log.error("regist#ex:%s", e.toString());
	            }
	        }
	    }

	    /**
	     * Runs on the main thread and is the only place the countdown touches the code button.
	     * Message 100 shows the remaining seconds and keeps the button disabled; message 101
	     * restores the label and enables it again.
	     */
	    private Handler uiHandler = new Handler() {
	        @Override
	        public void handleMessage(Message msg) {
	            super.handleMessage(msg);
	            switch (msg.what) {
	                case 100:
	                    getVerCodeView.setText(String.format(getString(R.string.createuser_tick), countdown));
	                    getVerCodeView.setEnabled(false);
	                    break;
	                case 101:
	                    getVerCodeView.setText(R.string.tv_get_vfcode);
	                    getVerCodeView.setEnabled(true);
	                    break;
	                default:
	                    break;
	            }
	        }
	    };

	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Only the base root view is set here; initView inflates the form into it later, after
	        // the service connects.
	        setContentView(getRootView());
	        imListener.connect(this);
	    }

	    private void initView() {
	        setTitleText(R.string.tv_register);

	        // Inflating with getRootView as parent attaches the layout to it and returns that
	        // root, so the lookups below search the root view.
	        ViewGroup v = (ViewGroup) LayoutInflater.from(this).inflate(
	                R.layout.activity_register, getRootView());
	        localCodeView = (TextView)v.findViewById(R.id.tv_local_code);
	        getVerCodeView = (TextView)v.findViewById(R.id.tv_get_register_vfcode);
	        clearPhoneBtn = (ImageView)v.findViewById(R.id.img_delete_phones);
	        showPwdBtn = (ImageView)v.findViewById(R.id.img_show_pwd);
	        phoneEdit = (EditText)v.findViewById(R.id.et_input_phones);
	        verCodeEdit = (EditText)v.findViewById(R.id.et_input_vfcode);
	        userNameEdit = (EditText)v.findViewById(R.id.et_input_user_name);
	        pwdEdit = (EditText)v.findViewById(R.id.et_input_pwd);
	        registerBtn = (Button)v.findViewById(R.id.btn_login);
	    }



	    private void initListeners() {
	        localCodeView.setOnClickListener(selectAreaListener);
	        getVerCodeView.setOnClickListener(getVerCodeListener);
	        clearPhoneBtn.setOnClickListener(clearPhoneListener);
	        showPwdBtn.setOnClickListener(togglePwdListener);
	        registerBtn.setOnClickListener(registerListener);
	    }

	    /**
	     * Resets the counter to 60 and disables the button before starting a thread that ticks
	     * once per second. Trace: starting at 60, each pass sleeps, posts 100 and decrements, so
	     * after the 60th pass countdown is 0 and 101 enables the button about 60 seconds later. If
	     * countdownRunning is cleared during a sleep, that pass still posts 100, then posts 101
	     * and exits. If it is cleared before a pass starts, the thread exits without posting 101.
	     */
	    private void startCountdown() {
	        countdown = 60;
	        getVerCodeView.setEnabled(false);
	        getVerCodeView.setText(String.format(getString(R.string.createuser_tick), countdown));
	        countdownRunning = true;

	        new Thread( new Runnable() {
	            @Override
	            public void run() {
	                while (true) {
	                    if (countdownRunning) {
	                        try {
	                            Thread.sleep(1000);
	                            uiHandler.sendEmptyMessage(100);
	                        } catch (InterruptedException e) {
	                            e.printStackTrace();
	                        }
	                        countdown--;

	                        if (countdown <= 0 || !countdownRunning) {
	                            uiHandler.sendEmptyMessage(101);
	                            break;
	                        }
	                    } else {
	                        break;
	                    }
	                }
	            }
	        }).start();
	    }

	    @Override
	    protected void onPause() {
	        super.onPause();
	        // Leaving the foreground ends the countdown; the next code request starts a fresh one.
	        countdownRunning = false;
	    }

	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        super.onActivityResult(requestCode, resultCode, data);
	        // The area picker was started with request code 100, so its result is applied only
	        // when the result code is also 100; the data Intent must then carry phone_local_code.
	        if (requestCode == resultCode) {
	            String localCode = data.getStringExtra("phone_local_code");
	            localCodeView.setText(localCode);
	        }
	    }

	    @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        ((IMApplication)getApplication()).stopLocation();
	        // Undoes what the connected service set up: location updates, the service binding, the
	        // event subscription, the countdown and the SMSSDK callback.
	        imListener.disconnect(this);
	        unregisterEventBus(this);
	        countdownRunning = false;
	        if (smsHandler != null) {
	            SMSSDK.unregisterEventHandler(smsHandler);
	        }
	    }

	    /**
	     * Called on the main thread when the server hands sending to SMSSDK. Any earlier SMSSDK
	     * callback is unregistered first, so repeated requests leave only one handler posting
	     * events.
	     */
	    private void requestVerCode(String localCode, String phone) {
	        if (smsHandler != null) {
	            SMSSDK.unregisterEventHandler(smsHandler);
	        }
	        smsHandler = new EventHandler() {
	            @Override
	            public void afterEvent(int event, int result, Object data) {
	                // A completed code request posts a successful REGIST_VERCODE_RSP and a
	                // completed submit does nothing. Any other result posts systemBusyCode, which
	                // closes the dialog and stops the countdown.
	                if (result == SMSSDK.RESULT_COMPLETE) {
	                    //回调完成
	                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
	                        //提交验证码成功
	                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
	                        //获取验证码成功
	                        AuthEvent event1 = new AuthEvent(AuthEvent.Event.REGIST_VERCODE_RSP, AuthEvent.successCode);
	                        postEvent(event1);
	                    }
	                } else {
	                    AuthEvent event1 = new AuthEvent(AuthEvent.Event.REGIST_VERCODE_RSP, AuthEvent.systemBusyCode);
	                    postEvent(event1);
	                }
	            }
	        };
	        SMSSDK.registerEventHandler(smsHandler);
	        // Passes the template id, the area code without its first character, and the phone
	        // number read from the form when the event arrived.
	        SMSSDK.getVerificationCode("YOUR_SMS_TEMPLATE_ID", localCode, phone);
	    }
	    /**
	     * Receives the AuthEvents posted by the worker threads and by the SMSSDK callback.
	     * REGIST_VERCODE_REQ reads the number and area code from the form again, so edits made
	     * while the server was answering take effect.
	     */
	    public void onEventMainThread(AuthEvent authEvent) {
	        log.debug("onEventMainThread event " + authEvent.getEvent());
	        switch (authEvent.getEvent()) {
	            case REGIST_VERCODE_REQ:
	                requestVerCode(localCodeView.getText().toString().substring(1), phoneEdit.getText().toString().trim());
	                break;
	            case REGIST_VERCODE_RSP:
	                dismissLoadingDialog();
	                // A failed code reply also clears countdownRunning, so the button becomes
	                // usable again within about a second.
	                if (!authEvent.isSuccess()) {
	                    showToast(AuthEvent.getErrorMessage(this, authEvent.getErrorCode()));
	                    countdownRunning = false;
	                } else {
	                    showToastRes(R.string.tv_vfcode_has_send);
	                }
	                break;
	            case REGIST_RSP:
	                dismissLoadingDialog();
	                if (!authEvent.isSuccess()) {
	                    Toast.makeText(this, AuthEvent.getErrorMessage(this, authEvent.getErrorCode()),
	                            Toast.LENGTH_SHORT).show();
	                } else {
	                	// On success the nickname and phone are bound to the current location. The
	                	// same phone, password and area code then log in through the IM service.
	                	bindLbs(userNameEdit.getText().toString(), phoneEdit.getText().toString());
	                    Toast.makeText(this, R.string.toast_regist_success, Toast.LENGTH_SHORT).show();
	                    loginIm(phoneEdit.getText().toString(), pwdEdit.getText().toString(),localCodeView.getText().toString().substring(1));
	                }
	                break;
	            default:
	                break;
	        }
	    }
	    private void bindLbs(String nickName,String phone){
	    	BDLocation currentLocation = ((IMApplication)getApplication()).getCurrentLocation();
	    	BaiduLbsHelper.createUserPoi(nickName, phone, currentLocation);
	    }
	    /**
	     * Does nothing when the service is not connected; otherwise the outcome comes back as a
	     * LoginEvent.
	     */
	    public void loginIm(String loginName, String password, String localCode) {
	        if (imService != null) {
	            imService.getConnectionManager().login(loginName, password, localCode);
	            showLoadingDialog();
	        }
	    }

	    /**
	     * Opens MainActivity only while this screen is in the foreground, but finishes the
	     * activity in every case.
	     */
	    private void entryMainActivity() {
	        log.info("entryMainActivity");

	        if(isForeground())
	        {
	            Intent intent=new Intent(this,MainActivity.class);
	            startActivity(intent);
	        }

	        finish();
	    }

	    /**
	     * Both success events lead to the main screen. The listed failures only close the dialog
	     * and leave the user on the form, and any other event is ignored.
	     */
	    public void onEventMainThread(LoginEvent loginEvent) {
	        switch (loginEvent) {
	            case LOGIN_OK:
	            case LOCAL_LOGIN_SUCCESS:
	                dismissLoadingDialog();
	                entryMainActivity();
	                break;
	            case LOGIN_AUTH_FAILED:
	            case LOGIN_INNER_FAILED:
	            case LOGIN_USER_OR_PASSWORD_ERROR:
	            case LOGIN_MORE_TIMES_PASSWORD_ERROR:
	                dismissLoadingDialog();
	                break;
	            default:
	                break;
	        }
	    }
}

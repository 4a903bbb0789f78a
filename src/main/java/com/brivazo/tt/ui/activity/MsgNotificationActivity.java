/*
 * Builds a settings screen of notification toggles backed by the IM service's configuration store.
 * onCreate inflates the layout into the base root view, binds each labelled switch row, then
 * connects to the service. initSwitches runs only from onIMServiceConnected: it loads each switch
 * from the "Global" configuration and then attaches a listener. Each listener writes the new value
 * back and shows a toast, and the tip listener also posts a BurstEvent. Keys named CLOSE_* hold
 * the inverse of their switch, so both reading and writing negate the value.
 */
package com.brivazo.tt.ui.activity;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.event.BurstEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

import java.lang.reflect.Method;

/**
 * Settings screen whose switches mirror and update values kept in the IM service's
 * ConfigurationSp.
 */
public class MsgNotificationActivity extends BaseActivity {

  /**
   * Null until onIMServiceConnected fills it. Every listener dereferences it, and listeners are
   * attached only in initSwitches, which runs after it is set.
   */
  private IMService imService;


  /**
   * These rows are looked up in onCreate. In this code only receiveMessageListLayout gets a click
   * listener, in initSwitches.
   */
  private RelativeLayout realTimePlayListLayout; // 实时播音列表
  private Dialog dialog;
  private RelativeLayout receiveMessageListLayout; // 点击进入群组选择
  private RelativeLayout floatViewSizeLayout; // 调整浮层尺寸
  private RelativeLayout floatShakeLayout; // 切换到浮层后是否震动
  private RelativeLayout bluetoothHandMicLayout; // 蓝牙对讲机设置
  // ========按按钮的各种开关
  private View msgNoticeLayout;
  /**
   * Each toggle pairs a row layout with its switch. A row is found by its own id, while its label
   * and switch use the ids tv_msg_notice_name and switch_msg_notice, which every row shares.
   */
  private SwitchCompat msgNoticeSwitch;
  private View beepToneLayout; //声音
  private SwitchCompat beepToneSwitch;
  private View shockLayout; // 震动
  private SwitchCompat shockSwitch;
  private View allMuteLayout; // 全部静音
  private SwitchCompat allMuteSwitch;
  private View micVoiceLayout; // 话筒语音
  private SwitchCompat micVoiceSwitch;
  private View incomingCallVoiceLayout; // 来电
  private SwitchCompat incomingCallVoiceSwitch;
  private View commandVibrateLayout; // 指挥震动
  private SwitchCompat commandVibrateSwitch;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getRootView());

    // The root view is set as content first. Inflating with it as parent attaches the settings
    // layout to it, and the returned ViewGroup is that root.
    ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_msg_notification, getRootView());

    // This title is replaced by the one set in initMsgNoticeViews, which runs later in this
    // method.
    setTitleText(R.string.tv_more_msg_notify);
    realTimePlayListLayout = (RelativeLayout) viewGroup.findViewById(R.id.layout_real_time_play_list);
    receiveMessageListLayout = (RelativeLayout) viewGroup.findViewById(R.id.layout_receive_message_list);
    floatShakeLayout = (RelativeLayout) viewGroup.findViewById(R.id.layout_float_shake);
    floatViewSizeLayout = (RelativeLayout) viewGroup.findViewById(R.id.rl_float_view_size);
    bluetoothHandMicLayout = (RelativeLayout) viewGroup.findViewById(R.id.layout_bluetooth_HandMic);

    // ===========各种开关

    initMsgNoticeViews(viewGroup);
    // Switch state and listeners are not set here because they need imService.
    // onIMServiceConnected sets them once the connection delivers it.
    imServiceListener.connect(this);
  }

  private void initMsgNoticeViews(ViewGroup viewGroup) {
    setTitleText(R.string.tv_msg_notice);
    // The label and switch lookups are scoped to the row because every row reuses the same child
    // ids. Searching viewGroup instead would return the first row's views each time.
    msgNoticeLayout = viewGroup.findViewById(R.id.layout_shield_msg_notice);
    ((TextView) msgNoticeLayout.findViewById(R.id.tv_msg_notice_name)).setText(R.string.setting_notification_switch);
    msgNoticeSwitch = (SwitchCompat) msgNoticeLayout.findViewById(R.id.switch_msg_notice);

    beepToneLayout = viewGroup.findViewById(R.id.layout_beep_tone);
    ((TextView) beepToneLayout.findViewById(R.id.tv_msg_notice_name)).setText(R.string.setting_prompt_switch);
    beepToneSwitch = (SwitchCompat) beepToneLayout.findViewById(R.id.switch_msg_notice);

    shockLayout = viewGroup.findViewById(R.id.layout_shock);
    ((TextView) shockLayout.findViewById(R.id.tv_msg_notice_name)).setText(R.string.setting_vibrate_switch);
    shockSwitch = (SwitchCompat) shockLayout.findViewById(R.id.switch_msg_notice);

    allMuteLayout = viewGroup.findViewById(R.id.layout_all_mute);
    ((TextView) allMuteLayout.findViewById(R.id.tv_msg_notice_name)).setText(R.string.tv_all_mute);
    allMuteSwitch = (SwitchCompat) allMuteLayout.findViewById(R.id.switch_msg_notice);
    // The row is hidden but still bound, because initSwitches reads and attaches a listener to
    // allMuteSwitch regardless.
    allMuteLayout.setVisibility(View.GONE);

    micVoiceLayout = viewGroup.findViewById(R.id.layout_mic_voice);
    ((TextView) micVoiceLayout.findViewById(R.id.tv_msg_notice_name)).setText(R.string.tv_mic_voice);
    micVoiceSwitch = (SwitchCompat) micVoiceLayout.findViewById(R.id.switch_msg_notice);

    incomingCallVoiceLayout = viewGroup.findViewById(R.id.layout_incoming_call_voice);
    ((TextView) incomingCallVoiceLayout.findViewById(R.id.tv_msg_notice_name)).setText(R.string.tv_incoming_call);
    incomingCallVoiceSwitch = (SwitchCompat) incomingCallVoiceLayout.findViewById(R.id.switch_msg_notice);

    commandVibrateLayout = viewGroup.findViewById(R.id.layout_command_vibrate);
    ((TextView) commandVibrateLayout.findViewById(R.id.tv_msg_notice_name)).setText(R.string.tv_command_vibrate_voice);
    commandVibrateSwitch = (SwitchCompat) commandVibrateLayout.findViewById(R.id.switch_msg_notice);
  }

  /**
   * Each switch is set from storage before its listener is attached. This way the initial
   * setChecked does not fire a listener that would write the value back and show a toast. This
   * method must run only after imService is non-null.
   */
  private void initSwitches() {
    // Every setting on this screen is read from and written to the "Global" scope of the
    // configuration store.
    msgNoticeSwitch.setChecked(imService.getConfigurationSp().getBoolean("Global", ConfigurationSp.CfgDimension.NOTIFICATION_SWITCH));
    msgNoticeSwitch.setOnCheckedChangeListener(notificationSwitchListener);

    beepToneSwitch.setChecked(imService.getConfigurationSp().getBoolean("Global", ConfigurationSp.CfgDimension.TIP_SWITCH));
    beepToneSwitch.setOnCheckedChangeListener(tipSwitchListener);

    shockSwitch.setChecked(imService.getConfigurationSp().getBoolean("Global", ConfigurationSp.CfgDimension.VIBRATION_SWITCH));
    shockSwitch.setOnCheckedChangeListener(vibrationSwitchListener);

    allMuteSwitch.setChecked(imService.getConfigurationSp().getBoolean("Global", ConfigurationSp.CfgDimension.SWITCH_ALL_MUTE));
    allMuteSwitch.setOnCheckedChangeListener(allMuteListener);

    // CLOSE_MIC_VOICE_SWITCH is an inverted key. A stored false shows the switch checked, and a
    // stored true shows it unchecked.
    micVoiceSwitch.setChecked(!imService.getConfigurationSp().getBoolean("Global", ConfigurationSp.CfgDimension.CLOSE_MIC_VOICE_SWITCH));
    micVoiceSwitch.setOnCheckedChangeListener(micVoiceListener);

    incomingCallVoiceSwitch.setChecked(!imService.getConfigurationSp().getBoolean("Global", ConfigurationSp.CfgDimension.CLOSE_INCOMING_CALL_VOICE_SWTICH));
    incomingCallVoiceSwitch.setOnCheckedChangeListener(incomingCallVoiceListener);

    commandVibrateSwitch.setChecked(!imService.getConfigurationSp().getBoolean("Global", ConfigurationSp.CfgDimension.CLOSE_COMMAND_VIBRATE));
    commandVibrateSwitch.setOnCheckedChangeListener(commandVibrateListener);

    // The group-selection row is wired here, so it responds to clicks only after the service has
    // connected.
    receiveMessageListLayout.setOnClickListener(groupSelectClickListener);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Stores the checked state directly under NOTIFICATION_SWITCH and picks one of two toasts by it.
   */
  private CompoundButton.OnCheckedChangeListener notificationSwitchListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
      imService.getConfigurationSp().setBoolean("Global", ConfigurationSp.CfgDimension.NOTIFICATION_SWITCH, b);
      if (b) {
        showToastRes(R.string.toast_close_notification);
      } else {
        showToastRes(R.string.toast_open_notification);
      }
    }
  };

  private CompoundButton.OnCheckedChangeListener tipSwitchListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
      imService.getConfigurationSp().setBoolean("Global", ConfigurationSp.CfgDimension.TIP_SWITCH, b);
      if (b == true) {
        showToastRes(R.string.toast_open_tip);
      } else {
        showToastRes(R.string.toast_close_tip);
      }
      // After saving, broadcasts BURST_TIP_CHANGED through postEvent so that registered
      // subscribers see the new tip setting.
      postEvent(BurstEvent.BURST_TIP_CHANGED);
    }
  };

  private CompoundButton.OnCheckedChangeListener vibrationSwitchListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
      imService.getConfigurationSp().setBoolean("Global", ConfigurationSp.CfgDimension.VIBRATION_SWITCH, b);
      if (b) {
        showToastRes(R.string.toast_open_vibrator);
      } else {
        showToastRes(R.string.toast_close_vibraotr);
      }
    }
  };

  private CompoundButton.OnCheckedChangeListener allMuteListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
      imService.getConfigurationSp().setBoolean("Global", ConfigurationSp.CfgDimension.SWITCH_ALL_MUTE, b);
      if (b) {
        showToast(getString(R.string.tv_open_all_mute));
      } else {
        showToast(getString(R.string.tv_close_all_mute));
      }
    }
  };

  private CompoundButton.OnCheckedChangeListener micVoiceListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
      // Writes the negation to match the inverted read in initSwitches. Checking the switch (b
      // true) stores false; unchecking it stores true.
      imService.getConfigurationSp().setBoolean("Global", ConfigurationSp.CfgDimension.CLOSE_MIC_VOICE_SWITCH, !b);
      if (b) {
        showToast(getString(R.string.tv_open_mic_voice));
      } else {
        showToast(getString(R.string.tv_close_mic_voice));
      }
    }
  };

  /**
   * 来电
   */
  private CompoundButton.OnCheckedChangeListener incomingCallVoiceListener = new CompoundButton.OnCheckedChangeListener() {
    // Uses the same inversion as the mic listener. CLOSE_INCOMING_CALL_VOICE_SWTICH receives !b,
    // and the key name is used as spelled.
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
      imService.getConfigurationSp().setBoolean("Global", ConfigurationSp.CfgDimension.CLOSE_INCOMING_CALL_VOICE_SWTICH, !b);
      if (b) {
        showToast(getString(R.string.tv_open_incoming_call_voice));
      } else {
        showToast(getString(R.string.tv_close_incoming_call_voice));
      }
    }
  };

  /**
   * 指挥震动
   */
  private CompoundButton.OnCheckedChangeListener commandVibrateListener = new CompoundButton.OnCheckedChangeListener() {
    // Stores !b under CLOSE_COMMAND_VIBRATE, so a checked switch persists false and an unchecked
    // one persists true.
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
      imService.getConfigurationSp().setBoolean("Global", ConfigurationSp.CfgDimension.CLOSE_COMMAND_VIBRATE, !b);
      if (b) {
        showToast(getString(R.string.tv_open_command_vibrate));
      } else {
        showToast(getString(R.string.tv_close_command_vibrate));
      }
    }
  };

  private Logger logger = Logger.getLogger(MsgNotificationActivity.class);

  /**
   * Bridges the service connection to this screen. Event-bus registration and switch setup both
   * happen in onIMServiceConnected.
   */
  private IMServiceListener imServiceListener = new IMServiceListener() {
    @Override
    public void onIMServiceConnected() {
      logger.debug("onServiceConnected");
      imService = imServiceListener.getIMService();
      // If the service is unavailable, registration and switch setup are skipped. The switches
      // then keep their layout defaults and have no listeners.
      if (imService != null) {
        registerEventBus(MsgNotificationActivity.this);
        initSwitches();
      }
    }

    @Override
    public void onServiceDisconnected() {
    }
  };

  private View.OnClickListener groupSelectClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      Intent intent = new Intent(MsgNotificationActivity.this, GroupSelectActivity.class);
      // Launches GroupSelectActivity with the extra key_group_select_type set to 2.
      intent.putExtra("key_group_select_type", 2);
      startActivity(intent);
    }
  };

  /**
   * Stores the checked state under BURST_PTT_SHAKE_SWITCH and shows the matching float-view shake
   * toast.
   */
  private CompoundButton.OnCheckedChangeListener floatShakeListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
      imService.getConfigurationSp().setBoolean("Global", ConfigurationSp.CfgDimension.BURST_PTT_SHAKE_SWITCH, b);
      if (b) {
        showToastRes(R.string.toast_open_float_view_shake);
      } else {
        showToastRes(R.string.toast_close_float_view_shake);
      }
    }
  };

  /**
   * Stores the checked state under SOUND_EFFECT_ENHANCER and shows the matching enhancer toast.
   */
  private CompoundButton.OnCheckedChangeListener soundEffectListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
      imService.getConfigurationSp().setBoolean("Global", ConfigurationSp.CfgDimension.SOUND_EFFECT_ENHANCER, b);
      if (b == true) {
        showToastRes(R.string.toast_open_enhancer);
      } else {
        showToastRes(R.string.toast_close_enhancer);
      }
    }
  };

  private View.OnClickListener bluetoothHandMicClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // Opens BluetoothHandMicSettingActivity with no extras.
      Intent intent = new Intent(MsgNotificationActivity.this, BluetoothHandMicSettingActivity.class);
      startActivity(intent);
    }
  };

  /**
   * 判断应用是否开启了通知
   *
   * @param context
   * @return true 开启 false 关闭
   */
  @TargetApi(19)
  public boolean isNotificationAllowed(Context context) {
    // On API 19 and above, the answer comes from isAppOpAllowed with op 24. Below that, it comes
    // from a bit test on the application's flags.
    if (Build.VERSION.SDK_INT >= 19) {
      return isAppOpAllowed(context, 24);
    }else {
      ApplicationInfo applicationInfo = context.getApplicationInfo();
      int mFlagIsUserApk = 0x8000000;
      // Returns true only when every bit of the mask is set in applicationInfo.flags. With this
      // single-bit mask, that means that one bit.
      return (applicationInfo.flags & mFlagIsUserApk) == mFlagIsUserApk;
    }
  }
  /**
   * 检查 op，通过反射调用 AppOpsManager.checkOp
   */
  @TargetApi(19)
  public boolean isAppOpAllowed(Context context, int op) {
    // Below API 19 the lookup is skipped and the method returns false.
    if (Build.VERSION.SDK_INT >= 19) {
      AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
      try {
        Class localClass = Class.forName(appOpsMgr.getClass().getName());
        // Looks up checkOp(int, int, String) by reflection on the runtime class of the manager.
        Method checkOperationMethod = localClass.getDeclaredMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
        // Invokes checkOp with the op, Binder.getCallingUid() and this package name. Any mode
        // other than MODE_ALLOWED yields false. Outside an incoming binder call, getCallingUid
        // returns this process's own uid.
        return (Integer) checkOperationMethod.invoke(appOpsMgr, new Object[]{Integer.valueOf(op), Integer.valueOf(Binder.getCallingUid()), context.getPackageName()}) == AppOpsManager.MODE_ALLOWED;
      } catch (Exception e) {
        // Any reflection or invocation failure is printed and falls through to return false, so an
        // error reads as not allowed.
        e.printStackTrace();
      }
    }
    return false;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Undoes the event-bus registration made in onIMServiceConnected, then drops the service
    // connection, after the base class teardown.
    unregisterEventBus(this);
    imServiceListener.disconnect(this);
  }


}

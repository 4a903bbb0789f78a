/*
 * Runs a Bluetooth RF text-message test screen. It lists the messages that ble() stores and sends
 * the input text, prefixed with a rising sequence number, to one fixed device id. It can also send
 * a chosen count of messages strictly one after another. initData uses channelHelper, adapter and
 * btnAutoSend, which initView creates, so initView must have run first. The auto-send chain keeps
 * the LiveData of the pending send in autoSendTextMessageSource so onDestroy can detach it, and it
 * reads runAutoSendTextMessageTask after each successful send to decide whether to go on.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.bluetooth.BtRfTextMessage;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.widget.SimpleBottomDialog;
import com.melvabex.quanemex.widget.SimpleDialog;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;
import quanemex.channel.ChannelConfigController;
import quanemex.channel.CountdownLiveData;

public class BtRfSendTestActivity extends BaseActivity {
    /**
     * Options for the auto-send dialog; each id is parsed with Integer.parseInt when picked, so
     * ids must stay numeric strings.
     */
    private final List<SimpleBottomDialog.OptionItem> autoSendItems = new ArrayList<>();
    private ChannelConfigController channelHelper;
    private EditText editText;
    private Button btnAutoSend;
    private BtRfTextMessageAdapter adapter;
    /**
     * Last number handed out by getSeq; 0 means none yet, so the next message is numbered 1.
     */
    private int seq = 0;
    /**
     * Set when a run starts and cleared by the stop button, but only read after a send succeeds,
     * so a stop takes effect once the in-flight send reports.
     */
    private boolean runAutoSendTextMessageTask = false;
    /**
     * Total for the current run, compared with the remaining count to show progress on the button.
     */
    private int autoSendSize = 0;
    private final String AUTO_SEND_RESULT_COMPLETED = "RESULT_COMPLETED";
    private final String AUTO_SEND_RESULT_CANCEL = "RESULT_CANCEL";
    private final String AUTO_SEND_RESULT_ERROR = "RESULT_ERROR";

    /**
     * Chooses one of two row layouts per message: btSendId 0 means received (the "other" layout),
     * any other value means sent (the "mine" layout).
     */
    public class BtRfTextMessageAdapter extends BaseDataAdapter<BtRfTextMessage> {
        public BtRfTextMessageAdapter(LifecycleOwner owner) {
            super(owner);
        }

        @Override
        public boolean areContentsTheSame(BtRfTextMessage t1, BtRfTextMessage t2) {
            // Rows count as unchanged while id and btSendResult match; other fields such as text
            // are not compared.
            if (t1.getId() != t2.getId()) {
                return false;
            }
            return t1.getBtSendResult() == t2.getBtSendResult();
        }

        @Override
        public boolean areItemsTheSame(BtRfTextMessage t1, BtRfTextMessage t2) {
            return Objects.equals(t1.getId(), t2.getId());
        }

        @Override
        public int getItemViewType(int position) {
            return getMessageType(getItem(position));
        }

        public final int getMessageType(BtRfTextMessage item) {
            // 0 marks a received message and 1 a sent one; onCreateViewHolder picks the layout
            // from this same value.
            return (item.getBtSendId() == 0) ? 0 : 1;
        }

        @Override
        public LiveData<BtRfTextMessage> liveDataOf(@NonNull BtRfTextMessage btRfTextMessage) {
            return null;
        }

        @Override
        public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull BtRfTextMessage item) {
            boolean isReceived = getMessageType(item) == 0;
            String content = item.getText();
            if (isReceived) {
                // Received rows append signal figures with a minus sign put before rssi, e.g. text
                // "hi", rssi 90, snr 7 shows "hi (-90,7)".
                content += (" (-" + item.getRssi() + "," + item.getSnr() + ")");
            }
            // createTime is in seconds, so it is multiplied by 1000 to get the milliseconds Date
            // expects.
            Date new_date = new Date(item.getCreateTime() * 1000L);
            SimpleDateFormat sdf_for = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA);
            String time_str = sdf_for.format(new_date);
            // Sent rows add a nonzero send result after the time, e.g. result 3 gives "MM-dd
            // HH:mm:ss (ret=3)"; a result of 0 adds nothing.
            if (!isReceived) {
                int btSendResult = item.getBtSendResult();
                if (btSendResult != 0) {
                    time_str += (" (ret=" + btSendResult + ")");
                }
            }
            // The cast holds because onCreateViewHolder only creates BtRfTextMessageHolder
            // instances.
            BtRfTextMessageHolder.getContentView((BtRfTextMessageHolder) holder).setText(content);
            BtRfTextMessageHolder.getExtraView((BtRfTextMessageHolder) holder).setText(time_str);
        }

        @NonNull
        @Override
        public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BtRfTextMessageHolder(LayoutInflater.from(parent.getContext()).inflate((viewType == 0) ? R.layout.item_bt_rf_text_message_other : R.layout.item_bt_rf_text_message_mine, parent, false));
        }

        public class BtRfTextMessageHolder extends BaseLifecycleViewHolder {

            private final TextView tvContent;
            private final TextView tvExtra;

            public BtRfTextMessageHolder(View itemView) {
                super(itemView, BtRfTextMessageAdapter.this.getLifecycleOwner());
                tvContent = itemView.findViewById(R.id.txt_content);
                tvExtra = itemView.findViewById(R.id.txt_extra);
            }

            public static TextView getContentView(BtRfTextMessageHolder holder) {
                return holder.tvContent;
            }

            public static TextView getExtraView(BtRfTextMessageHolder holder) {
                return holder.tvExtra;
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Binds the channel spinner to the session key built from the fixed device id and the BT
        // RF session type.
        channelHelper.bindSession(getSessionKey());
        // Each list update recounts the messages, treating btSendId 0 as received and anything
        // else as sent, and puts both counts in the title; a null list gives 0 and 0 and is still
        // passed to setData.
        ble().loadTextMessageList().observe(this, textMessages -> {
            int self_cnt = 0;
            int recv_cnt = 0;
            if (((textMessages == null) ? 0 : textMessages.size()) > 0) {
                for (BtRfTextMessage btRfTextMessage : textMessages) {
                    if (btRfTextMessage.getBtSendId() == 0) {
                        recv_cnt++;
                    } else {
                        self_cnt++;
                    }
                }
            }
            setBaseTitleText(String.format("手机皮测试[发送:%s,接收:%s]",self_cnt,recv_cnt));
            adapter.setData(textMessages);
        });
        findViewById(R.id.tv_send).setOnClickListener(view -> {
            sendTextMessage();
        });
        btnAutoSend.setOnClickListener(view -> {
            new SimpleBottomDialog(BtRfSendTestActivity.this)
                    .setTitle("选择自动发送数量")
                    .setOptionItem(autoSendItems)
                    .setItemClickListener(optionItem -> {
                        // The flag is set before the first send, so the first success goes on with
                        // the run.
                        runAutoSendTextMessageTask = true;
                        autoSendSize = Integer.parseInt(optionItem.getId());
                        autoSendTextMessage(autoSendSize);
                    }).show();
        });
        findViewById(R.id.tv_stop_send_auto).setOnClickListener(view -> {
            // Only clears the flag; a send already in flight still completes, and the chain then
            // ends with the cancel result.
            runAutoSendTextMessageTask = false;
        });
        findViewById(R.id.tv_del_all_text_message).setOnClickListener(view -> {
            new SimpleDialog.Builder().setMessage("是否删除所有消息数据并重置发送序号？")
                    .setOnPositiveEvent(simpleDialog -> {
                        // Numbering restarts so the next message is 1 again, and then all stored
                        // messages are deleted.
                        resetSeq();
                        ble().delAllTextMessage();
                    }).build().show(BtRfSendTestActivity.this.getSupportFragmentManager(), "DEL_ALL_TEXT_MESSAGE");
        });
        // Pauses right away instead of waiting for the first countdown emission.
        ble().briefStopLocationReport();
        //页面显示期间持续暂停定位上报
        new CountdownLiveData(15000L, true).observe(this, aLong -> {
            ble().briefStopLocationReport();
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Keeps the screen awake during long test runs; setTurnScreenOn exists only from API 27
        // (O_MR1), hence the version check.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            this.setTurnScreenOn(true);
        }
        LayoutInflater.from(this).inflate(R.layout.activity_bt_rf_send_test, getBaseView());
        setBaseTitleText("手机皮测试");

        // Must exist before initData binds a session to it; onActivityResult and onDestroy also
        // forward to it.
        channelHelper = new ChannelConfigController(BtRfSendTestActivity.this, R.id.send_test_spinner_rf_channel_config);
        RecyclerView rlvTextMessage = findViewById(R.id.rlv_text_message);
        rlvTextMessage.setLayoutManager(new LinearLayoutManager(this));
        rlvTextMessage.setAdapter(adapter = new BtRfTextMessageAdapter(this));
        editText = findViewById(R.id.edit_text);
        btnAutoSend = findViewById(R.id.tv_send_auto);
        autoSendItems.add(new SimpleBottomDialog.OptionItem("10", "自动发送10条"));
        autoSendItems.add(new SimpleBottomDialog.OptionItem("20", "自动发送20条"));
        autoSendItems.add(new SimpleBottomDialog.OptionItem("100", "自动发送100条"));
        autoSendItems.add(new SimpleBottomDialog.OptionItem("200", "自动发送200条"));
        autoSendItems.add(new SimpleBottomDialog.OptionItem("500", "自动发送500条"));
        autoSendItems.add(new SimpleBottomDialog.OptionItem("1000", "自动发送1000条"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the channel controller can handle requests it started itself.
        channelHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        channelHelper.release();
        // Detaches a pending auto-send so its result cannot start another send after destruction.
        if (autoSendTextMessageSource != null) {
            autoSendTextMessageSource.removeObservers(this);
        }
        super.onDestroy();
    }

    /**
     * Sends one message and, on success, calls itself with one fewer remaining, so no two sends
     * overlap. Progress shows how many are done: with autoSendSize 10 and remainSize 7, the button
     * reads "3 / 10" before the fourth send.
     */
    private void autoSendTextMessage(int remainSize) {
        updateAutoSendBtn(Math.max(0, autoSendSize - remainSize), autoSendSize);
        autoSendTextMessageSource = sendTextMessage();
        autoSendTextMessageSource.observe(this, new Observer<VIMResult>() {
            @Override
            public void onChanged(VIMResult vimResult) {
                // Each source is handled once; removing the observer first stops a later emission
                // from starting a second chain.
                autoSendTextMessageSource.removeObserver(this);
                if (vimResult.isSuccess()) {
                    int remain = remainSize - 1;
                    log("autoSendTextMessage:remainSize:%s, runAutoSendTextMessageTask: %s", remain, runAutoSendTextMessageTask);
                    // The stop flag is checked before the remaining count, so a stop during the
                    // last send still reports cancel, not completed.
                    boolean isContinue = runAutoSendTextMessageTask;
                    if (!isContinue) {
                        onAutoSendTextMessageFinished(AUTO_SEND_RESULT_CANCEL);
                        return;
                    }
                    isContinue = remain > 0;
                    if (isContinue) {
                        autoSendTextMessage(remain);
                    } else {
                        onAutoSendTextMessageFinished(AUTO_SEND_RESULT_COMPLETED);
                    }
                    return;
                }
                // Any failure ends the run at once with the error result; nothing is retried.
                showToast(vimResult);
                onAutoSendTextMessageFinished(AUTO_SEND_RESULT_ERROR);
            }
        });
    }

    //自动发送数据的结果
    private void onAutoSendTextMessageFinished(String reason) {
        // Clearing the source lets onDestroy skip it; total 0 puts the button back to its plain
        // label.
        autoSendTextMessageSource = null;
        updateAutoSendBtn(0, 0);
        log("onAutoSendTextMessageFinished#%s", reason);
        // Any reason other than cancel or error is spoken as completed.
        String text = AUTO_SEND_RESULT_CANCEL.equals(reason) ? "自动发送已取消" : AUTO_SEND_RESULT_ERROR.equals(reason) ? "自动发送错误" : "自动发送已完成";
        media().playText(text);
    }

    private LiveData<VIMResult> autoSendTextMessageSource;

    private void updateAutoSendBtn(int index, int total) {
        // A total of 0 or less shows the plain label; otherwise it shows done / total.
        btnAutoSend.setText(total <= 0 ? "自动发送" : String.format("自动发送 %s / %s", index, total));
    }

    private String getEditText() {
        Editable text = editText.getText();
        return (text == null) ? "" : text.toString();
    }

    private String getSendText() {
        // Text is the sequence number, a comma, then the input, e.g. seq 5 and "abc" give "5,abc";
        // an empty box still sends "5,".
        return String.format("%s,%s", getSeq(), getEditText());
    }

    private synchronized int getSeq() {
        // Wraps before incrementing past Integer.MAX_VALUE, so numbers run from 1 to MAX_VALUE and
        // then restart at 1.
        if (seq == Integer.MAX_VALUE) {
            seq = 0;
        }
        return ++seq;
    }

    /**
     * Synchronized like getSeq, so a reset never interleaves with handing out a number.
     */
    private synchronized void resetSeq() {
        seq = 0;
    }

    private LiveData<VIMResult> sendTextMessage() {
        // Each call uses up a sequence number even if the send later fails.
        return ble().sendTextFromBtRfDevice(getBtRfDeviceId(), getSendText());
    }

    private long getBtRfDeviceId() {
        // The same constant serves both sending and the session key, so the two always refer to
        // one device.
        return 20240606L;
    }

    private String getSessionKey() {
        return SessionKeyBuilder.getSessionKey(getBtRfDeviceId(), VIMConstants.SESSION_BT_RF);
    }
}

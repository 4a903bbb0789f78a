/*
 * Shows the radio packets received over Bluetooth as a list, with a summary line of loss rate and
 * transfer rate above it. From this screen the user can inspect a packet's signal details, export
 * or delete all records, and read or change the device bandwidth. initData's observer uses adapter
 * and tvInfo, which initView assigns, so initView must run before the first packet list arrives.
 * Each update rebuilds the list with a header entry in front, marked by INVALID_DATA.
 * getRcvPacketString turns a header or a real packet into the strings shared by the list rows and
 * the text export.
 */
package com.melvabex.quanemex.activity.main;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.bluetooth.BtRfRcvPacket;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.support.RfHelper;
import com.melvabex.quanemex.utils.fileutils.FileUtil;
import com.melvabex.quanemex.widget.SimpleBottomDialog;
import com.melvabex.quanemex.widget.SimpleDialog;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;
import quanemex.channel.CountdownLiveData;

public class BtRfRcvPacketListActivity extends BaseActivity {
    private TextView tvInfo;
    private RcvPacketAdapter adapter;

    /**
     * Filled once in initView with seven options whose ids are the indices "0" to "6". The
     * write-bandwidth dialog reuses it on each click.
     */
    private final List<SimpleBottomDialog.OptionItem> bandwidthItems = new ArrayList<>();
    /**
     * Id given to the synthetic header entry. getRcvPacketString checks it to return column
     * labels, and the click listener checks it to ignore taps on the header.
     */
    private final int INVALID_DATA = -1;

    /**
     * Builds all eight display strings for one packet. For the header entry each field gets its
     * column label instead, so the header and the data rows line up in the same columns.
     */
    private RcvPacketString getRcvPacketString(@NonNull BtRfRcvPacket packet) {
        RcvPacketString rcvPacketString = new RcvPacketString();
        // the header row is a packet marked with the INVALID_DATA id
        boolean isHeader = packet.getId() == INVALID_DATA;
        Date date = new Date(packet.getCreated());
        DateFormat df = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA);
        String time = isHeader? "时间" : df.format(date);
        // The RSSI gets a minus sign in front of it, so an RSSI of 85 with an SNR of 7 shows as
        // "-85, 7".
        String signal = isHeader? "信号" : String.format("%s, %s", "-" + packet.getRssi(), packet.getSnr());
        String signalInfo = isHeader? "信号强度,信噪比" : packet.getSignalInfo();
        // Received, then data blocks plus code blocks: 9 received out of 8 data and 2 code blocks
        // gives "9/8+2".
        String blockCount = isHeader? "分包": packet.getRcvBlockCount() + "/" +
                packet.getBlockNum() + "+" + packet.getCodeNum();
        String blockSize = isHeader? "包大小" : "" + packet.getBlockSize();
        // Clamped at zero, so an updated time earlier than the created time shows "0ms". Created
        // 1000 and updated 1200 gives "200ms".
        String interval = isHeader? "时长": Math.max(0,(packet.getUpdated() - packet.getCreated())) + "ms";
        String rate = isHeader? "速率" : (packet.getRate() + "kbps");
        String lossRate = isHeader? "丢包率"  : (packet.getLossRate() + "%");
        rcvPacketString.setTime(time);
        rcvPacketString.setSignal(signal);
        rcvPacketString.setSignalInfo(signalInfo);
        rcvPacketString.setBlockCount(blockCount);
        rcvPacketString.setBlockSize(blockSize);
        rcvPacketString.setDuration(interval);
        rcvPacketString.setRate(rate);
        rcvPacketString.setLossRate(lossRate);
        return rcvPacketString;
    }

    /**
     * Writes one line per packet, using the same strings as the list, into a new file in the
     * public download folder whose name carries the current month-to-second time. Any failure
     * while creating, opening or writing the file is caught, and its text is shown as a toast.
     */
    private void downloadRcvPacket(String info, List<BtRfRcvPacket> packets) {
        try {
            String path = IMUIHelper.getPublicDownloadPath();
            Date date = new Date();
            SimpleDateFormat df = new SimpleDateFormat("MMddHHmmss", Locale.CHINA);
            String fileName = "手机皮统计数据_" + df.format(date)  + "_.txt";
            Uri uri = FileUtil.createPublicDownloadFile(this, path, fileName);
            OutputStream os = getContentResolver().openOutputStream(uri);
            StringBuilder  sb = new StringBuilder();
            // Fields are tab-separated, and every line, the last field included, ends with a tab
            // and then CRLF. When the list starts with the header entry, the first line holds the
            // column labels.
            for(int i = 0; i < packets.size(); ++i) {
                RcvPacketString rps = getRcvPacketString(packets.get(i));
                sb.append(rps.getTime()).append("\t");
                sb.append(rps.getSignal()).append("\t");
                sb.append(rps.getSignalInfo()).append("\t");
                sb.append(rps.getBlockCount()).append("\t");
                sb.append(rps.getBlockSize()).append("\t");
                sb.append(rps.getDuration()).append("\t");
                sb.append(rps.getRate()).append("\t");
                sb.append(rps.getLossRate()).append("\t");
                sb.append("\r\n");
            }
            // getBytes() with no argument encodes with the platform default charset.
            os.write(String.valueOf(sb).getBytes());
            os.close();
            showToastShort(fileName + "保存成功");
        } catch (Exception e) {
            showToastShort(e.toString());
        }
    }

    /**
     * Summarises all packets into one line. A null or empty list returns only the no-data
     * placeholder.
     */
    public static String getRcvPacketStaticInfo(List<BtRfRcvPacket> packets) {
        int packetCount = (packets == null)? 0 : packets.size();
        if(packetCount > 0) {
            long sendBytes = 0;
            long rcvBytes = 0;
            long totalBytes = 0;
            long rcvDuration = 0;
            boolean hasCompletePacket = false;
            for (int i = 0; i < packetCount; ++i) {
                BtRfRcvPacket packet = packets.get(i);
                // Bytes sent count both data and code blocks: 8 data and 2 code blocks of 100
                // bytes add 1000.
                sendBytes += (long) (packet.getBlockNum() + packet.getCodeNum())*packet.getBlockSize();
                rcvBytes += (long) packet.getRcvBlockCount()*packet.getBlockSize();
                // A packet is complete once its received count reaches blockNum + codeNum. Only
                // complete packets with more than one received block and a positive time span feed
                // the rate.
                boolean isCompletePacket = packet.getRcvBlockCount() >= (packet.getBlockNum() + packet.getCodeNum());
                boolean validCalc = false;
                if(isCompletePacket) {
                    if(packet.getRcvBlockCount() > 1) {
                        long rcvInterval = packet.getUpdated() - packet.getCreated();
                        if(rcvInterval > 0) {
                            validCalc = true;
                            if(!hasCompletePacket) {
                                hasCompletePacket = true;
                            }
                        }
                    }
                }
                // Example: 10 blocks of 100 bytes received over 50 ms add (10 - 1) * 100 = 900
                // bytes and 50 ms.
                if(validCalc) {
                    totalBytes += (long) (packet.getRcvBlockCount() - 1) * packet.getBlockSize();
                    rcvDuration += (packet.getUpdated() - packet.getCreated());
                }
            }
            // When rcvBytes is at least sendBytes the loss is fixed at 0.00, which also covers
            // sendBytes being zero. Otherwise, 900 received of 1000 sent gives 100 - 90 = "10.00".
            String loss = (rcvBytes >= sendBytes? "0.00":
                            String.format(Locale.getDefault(), "%.2f", (100.0f - (float)rcvBytes*100.0f/(float) sendBytes))) + "%";
            // Bytes * 8 / milliseconds equals kilobits per second, so 900 bytes over 50 ms gives
            // "144.00". rcvDuration is positive whenever hasCompletePacket is true, because only
            // positive intervals are added. Only then is this text used.
            String rcvRate = String.format(Locale.getDefault(), "%.2f", (float)totalBytes*8.0f/(float)rcvDuration) + "kbps";
            return "丢包率: " + loss + " ,传输速率：" + (hasCompletePacket? rcvRate : "暂无统计数据");
        }
        else {
            return "暂无统计数据";
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Runs on every list update: it refreshes the summary, shows the count in the title and
        // replaces the adapter data.
        ble().loadBtRfRcvPacketList().observe(this, packets -> {
            tvInfo.setText(getRcvPacketStaticInfo(packets));
            int size = (packets == null)? 0: packets.size();
            setBaseTitleText("手机皮接收数据统计" + (size > 0? " [" + size + "]" : ""));
            // The header entry is always first, so an empty result still shows one row of column
            // labels.
            List<BtRfRcvPacket> rcvPackets = new ArrayList<>();
            BtRfRcvPacket header = new BtRfRcvPacket();
            header.setId(INVALID_DATA);
            rcvPackets.add(header);
            if(size > 0) {
                rcvPackets.addAll(packets);
            }
            adapter.setData(rcvPackets);
            // The click listener is set again on each update. It uses the same INVALID_DATA check
            // so that taps on the header do nothing.
            adapter.setOnClickListener(data -> {
                try {
                    if(data != null && data.getId() != INVALID_DATA) {
                        RcvPacketString rcvPacketString = getRcvPacketString(data);
                        Gson gson = new Gson();
                        // signalInfo is parsed as a JSON array of strings, one option per element.
                        // If it cannot be parsed, the exception is caught below and shown as a
                        // toast. An empty or null array opens no dialog.
                        List<String> blocks = gson.fromJson(rcvPacketString.getSignalInfo(), new TypeToken<List<String>>(){}.getType());
                        int blockSize = (blocks == null)? 0 : blocks.size();
                        if(blockSize > 0) {
                            List<SimpleBottomDialog.OptionItem> items = new ArrayList<>();
                            for(int i = 0; i < blockSize; ++i) {
                                String id = "id_" + i;
                                String text = blocks.get(i);
                                SimpleBottomDialog.OptionItem item = new SimpleBottomDialog.OptionItem(id, text);
                                items.add(item);
                            }
                            new SimpleBottomDialog(this)
                                    .setTitle(rcvPacketString.getTime())
                                    .setOptionItem(items)
                                    .show();
                        }
                    }
                }
                catch (Exception e) {
                    showToastShort(e.toString());
                }
            });
        });

        // The successful result is an index into RfHelper's bandwidth map, and the mapped value is
        // shown in kbps. A failed result is passed to showToast instead.
        findViewById(R.id.tv_read_bandwidth).setOnClickListener(v -> ble().loadBtRfDeviceBandwidth(20240606L).observe(this,
                (VIMResult<Integer> result) -> {
                    if(result.isSuccess()) {
                        int index = result.getResult();
                        SparseArray<String> bandwidthMap = RfHelper.getBandwidthMap();
                        new SimpleDialog.Builder()
                                .setMessage("设备带宽 " + bandwidthMap.get(index) + "kbps")
                                .build().show(getSupportFragmentManager(), "HINT_BANDWIDTH_INFO");
                    }
                    else {
                        showToast(result);
                    }
                }));

        findViewById(R.id.tv_write_bandwidth).setOnClickListener(v -> new SimpleBottomDialog(this)
                .setTitle("设置设备带宽")
                .setOptionItem(bandwidthItems)
                .setItemClickListener(data -> {
                    // Option ids come from String.valueOf(i) in initView, so parseInt turns the
                    // choice back into the index 0 to 6 sent to the device.
                    int index = Integer.parseInt(data.getId());
                    ble().changeBtRfDeviceBandwidth(20240606L, index)
                            .observe(this, this::showToast);
                })
                .show());

        // Exports the adapter's current list, header entry included, after the user confirms.
        findViewById(R.id.tv_export_packet_info).setOnClickListener(v ->
                new SimpleDialog.Builder()
                        .setMessage("是否导出数据至手机公共下载目录 VoisChat 目录下?")
                        .setOnPositiveEvent(event -> downloadRcvPacket(tvInfo.getText().toString(), RcvPacketAdapter.getPacketList(adapter)))
                        .build().show(getSupportFragmentManager(), "EXPORT_PACKET_INFO"));

        // Asks for confirmation, then calls delAllBtRfRcvPacket. The list is refreshed only
        // through the packet observer above.
        findViewById(R.id.tv_del_all_packet_info).setOnClickListener(v ->
                new SimpleDialog.Builder()
                        .setMessage("是否删除所有统计数据？")
                        .setOnPositiveEvent(event -> ble().delAllBtRfRcvPacket())
                        .build().show(getSupportFragmentManager(), "DEL_ALL_PACKET_INFO"));

        // Called once immediately, then again on every value that the 15000 ms countdown LiveData
        // emits while this activity is observed.
        ble().briefStopLocationReport();
        new CountdownLiveData(15*1000L, true).observe(this, (Long remaining) -> ble().briefStopLocationReport());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        LayoutInflater.from(this).inflate(R.layout.activity_rcv_packet_list, getBaseView());
        setBaseTitleText("手机皮接收数据统计");
        tvInfo = findViewById(R.id.txt_info);
        RecyclerView rcvPackets = findViewById(R.id.rlv_rcv_packet);
        rcvPackets.setLayoutManager(new LinearLayoutManager(this));
        rcvPackets.setAdapter(adapter = new RcvPacketAdapter(this));
        SparseArray<String> bandwidthMap = RfHelper.getBandwidthMap();
        // Indices 0 to 6 become option ids, and their labels are the bandwidth map values with
        // "kbps" appended.
        for(int i = 0; i < 7; ++i) {
            bandwidthItems.add(new SimpleBottomDialog.OptionItem(String.valueOf(i), bandwidthMap.get(i) + "kbps"));
        }
    }

    /**
     * Plain holder for the formatted strings of one row. The same fields feed the list cells, the
     * export line and the detail dialog title.
     */
    public class RcvPacketString {
        public String time;
        public String signal;
        public String signalInfo;
        public String blockCount;
        public String blockSize;
        public String duration;
        public String rate;
        public String lossRate;

        public RcvPacketString() {

        }

        public String getTime() {
            return time;
        }

        public String getSignalInfo() {
            return signalInfo;
        }

        public String getBlockCount() {
            return blockCount;
        }

        public String getBlockSize() {
            return blockSize;
        }

        public String getDuration() {
            return duration;
        }

        public String getRate() {
            return rate;
        }

        public String getSignal() {
            return signal;
        }

        public String getLossRate() {
            return lossRate;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setSignal(String signal) {
            this.signal = signal;
        }

        public void setSignalInfo(String signalInfo) {
            this.signalInfo = signalInfo;
        }

        public void setBlockCount(String blockCount) {
            this.blockCount = blockCount;
        }

        public void setBlockSize(String blockSize) {
            this.blockSize = blockSize;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setLossRate(String lossRate) {
            this.lossRate = lossRate;
        }
    }

    /**
     * List adapter for packet entries. Each row is formatted through the enclosing activity's
     * getRcvPacketString, so headers and data rows share one formatter.
     */
    public class RcvPacketAdapter extends BaseDataAdapter<BtRfRcvPacket> {

        public RcvPacketAdapter(LifecycleOwner lifecycleOwner) {
            super(lifecycleOwner);
        }

        /**
         * Caches the seven text views of one row, which are looked up once when the row view is
         * inflated.
         */
        public class BtRfRcvPacketHolder extends BaseLifecycleViewHolder {
            private final TextView tvTime;
            private final TextView tvSignal;
            private final TextView tvBlockCount;
            private final TextView tvBlockSize;
            private final TextView tvInterval;
            private final TextView tvBitrate;
            private final TextView tvLossRate;

            public BtRfRcvPacketHolder(View view) {
                super(view, RcvPacketAdapter.this.getLifecycleOwner());
                tvTime = view.findViewById(R.id.txt_time);
                tvSignal = view.findViewById(R.id.txt_signal);
                tvBlockCount = view.findViewById(R.id.txt_block_count);
                tvBlockSize = view.findViewById(R.id.txt_block_size);
                tvInterval = view.findViewById(R.id.txt_interval);
                tvBitrate = view.findViewById(R.id.txt_bitrate);
                tvLossRate = view.findViewById(R.id.txt_loss_rate);
            }

            public static TextView getBitrateText(BtRfRcvPacketHolder holder) {
                return holder.tvBitrate;
            }

            public static TextView getBlockCountText(BtRfRcvPacketHolder holder) {
                return holder.tvBlockCount;
            }

            public static TextView getBlockSizeText(BtRfRcvPacketHolder holder) {
                return holder.tvBlockSize;
            }

            public static TextView getIntervalText(BtRfRcvPacketHolder holder) {
                return holder.tvInterval;
            }

            public static TextView getLossRateText(BtRfRcvPacketHolder holder) {
                return holder.tvLossRate;
            }

            public static TextView getSignalText(BtRfRcvPacketHolder holder) {
                return holder.tvSignal;
            }

            public static TextView getTimeText(BtRfRcvPacketHolder holder) {
                return holder.tvTime;
            }
        }

        /**
         * Returns the adapter's data as a raw List, which downloadRcvPacket accepts as
         * List<BtRfRcvPacket>.
         */
        public static List getPacketList(RcvPacketAdapter adapter) {
            return adapter.getPackets();
        }

        public final List<BtRfRcvPacket> getPackets() {
            return getData();
        }

        @Override
        public LiveData<BtRfRcvPacket> liveDataOf(@NonNull BtRfRcvPacket data) {
            return null;
        }

        @Override
        public boolean areItemsTheSame(BtRfRcvPacket oldData, BtRfRcvPacket newData) {
            return true;
        }

        @Override
        public boolean areContentsTheSame(BtRfRcvPacket oldData, BtRfRcvPacket newData) {
            // Two entries count as equal only when the id and every field shown or exported match.
            return oldData.getId() == newData.getId()
                    && Objects.equals(oldData.getCreated(), newData.getCreated())
                    && Objects.equals(oldData.getUpdated(), newData.getUpdated())
                    && Objects.equals(oldData.getRcvBlockCount(), newData.getRcvBlockCount())
                    && Objects.equals(oldData.getBlockNum(), newData.getBlockNum())
                    && Objects.equals(oldData.getCodeNum(), newData.getCodeNum())
                    && Objects.equals(oldData.getBlockSize(), newData.getBlockSize())
                    && Objects.equals(oldData.getRssi(), newData.getRssi())
                    && Objects.equals(oldData.getSnr(), newData.getSnr())
                    && Objects.equals(oldData.getSignalInfo(), newData.getSignalInfo())
                    && Objects.equals(oldData.getRate(), newData.getRate())
                    && Objects.equals(oldData.getLossRate(), newData.getLossRate());
        }

        @NonNull
        @Override
        public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BtRfRcvPacketHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_rcv_packet, parent, false));
        }

        @Override
        public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull BtRfRcvPacket data) {
            BtRfRcvPacketHolder packetHolder = (BtRfRcvPacketHolder) holder;
            // The signal info string is formatted but not shown in the row; it is used only by the
            // export and the detail dialog.
            RcvPacketString rps = getPacketInfo(BtRfRcvPacketListActivity.this, data);
            BtRfRcvPacketHolder.getTimeText(packetHolder).setText(rps.getTime());
            BtRfRcvPacketHolder.getSignalText(packetHolder).setText(rps.getSignal());
            BtRfRcvPacketHolder.getBlockCountText(packetHolder).setText(rps.getBlockCount());
            BtRfRcvPacketHolder.getBlockSizeText(packetHolder).setText(rps.getBlockSize());
            BtRfRcvPacketHolder.getIntervalText(packetHolder).setText(rps.getDuration());
            BtRfRcvPacketHolder.getBitrateText(packetHolder).setText(rps.getRate());
            BtRfRcvPacketHolder.getLossRateText(packetHolder).setText(rps.getLossRate());
        }
    }

    /**
     * Static bridge that lets code without a direct handle on the activity reach its private
     * getRcvPacketString.
     */
    public static RcvPacketString getPacketInfo(BtRfRcvPacketListActivity activity, BtRfRcvPacket packet) {
        return activity.getRcvPacketString(packet);
    }

}

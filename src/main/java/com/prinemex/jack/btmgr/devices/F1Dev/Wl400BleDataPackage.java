/*
 * Frames JSON messages into BLE packets and reassembles received packets back into messages. Every
 * packet starts with two header bytes: a sequence byte, then type in bits 7–6, flag in bits 5–4
 * and a part number in bits 3–0. The builder methods wrap a type code "t" and a body "b" in JSON,
 * take the next sequence number for their message kind, and split the text to fit the MTU via
 * buildPackets and splitBytes. On receive, onReceiveData keeps partial messages per kind and
 * sequence until the last part arrives. It then parses "t" and "b" and hands them to the
 * Wl400BleReceiveMessage listener.
 */
package com.prinemex.jack.btmgr.devices.F1Dev;

import android.text.TextUtils;

import com.prinemex.jack.btmgr.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Wl400BleDataPackage
{
    public Logger log = Logger.getLogger(Wl400BleDataPackage.class);

    /**
     * Values written into bits 7–6 of the second header byte; a received type of 3 matches none of
     * them.
     */
    public final byte typeNotify = 0;      //通知类型
    public final byte typeRequest = 1;     //请求类型
    public final byte typeResponse = 2;   //响应类型

    /**
     * Values written into bits 5–4 of the second header byte.
     */
    public final byte flagFirst = 0;       //第一包
    public final byte flagMiddle = 1;      //中间包
    public final byte flagLast = 2;        //最后一包
    public final byte flagSingle = 3;       //一组配置数据按mtu不需要划分

    /**
     * Separate per-kind counters that post-increment, so the first message of each kind uses 0; as
     * bytes they wrap from 127 to -128, and the header keeps the same 8 bits.
     */
    public byte responseSeq = 0;           //响应自增序列
    public byte configSeq = 0;             //请求自动序列
    public byte notifySeq = 0;             //通知自增序列

    public Wl400BleReceiveMessage listener;
    //mtu
    public int mtu;

    /**
     * Partial messages keyed by the decimal string of the signed sequence byte, so a wire seq of
     * 0xFF is stored under "-1".
     */
    public Map<String,List<byte[]>> notifyBuffers= new ConcurrentHashMap<String,List<byte[]>>();
    public Map<String,List<byte[]>> requestBuffers= new ConcurrentHashMap<String,List<byte[]>>();
    public Map<String,List<byte[]>> responseBuffers= new ConcurrentHashMap<String,List<byte[]>>();

    /**
     * onResponse receives only the type code; a response body is never passed on.
     */
    public interface Wl400BleReceiveMessage
    {
        void onNotify(int type, String msg);
        void onRequest(int type, String msg);
        void onResponse(int type);
    }

    /**
     * Leaves mtu at 0; setMtu must be called before any packets are built.
     */
    public Wl400BleDataPackage(Wl400BleReceiveMessage listener)
    {
        this.listener = listener;
    }
    public Wl400BleDataPackage(int mtu, Wl400BleReceiveMessage listener)
    {
        this.mtu = mtu;
        this.listener = listener;
    }
    public void setMtu(int mtu)
    {
        this.mtu = mtu;
    }

    //下发命令获取通知数据
    public List<byte[]> getNotifyData(int type)
    {
        List<byte[]> ret = new ArrayList<>();
        try {
            JSONObject configInfo = new JSONObject();
            configInfo.put("t",type);

            String info = configInfo.toString();
            ret = buildPackets(notifySeq++, typeNotify, info);
        } catch (Exception e) {
            log.d("getWl400ConfigData#ex: " + e);
        }

        return ret;
    }

    /**
     * 设置设备配置
     *
     */
    //设置配网信息
    public List<byte[]> getWl400ConfigData(int type, Wl400NetworkConfigData.Wl400NetworkConfigInfo configInfo)
    {
        List<byte[]> ret = new ArrayList<>();
        try {
            JSONObject configData = new JSONObject();
            configData.put("t", type);
            // The body is put as JSON text inside a string, so it is double-encoded, e.g.
            // "b":"{\"n\":\"x\",\"p\":\"y\"}"; a null config sends "b" as "".
            if (null != configInfo) {
                configData.put("b", networkConfigToJson(configInfo));
            }
            else {
                configData.put("b", "");
            }

            String info = configData.toString();
            ret = buildPackets(configSeq++, typeRequest, info);
        } catch (Exception e) {
            log.d("getWl400ConfigData#ex: " + e);
        }

        return ret;
    }

    //生成响应数据包
    public List<byte[]> getWl400ResponseData(int type)
    {
        List<byte[]> ret = new ArrayList<>();
        try {
            JSONObject configData = new JSONObject();
            configData.put("t", type);
            // Responses always carry an empty body.
            configData.put("b", "");

            String info = configData.toString();
            ret = buildPackets(responseSeq++, typeResponse, info);
        } catch (Exception e) {
            log.d("getWl400ResponseData#ex:" + e);
        }

        return ret;
    }

    //将wifi列表打包成通知数据
    public List<byte[]> getWl400WifiInfoData(List<Wl400NetworkConfigData.Wl400WifiInfo> wifiInfoList)
    {
        List<byte[]> ret = new ArrayList<>();
        try {
            // Each entry becomes its own notify message with its own sequence number; a null or
            // empty list gives an empty result, and an exception keeps the packets built so far.
            if ((null != wifiInfoList) && (wifiInfoList.size() > 0)) {
                for(Wl400NetworkConfigData.Wl400WifiInfo wifiInfo : wifiInfoList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("t", 4);
                    jsonObject.put("b",wifiInfoToJson(wifiInfo));
                    String info = jsonObject.toString();
                    ret.addAll(buildPackets(notifySeq++, typeNotify, info));
                }
            }
        } catch (Exception e) {
            log.d("getWl400WifiInfoData#List#ex: " + e);
        }

        return ret;
    }

    /**
     * 接收F1数据
     */

    public void onReceiveData(byte[] data)
    {
        // A packet needs more than 2 bytes, so a header with no payload is rejected as well.
        if ((null != data) && (data.length > 2)) {
            byte[] headByte = new byte[2];
            System.arraycopy(data, 0, headByte, 0, headByte.length);

            byte[] newData = new byte[data.length - headByte.length];
            System.arraycopy(data, headByte.length, newData, 0, newData.length);

            byte seq = (byte)(headByte[0] & 0xFF);
            // Decoding example: 0x73 gives type 1, flag 3, num 3; 0xC0 gives type 3, which matches
            // no buffer and is dropped below.
            byte type = (byte)((headByte[1] & 0xC0) >> 6);
            byte flag = (byte)((headByte[1] & 0x30) >> 4);
            byte num = (byte)(headByte[1] & 0x0F);
            //拼接后的全包
            Wl400BlePackage wl400BlePackage = null;
            //缓存包
            Map<String,List<byte[]>> buffers = null;

            if (type == typeNotify) {
                buffers = notifyBuffers;
            }
            else if(type == typeRequest) {
                buffers = requestBuffers;
            }
            else if(type == typeResponse) {
                buffers = responseBuffers;
            }

            if (null == buffers) {
                log.d("onReceiveBleData#unknown type: " + type);
                return;
            }

            List<byte[]> contentList = buffers.get(seq + "");
            // A single packet is decoded directly and leaves the stored parts for that sequence
            // untouched.
            if(flag == flagSingle) {
                try {
                    String content = new String(newData, "UTF-8");
                    wl400BlePackage = new Wl400BlePackage(seq, type, flag, num, content);
                } catch (UnsupportedEncodingException e) {
                    log.d("ByteToString#ex: " + e);
                }
            }
            else if (flag == flagLast) {
                // Parts are joined in arrival order and num is not checked; a last packet with no
                // stored parts is dropped and nothing is delivered.
                if(null != contentList && contentList.size() > 0) {
                    try {
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        for(byte[] bs : contentList)
                            outputStream.write(bs);

                        outputStream.write(newData);
                        byte[] packets = outputStream.toByteArray();
                        outputStream.close();

                        String content = new String(packets, "UTF-8");
                        wl400BlePackage = new Wl400BlePackage(seq, type, flag, num, content);
                    } catch(Exception e) {
                        log.d("ByteToString#ex " + e);
                    }
                    // The entry is removed even if decoding failed, so a bad message cannot block
                    // later ones with the same sequence.
                    buffers.remove(seq + "");
                }
            }
            else {
                // First and middle packets both append; a first packet does not clear parts
                // already stored under the same sequence.
                if(null != contentList) {
                    contentList.add(newData);
                }
                else {
                    contentList = new ArrayList<>();
                    contentList.add(newData);
                }
                buffers.put(seq + "", contentList);
            }

            // Only a complete message reaches here; its content is parsed again for "t" and "b" by
            // the package getters.
            if (null != wl400BlePackage) {
                log.d("wl400BlePackage: " + wl400BlePackage + " type:" + type);
                if (type == typeNotify) {
                    if(null != listener) {
                        listener.onNotify(wl400BlePackage.getConfigType(), wl400BlePackage.getConfigBodyStr());
                    }
                }
                else if(type == typeRequest) {
                    if(null != listener) {
                        listener.onRequest(wl400BlePackage.getConfigType(), wl400BlePackage.getConfigBodyStr());
                    }
                }
                else if(type == typeResponse) {
                    if(null != listener) {
                        listener.onResponse(wl400BlePackage.getConfigType());
                    }
                }
            }
        }
        else {
            log.d("onReceiveBleData#Data is null or length < 2 !");
        }
    }

    /**
     * Drops all partial messages; the sequence counters keep counting.
     */
    public void reset()
    {
        notifyBuffers.clear();
        requestBuffers.clear();
        responseBuffers.clear();
    }
    /**
     * 数据包切分
     */
    public final List<byte[]> buildPackets(byte seq, byte type, String data)
    {
        List<byte[]> list = new ArrayList<>();
        // Payload per packet is the MTU minus 5; e.g. mtu 23 gives 18 bytes after the 2-byte
        // header.
        int oneMtu = mtu - 5;

        // Null or empty data produces an empty list.
        if (!TextUtils.isEmpty(data)) {
            // Encoded with the platform default charset, UTF-8 on Android, matching the UTF-8
            // decode in onReceiveData.
            byte[] datas = data.getBytes();
            if(datas.length <= oneMtu) {
                byte[] head = new byte[2];
                head[0] = (byte)(seq & 0xFF);
                head[1] = (byte) (type & 0x03);
                head[1] <<= 6;
                // flagSingle << 4 sets bits 5–4 to 0x30, so a single request packet's second byte
                // is 0x70.
                head[1] |= flagSingle << 4;
                head[1] |= 0 & 0x0F;

                byte[] dataPackage = new byte[head.length + datas.length];
                System.arraycopy(head, 0, dataPackage, 0, head.length);
                System.arraycopy(datas, 0, dataPackage, head.length, datas.length);
                list.add(dataPackage);
            }
            else {
                // Example at mtu 23 with a 40-byte request: parts of 18, 18 and 4 bytes get second
                // header bytes 0x40, 0x51 and 0x62.
                List<byte[]> datasList = splitBytes(datas, oneMtu);
                if(datasList.size() > 0) {
                    byte num = 0;
                    for(byte[] bytes : datasList) {
                        byte flag = flagMiddle;
                        // The first part gets flagFirst and the final one flagLast; this branch
                        // always yields at least two parts because the data exceeds oneMtu.
                        if(num == 0) {
                            flag = flagFirst;
                        }
                        else if (num == (datasList.size() - 1)) {
                            flag = flagLast;
                        }

                        byte[] head = new byte[2];
                        head[0] = (byte)(seq & 0xFF);
                        head[1] = (byte) (type & 0x03);
                        head[1] <<= 6;
                        head[1] |= (flag & 0x03) << 4;
                        head[1] |= num & 0x0F;

                        byte[] dataPackage = new byte[head.length + bytes.length];
                        System.arraycopy(head, 0, dataPackage, 0, head.length);
                        System.arraycopy(bytes, 0, dataPackage, head.length, bytes.length);

                        list.add(dataPackage);
                        num++;
                    }

                }
            }
        }

        return list;
    }

    //拆分字节
    public final List<byte[]> splitBytes(byte[] bytes, int size)
    {
        // Cuts bytes into consecutive chunks of size with a shorter tail, e.g. 40 bytes by 18
        // gives 18, 18, 4; null or empty input gives an empty list.
        List list=new ArrayList(size);
        if(bytes!=null&&bytes.length>0)
        {
           int len=bytes.length;
           int count=0;
           while (count<len)
           {
               int ts = Math.min(size, len - count);
               int fIndex = count;
               int tIndex=fIndex+ts;
               // Stops on a non-positive chunk size instead of looping.
               if(tIndex <= fIndex || tIndex > len){
                    break;
                }
                byte[] temp=new byte[tIndex-fIndex];
                System.arraycopy(bytes, fIndex, temp, 0, tIndex-fIndex);
                list.add(temp);
                count=tIndex;
           }
        }
        return list;
    }

    public final String networkConfigToJson(Wl400NetworkConfigData.Wl400NetworkConfigInfo wl400NetworkConfigInfo)
    {
        String ret = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // Keys "n" and "p" are the ones getWl400NetworkConfigByJsonStr reads back.
            jsonObject.put("n", wl400NetworkConfigInfo.getName());
            jsonObject.put("p", wl400NetworkConfigInfo.getPassword());

            ret = jsonObject.toString();
        } catch (JSONException e) {
            log.d("getWl400NetworkConfigJsonStr#ex: " + e);
        }

        return ret;
    }

    public final String wifiInfoToJson(Wl400NetworkConfigData.Wl400WifiInfo wifiInfo)
    {
        String ret = "";
        try {
            JSONObject jsonObjectWifiInfo = new JSONObject();
            jsonObjectWifiInfo.put("n", wifiInfo.getSSID());
            jsonObjectWifiInfo.put("a", wifiInfo.getBSSID());
            jsonObjectWifiInfo.put("p", wifiInfo.getCapabilities());
            jsonObjectWifiInfo.put("l", wifiInfo.getLevel());
            jsonObjectWifiInfo.put("f", wifiInfo.getFrequency());
            // "c" is written from isCurrentConnect, and the parser accepts it as a boolean or an
            // int.
            jsonObjectWifiInfo.put("c", wifiInfo.isCurrentConnect());

            ret = jsonObjectWifiInfo.toString();
        } catch (JSONException e) {
            log.d("getWl400WifiInfoJsonStr#ex: " + e);
        }

        return ret;
    }
    //将jsonStr转成Wl400NetworkConfigInfo
    public Wl400NetworkConfigData.Wl400NetworkConfigInfo getWl400NetworkConfigByJsonStr(String str)
    {
        Wl400NetworkConfigData.Wl400NetworkConfigInfo ret = null;
        String name;
        String password;
        try {
            // Returns null for empty text or when "n" or "p" is missing.
            if (!TextUtils.isEmpty(str)) {
                JSONObject jsonObject = new JSONObject(str);
                name = jsonObject.getString("n");
                password = jsonObject.getString("p");

                ret = new Wl400NetworkConfigData.Wl400NetworkConfigInfo(name, password);
            }
        } catch(Exception e) {
            log.d("getWl400NetworkConfigByJsonStr#ex: " + e);
        }

        return ret;
    }

    //将jsonStr转成Wl400WifiInfo
    public Wl400NetworkConfigData.Wl400WifiInfo getWl400WifiInfoByJsonStr(String str)
    {
        Wl400NetworkConfigData.Wl400WifiInfo ret = null;
        String name;
        String address;
        int capabilities;
        int level;
        int frequency;
        int current;

        try {
            if (!TextUtils.isEmpty(str)) {
                JSONObject jsonObjectWifiInfo = new JSONObject(str);
                name = jsonObjectWifiInfo.getString("n");
                address = jsonObjectWifiInfo.getString("a");
                capabilities = jsonObjectWifiInfo.getInt("p");
                level = jsonObjectWifiInfo.getInt("l");
                frequency = jsonObjectWifiInfo.getInt("f");
                Object currentObj = jsonObjectWifiInfo.opt("c");
                // A boolean "c" becomes 1 or 0; otherwise it must parse as an int, and if it does
                // not, the whole entry comes back null.
                current = (currentObj instanceof Boolean) ? (((Boolean) currentObj) ? 1 : 0) : jsonObjectWifiInfo.getInt("c");

                ret = new Wl400NetworkConfigData.Wl400WifiInfo(name, address, capabilities, level, frequency, current);
            }
        } catch (Exception e) {
            log.d("getWl400WifiInfoByJsonStr#ex: " + e);
        }

        return ret;
    }

    /**
     * An inner (non-static) class, so it uses the enclosing codec's logger.
     */
    public class Wl400BlePackage
    {
        //包类型：通知数据，请求数据，响应数据
        public byte type;
        //序号
        public byte seq;
        //包标志
        public byte flag;
        //序号
        public byte num;
        //包数据
        public String content;
        public Wl400BlePackage(byte seq, byte type, byte flag, byte num, String content)
        {
            this.seq = seq;
            this.type = type;
            this.flag = flag;
            this.num = num;
            this.content = content;
        }

        public int getConfigType()
        {
            int ret = -1;
            JSONObject json;

            try {
                if (!TextUtils.isEmpty(content)) {
                    json = new JSONObject(content);
                    // -1 signals empty content or a missing or non-int "t".
                    ret = json.getInt("t");
                }
            }
            catch (Exception e) {
                log.d("getConfigType#ex: " + e);
            }

            return ret;
        }
        public String getConfigBodyStr()
        {
            String ret = "";
            JSONObject json;

            try {
                if (!TextUtils.isEmpty(content)) {
                    json = new JSONObject(content);
                    // "" signals empty content or a missing "b".
                    ret = json.getString("b");
                }
            } catch(Exception e) {
                log.d("getConfigBodyStr#ex: " + e);
            }

            return ret;
        }
        public int getHead()
        {
            int ret;

            // Rebuilds both header bytes as one 16-bit value; e.g. seq 5, type 2, flag 3, num 0
            // gives 0x05B0.
            ret = (seq << 8) & 0xFF00;
            ret += (type & 0x03) << 6;
            ret += (flag & 0x03) << 4;
            ret += num & 0x0F;

            return ret;
        }

        public int getType()
        {
            return type;
        }

        public int getSeq()
        {
            return seq;
        }

        public int getFlag()
        {
            return flag;
        }

        public int getNum()
        {
            return num;
        }

        public String getContent()
        {
            return content;
        }

        @Override
        public String toString()
        {
            return "Wl400BlePackage{" + "type=" + type + ", seq=" + seq + ", flag=" + flag + ", num=" + num + ", content=" + content + '}';
        }
    }
}

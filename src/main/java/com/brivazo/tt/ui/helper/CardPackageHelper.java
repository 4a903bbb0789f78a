/*
 * Queries a remote service by HTTP POST for one ICCID and turns the XML reply into a
 * QueryCardPackageInfoResult holding usage records (CumulationInfo) and offer records (OfferInfo).
 * queryAsync starts a CardPackageQueryTask thread. That thread sends the request, walks the XML
 * with a pull parser, fills the record objects and hands the result to a QueryCallback. The
 * result's byte sums go through toBytes, which converts a number and unit into bytes, and
 * formatSize turns a byte count back into text. The static timeout is shared by every task.
 */
package com.brivazo.tt.ui.helper;

import android.text.TextUtils;
import android.util.Xml;


import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.xmlpull.v1.XmlPullParser;

public class CardPackageHelper {

    /**
     * Returns at once; the request runs on a new thread. The callback, if any, is called on that
     * thread rather than the caller's, and only when the request and parsing finish without an
     * exception.
     */
    public static void queryAsync(String url, String iccid, QueryCallback callback) {
        new CardPackageQueryTask(url, iccid, callback).start();
    }
    
    /**
     * One usage record from a CumulRspList element; every value is kept as the reply's raw text,
     * and the byte getters convert it on demand using unit.
     */
    public static class CumulationInfo implements Serializable {

        private String cumulationId;
        private String cumulationName;
        private String startTime;
        private String endTime;
        private String already;
        private String left;
        private String total;
        private String unit;

        /**
         * Returns -1 when left is null or not a whole number, so callers that sum must clamp it;
         * for left "200" and unit "KB" this gives 204800.
         */
        public long getLeftBytes() {
            return toBytes(left, unit);
        }

        /**
         * Same conversion as getLeftBytes, applied to total, with -1 on failure.
         */
        public long getTotalBytes() {
            return toBytes(total, unit);
        }

        public String getCumulationId() {
            return cumulationId;
        }

        public void setCumulationId(String cumulationId) {
            this.cumulationId = cumulationId;
        }

        public String getCumulationName() {
            return cumulationName;
        }

        public void setCumulationName(String cumulationName) {
            this.cumulationName = cumulationName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getAlready() {
            return already;
        }

        public void setAlready(String already) {
            this.already = already;
        }

        public String getLeft() {
            return left;
        }

        public void setLeft(String left) {
            this.left = left;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        @Override
        public String toString() {
            return "CumulationInfo{" +
                    "id='" + cumulationId + '\'' +
                    ", name='" + cumulationName + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", already='" + already + '\'' +
                    ", left='" + left + '\'' +
                    ", total='" + total + '\'' +
                    ", unit='" + unit + '\'' +
                    '}';
        }
    }

    /**
     * One offer from a FLOWPACKAGEINFO element; its offerId is what hasOffer compares with a
     * CumulationInfo's cumulationId.
     */
    public static class OfferInfo implements Serializable {

        private String sn;
        private String offerId;
        private String offerName;
        private String flow;
        private String money;
        private String moneyUnit;
        private String desc;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getOfferId() {
            return offerId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public String getOfferName() {
            return offerName;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public String getFlow() {
            return flow;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoneyUnit() {
            return moneyUnit;
        }

        public void setMoneyUnit(String moneyUnit) {
            this.moneyUnit = moneyUnit;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        @Override
        public String toString() {
            return "OfferInfo{" +
                    "sn='" + sn + '\'' +
                    ", id='" + offerId + '\'' +
                    ", name='" + offerName + '\'' +
                    ", flow='" + flow + '\'' +
                    ", money='" + money + '\'' +
                    ", moneyUnit='" + moneyUnit + '\'' +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }

    /**
     * Holds the status code, message and two lists; the query task fills them through the private
     * setters before the callback receives the object.
     */
    public static class QueryCardPackageInfoResult implements Serializable {
        String result;
        String msg;
        List<CumulationInfo> cumulationInfos;
        List<OfferInfo> offerInfos;

        /**
         * Starts with the success code, so a reply that has no IRESULT element counts as
         * successful.
         */
        public QueryCardPackageInfoResult() {
            result = "0";
            msg = "";
        }

        /**
         * Only the exact string "0" is success; any other code, including "0" with surrounding
         * whitespace, is failure.
         */
        public boolean isSuccess() {
            return "0".equals(result);
        }

        /**
         * Sums remaining bytes over all records, clamping each to zero so a -1 from a failed
         * conversion does not lower the total; lefts of 1024 and -1 give 1024. Returns 0 when the
         * list is null or empty.
         */
        public long getTotalLeft() {
            long totalLeft = 0L;
            if (cumulationInfos != null && cumulationInfos.size() > 0) {
                for (CumulationInfo info : cumulationInfos) {
                    totalLeft += Math.max(0L, info.getLeftBytes());
                }
            }
            return totalLeft;
        }

        /**
         * Like getTotalLeft but counts only records that match an offer; a record with id "A" and
         * 2048 bytes left is added only if some OfferInfo has offerId "A".
         */
        public long getValidLeft() {
            long validLeft = 0L;
            if (cumulationInfos != null && cumulationInfos.size() > 0) {
                for (CumulationInfo info : cumulationInfos) {
                    if (hasOffer(info.getCumulationId())) {
                        validLeft += Math.max(0L, info.getLeftBytes());
                    }
                }
            }
            return validLeft;
        }

        /**
         * Sums total bytes over all records, clamping negatives to zero as getTotalLeft does.
         */
        public long getTotalAmount() {
            long totalAmount = 0L;
            if (cumulationInfos != null && cumulationInfos.size() > 0) {
                for (CumulationInfo info : cumulationInfos) {
                    totalAmount += Math.max(0L, info.getTotalBytes());
                }
            }
            return totalAmount;
        }

        /**
         * Total bytes of only those records that hasOffer accepts; 0 when the list is null or
         * empty.
         */
        public long getValidTotal() {
            long validTotal = 0L;
            if (cumulationInfos != null && cumulationInfos.size() > 0) {
                for (CumulationInfo info : cumulationInfos) {
                    if (hasOffer(info.getCumulationId())) {
                        validTotal += Math.max(0L, info.getTotalBytes());
                    }
                }
            }
            return validTotal;
        }

        /**
         * Linear scan of the offers for an exact, case-sensitive id match; a null or empty id, or
         * a null or empty offer list, gives false.
         */
        private boolean hasOffer(String cumulation) {
            if (!TextUtils.isEmpty(cumulation) && offerInfos != null && offerInfos.size() > 0) {
                for (OfferInfo info : offerInfos) {
                    if (cumulation.equals(info.getOfferId())) {
                        return true;
                    }
                }
            }
            return false;
        }

        private String getResult() {
            return result;
        }

        private void setResult(String result) {
            this.result = result;
        }

        public String getMsg() {
            return msg;
        }

        private void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Null until setCumulationInfos runs; after a completed query it is a list that may be
         * empty.
         */
        public List<CumulationInfo> getCumulationInfos() {
            return cumulationInfos;
        }

        private void setCumulationInfos(List<CumulationInfo> cumulationInfos) {
            this.cumulationInfos = cumulationInfos;
        }

        public List<OfferInfo> getOfferInfos() {
            return offerInfos;
        }

        private void setOfferInfos(List<OfferInfo> offerInfos) {
            this.offerInfos = offerInfos;
        }

        @Override
        public String toString() {
            return "QueryMobileNetworkResult{" +
                    "result='" + result + '\'' +
                    ", msg='" + msg + '\'' +
                    ", cumulationInfoList size=" + (cumulationInfos == null ? "null" : cumulationInfos.size()) +
                    ", offerInfoList size=" + (offerInfos == null ? "null" : offerInfos.size()) +
                    '}';
        }
    }

    /**
     * Each instance sends one POST, parses one reply and then ends.
     */
    private static class CardPackageQueryTask extends Thread {

        private String url;
        private String iccid = "";
        private QueryCallback callback = null;

        public CardPackageQueryTask(String url, String iccid, QueryCallback callback) {
            this.url = url;
            this.iccid = iccid;
            this.callback = callback;
        }

        @Override
        public void run() {
            // Declared outside the try so the finally block can close the reader and disconnect
            // whatever was opened before a failure.
            HttpURLConnection conn = null;
            InputStreamReader reader = null;
            try {
                URL u = new URL(url);
                // The HTTPS branch only casts to HttpsURLConnection and changes no TLS settings,
                // so both branches are configured the same way below.
                if (u.getProtocol().toLowerCase().equals("https")) {
                    HttpsURLConnection https = (HttpsURLConnection) u.openConnection();
                    conn = https;
                } else {
                    conn = (HttpURLConnection) u.openConnection();
                }
                // Output must be enabled before getOutputStream is called, or the request body
                // cannot be written.
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("connection", "Close");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setRequestProperty("Accept", "*/*");
                // Connect and read both use the shared 30 second timeout; when it expires an
                // exception is thrown, which lands in the catch and skips the callback.
                conn.setReadTimeout(timeout);
                conn.setConnectTimeout(timeout);

                // The body is the single form field iccid with the value appended as given,
                // encoded in the platform default charset. Closing the stream completes the
                // request before the response is read.
                DataOutputStream os = new DataOutputStream(conn.getOutputStream());
                os.write(("iccid=" + iccid).getBytes());
                os.flush();
                os.close();

                // The record being built; null means the parser is outside a CumulRspList or
                // FLOWPACKAGEINFO element, and field tags seen then are ignored.
                List<CumulationInfo> cumulationInfos = new ArrayList<CumulationInfo>();
                CumulationInfo cumulationInfo = null;
                List<OfferInfo> offerInfos = new ArrayList<OfferInfo>();
                OfferInfo offerInfo = null;
                QueryCardPackageInfoResult result = new QueryCardPackageInfoResult();

                // Android's pull parser reads the response as UTF-8; each loop pass handles one
                // event and then advances with next.
                XmlPullParser parser = Xml.newPullParser();
                reader = new InputStreamReader(conn.getInputStream(), "UTF-8");
                parser.setInput(reader);
                int type = parser.getEventType();
                while (type != XmlPullParser.END_DOCUMENT) {
                    switch (type) {
                        case XmlPullParser.START_DOCUMENT:
                            break;
                        case XmlPullParser.START_TAG:
                            // nextText reads the element's text and leaves the parser on its end
                            // tag, so the following next moves past it; a repeated IRESULT or SMSG
                            // overwrites the earlier value.
                            if ("IRESULT".equals(parser.getName())) {
                                result.setResult(parser.nextText());
                            } else if ("SMSG".equals(parser.getName())) {
                                result.setMsg(parser.nextText());
                            } else if ("CumulRspList".equals(parser.getName())) {
                                // Begins a new record; if an earlier CumulRspList was never
                                // closed, its unfinished object is dropped here.
                                cumulationInfo = new CumulationInfo();
                            } else if ("OFFER_ID".equals(parser.getName())) {
                                if (cumulationInfo != null) {
                                    cumulationInfo.setCumulationId(parser.nextText());
                                }
                            } else if ("OFFER_NAME".equals(parser.getName())) {
                                if (cumulationInfo != null) {
                                    cumulationInfo.setCumulationName(parser.nextText());
                                }
                            } else if ("START_TIME".equals(parser.getName())) {
                                if (cumulationInfo != null) {
                                    cumulationInfo.setStartTime(parser.nextText());
                                }
                            } else if ("END_TIME".equals(parser.getName())) {
                                if (cumulationInfo != null) {
                                    cumulationInfo.setEndTime(parser.nextText());
                                }
                            } else if ("CUMULATION_ALREADY".equals(parser.getName())) {
                                if (cumulationInfo != null) {
                                    cumulationInfo.setAlready(parser.nextText());
                                }
                            } else if ("CUMULATION_LEFT".equals(parser.getName())) {
                                if (cumulationInfo != null) {
                                    cumulationInfo.setLeft(parser.nextText());
                                }
                            } else if ("CUMULATION_TOTAL".equals(parser.getName())) {
                                if (cumulationInfo != null) {
                                    cumulationInfo.setTotal(parser.nextText());
                                }
                            } else if ("UNIT_NAME".equals(parser.getName())) {
                                if (cumulationInfo != null) {
                                    cumulationInfo.setUnit(parser.nextText());
                                }
                            } else if ("FLOWPACKAGEINFO".equals(parser.getName())) {
                                // Begins a new offer record; offer field tags are applied only
                                // between this tag and its end tag.
                                offerInfo = new OfferInfo();
                            } else if ("ID".equals(parser.getName())) {
                                if (offerInfo != null) {
                                    offerInfo.setSn(parser.nextText());
                                }
                            } else if ("OFFERID".equals(parser.getName())) {
                                if (offerInfo != null) {
                                    offerInfo.setOfferId(parser.nextText());
                                }
                            } else if ("OFFERNAME".equals(parser.getName())) {
                                if (offerInfo != null) {
                                    offerInfo.setOfferName(parser.nextText());
                                }
                            } else if ("OFFERFLOW".equals(parser.getName())) {
                                if (offerInfo != null) {
                                    offerInfo.setFlow(parser.nextText());
                                }
                            } else if ("OFFERMONEY".equals(parser.getName())) {
                                if (offerInfo != null) {
                                    offerInfo.setMoney(parser.nextText());
                                }
                            } else if ("OFFERMONEYUNIT".equals(parser.getName())) {
                                if (offerInfo != null) {
                                    offerInfo.setMoneyUnit(parser.nextText());
                                }
                            } else if ("OFFERDESC".equals(parser.getName())) {
                                if (offerInfo != null) {
                                    offerInfo.setDesc(parser.nextText());
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            // A record joins its list only when its closing tag is seen, so a
                            // truncated reply loses the record in progress.
                            if ("CumulRspList".equals(parser.getName())) {
                                if (cumulationInfo != null) {
                                    cumulationInfos.add(cumulationInfo);
                                    cumulationInfo = null;
                                }
                            } else if ("FLOWPACKAGEINFO".equals(parser.getName())) {
                                if (offerInfo != null) {
                                    offerInfos.add(offerInfo);
                                    offerInfo = null;
                                }
                            }
                            break;
                    }
                    type = parser.next();
                }

                // Both lists are set even when empty, so after a successful parse their getters do
                // not return null.
                result.setCumulationInfos(cumulationInfos);
                result.setOfferInfos(offerInfos);

                // Without a callback the parsed result is discarded.
                if (callback != null) {
                    callback.onResult(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs after the reader is closed, and also when an exception was thrown.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    /**
     * Called on the query's worker thread, so UI work inside it has to be posted to the main
     * thread.
     */
    public interface QueryCallback {
        void onResult(CardPackageHelper.QueryCardPackageInfoResult result);
    }

    /**
     * Milliseconds; shared by all query tasks for both the connect and the read timeout.
     */
    private static int timeout = 30 * 1000;

    /**
     * Converts num in the given unit to bytes. The unit is matched case-insensitively: "KB"
     * multiplies by 1024, "MB" by 1048576, and any other unit, including null or empty, leaves num
     * as bytes. For ("3", "mb") it returns 3145728. A null or non-integer num such as "1.5" throws
     * inside, is logged, and gives -1.
     */
    public static long toBytes(String num, String type) {
        long result = -1;
        try {
            if (!TextUtils.isEmpty(type)) {
                type = type.toUpperCase();
            }
            if ("KB".equals(type)) {
                result = 1024 * Long.valueOf(num);
            } else if ("MB".equals(type)) {
                result = 1024 * 1024 * Long.valueOf(num);
            } else {
                result = Long.valueOf(num);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses MB with two decimals when the MB value rounds to at least 1, otherwise KB with two
     * decimals. Rounding is half-even, so 524288 bytes (0.5 MB) rounds to 0 and prints "512.00
     * KB", while 786432 bytes (0.75 MB) prints "0.75MB". The KB form has a space before its unit
     * and the MB form does not.
     */
    public static String formatSize(long size) {
        double s = size / (1024.0 * 1024.0);
        DecimalFormat df = new DecimalFormat("0");
        DecimalFormat df2 = new DecimalFormat("0.00");
        String mb = df2.format(s);
        if (Long.parseLong(df.format(s)) > 0) {
            mb += "MB";
        } else {
            double k = size / 1024.0;
            mb = df2.format(k) + " KB";
        }
        return mb;
    }
    
}

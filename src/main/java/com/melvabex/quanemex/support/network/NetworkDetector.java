/*
 * Probes a list of URLs in parallel and reports all outcomes at once on the main thread.
 * startDetection drops empty targets, runs performSyncCheck for each one on a four-thread pool,
 * collects results in a synchronized list and counts a latch down per target; a separate waiter
 * thread blocks on the latch and then posts the callback through the main-looper Handler.
 * performSyncCheck resolves DNS first and only then sends an HTTP GET, turning each kind of
 * failure into a labelled DetectResult.
 */
package com.melvabex.quanemex.support.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLHandshakeException;

public class NetworkDetector {
    // 线程池用于耗时的网络请求
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(4);
    // Handler 用于回调到主线程
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    // 回调接口，在主线程中触发
    public interface DetectCallback {
        void onAllComplete(List<DetectResult> results);
    }

    // 检测结果封装类
    public static class DetectResult {
        public String host;
        public String result; // 文字描述: "Success", "Timeout", "SSL Error", "Connect Failed", etc.
        public boolean isSuccess;
        public long delay; // 耗时
        public long dnsTime; // DNS 解析耗时
        public String ip; // 解析出的 IP
        public int responseCode; // HTTP 状态码
        public String detail; // 错误详情

        public DetectResult(String host, String result, boolean isSuccess, long delay) {
            this.host = host;
            this.result = result;
            this.isSuccess = isSuccess;
            this.delay = delay;
        }
    }

    /**
     * 开始测试网络质量
     * @param targets 测试目标 URL
     * @param callback 全部完成后的回调
     */
    public void startDetection(String[] targets, DetectCallback callback) {
        // 过滤空值
        final List<String> safeTargets = new ArrayList<>();
        if (targets != null) {
            for (String t : targets) {
                if (!TextUtils.isEmpty(t)) safeTargets.add(t);
            }
        }

        // With no usable targets the latch starts at zero, so the callback fires with an empty
        // list.
        int total = safeTargets.size();
        CountDownLatch latch = new CountDownLatch(total);
        // 使用同步列表防止多线程写入并发问题
        List<DetectResult> results = Collections.synchronizedList(new ArrayList<>());

        for (String target : safeTargets) {
            mExecutor.execute(() -> {
                try {
                    // 执行具体的检测逻辑
                    DetectResult res = performSyncCheck(target);
                    results.add(res);
                } finally {
                    // 无论成功失败，计数器减 1
                    latch.countDown();
                }
            });
        }

        // 启动一个后台线程专门等待 CountDownLatch，完成后切回主线程
        // 因为 latch.await() 会阻塞当前线程，绝对不能在 Main 线程做
        new Thread(() -> {
            try {
                // Returns only after every task has counted down; the finally block makes sure
                // that happens even if performSyncCheck throws.
                latch.await();
                // 所有任务完成，切换到主线程回调
                mMainHandler.post(() -> {
                    if (callback != null) {
                        // Results are in completion order, not target order, so consumers must
                        // match entries by host.
                        callback.onAllComplete(results);
                    }
                });
            } catch (InterruptedException e) {
                // If the waiter is interrupted, the callback is never posted.
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 执行单个 URL 的同步检测
     */
    private DetectResult performSyncCheck(String urlString) {
        long startTime = System.currentTimeMillis();
        // 默认失败
        DetectResult res = new DetectResult(urlString, "fail", false, 0);
        HttpURLConnection conn = null;

        try {
            URL url = new URL(urlString);
            String host = url.getHost();

            // 1. 测试 DNS 解析
            long dnsStart = System.currentTimeMillis();
            try {
                // 如果解析失败，这里会直接抛出 UnknownHostException
                InetAddress inetAddress = InetAddress.getByName(host);
                // dnsTime is set only when resolution succeeds.
                res.dnsTime = System.currentTimeMillis() - dnsStart;
                res.ip = inetAddress.getHostAddress();
            } catch (UnknownHostException e) {
                res.result = "UnknownHost(DNS Error)";
                res.detail = "无法解析域名";
                return res; // DNS 失败直接返回，不需要跑后面的 HTTP 请求了
            }

            // 2. 测试 HTTP 连接
            // 注意：HttpURLConnection 会自动触发 TLS 握手，能捕获 SSL 错误
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Android)");
            // Connect and read timeouts apply separately, so one target can take about 16 seconds
            // plus DNS time.
            conn.setConnectTimeout(8000); // 连接超时 8秒
            conn.setReadTimeout(8000);    // 读取超时 8秒
            conn.setInstanceFollowRedirects(true); // 跟随重定向

            // 连接
            // 这里实际上是发送了请求，如果网络通畅，这里会返回
            int responseCode = conn.getResponseCode();
            res.responseCode = responseCode;

            // 只有 2xx、3xx 响应才算通
            if (responseCode >= 200 && responseCode < 400) {
                // Both 2xx and 3xx count as reachable; a 3xx shows up here when the redirect is
                // not followed, for example across http and https. A 404 ends as "HTTP Error:
                // 404".
                res.isSuccess = true;
                res.result = "Success";
            } else {
                // 通了但是有 HTTP 错误（例如 404）
                res.isSuccess = false;
                res.result = "HTTP Error: " + res.responseCode;
            }

        } catch (SocketTimeoutException e) {
            // The specific IOException subclasses must be caught before the generic Exception
            // branch, which also takes malformed URLs.
            res.result = "Timeout";
            res.detail = "连接或访问超时";
        } catch (SSLHandshakeException e) {
            res.result = "SSL Error";
            res.detail = "HTTPS 证书校验失败";
        } catch (ConnectException e) {
            res.result = "Connect Failed";
            res.detail = "拒绝连接或网络不可达";
        } catch (Exception e) {
            res.result = "Exception";
            res.detail = e.toString();
        } finally {
            if (conn != null) {
                // Runs on every path, including the early DNS return, where conn is still null.
                conn.disconnect();
            }
        }

        // delay covers DNS, connect and read, measured from the start of this method.
        res.delay = System.currentTimeMillis() - startTime;
        return res;
    }
}

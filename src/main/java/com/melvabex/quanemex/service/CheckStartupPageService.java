/*
 * This service refreshes the startup page. Each start command runs an AsyncTask that fetches a
 * JSON config over HTTP and saves its sale URL. When the image URL differs from the last one
 * saved, it downloads that image, re-encodes it as JPEG into the album directory, and records both
 * the remote and local paths. A shared static LiveData then receives true, whether or not anything
 * changed, and the service stops itself. Observers reach that LiveData through getStartupLiveData.
 */
package com.melvabex.quanemex.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.fileutils.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import quanemex.prefs.FeatureSwitch;

public class CheckStartupPageService extends Service {
    private final Logger logger = Logger.getLogger(this.getClass());

    /**
     * Static so that observers can hold it independently of any service instance; it receives true
     * once per finished refresh.
     */
    private static MutableLiveData<Boolean> startupLiveData;

    /**
     * Called from the task's background thread, so updateLaunchPage and its network calls run off
     * the main thread.
     */
    private static void refreshStartupPage(CheckStartupPageService serviceRef) {
        serviceRef.updateLaunchPage();
    }

    /**
     * Created lazily on first request; onCreate calls this so the instance exists before the task
     * posts to it.
     */
    public static LiveData<Boolean> getStartupLiveData() {
        if (startupLiveData == null) {
            synchronized (CheckStartupPageService.class) {
                startupLiveData = new MutableLiveData<>();
            }
        }
        return startupLiveData;
    }

    private void updateLaunchPage() {
        JSONObject jsonObject = fetchLaunchConfig();
        if (jsonObject != null) {
            // optString yields an empty string for a missing key, so an absent url skips the
            // download step while saleUrl is still written.
            String saleUrl = jsonObject.optString("saleUrl");
            String netLaunchImgUrl = jsonObject.optString("url");
            FeatureSwitch.getInstance().putString(FeatureSwitch.FeatureKey.LOCAL_SALE_URL, saleUrl);
            logger.d("saleUrl: %s \n netLaunchImgUrl: %s", saleUrl, netLaunchImgUrl);
            if (!TextUtils.isEmpty(netLaunchImgUrl)) {
                FeatureSwitch.FeatureKey featureKey = FeatureSwitch.FeatureKey.LAUNCH_IMAGE_URL;
                // Downloads only when the URL changed from the stored LAUNCH_IMAGE_URL, so an
                // unchanged image is not fetched again.
                if (!netLaunchImgUrl.equals(FeatureSwitch.getInstance().getString(featureKey))) {
                    int slashIndex = netLaunchImgUrl.lastIndexOf("/");
                    int dotIndex = netLaunchImgUrl.lastIndexOf(".");
                    // Example: for ".../img/pic01.png" the last slash precedes "pic01" and the dot
                    // follows it, giving imgCode "/pic01" and a local file ending "/pic01.jpg".
                    // With no dot after the last slash, the whole tail from the slash is used. The
                    // slash stays in imgCode.
                    String imgCode = netLaunchImgUrl.substring(slashIndex, dotIndex > slashIndex ? dotIndex : netLaunchImgUrl.length());
                    String localLaunchImgUrl = FileUtil.getAlbumDir(getApplicationContext()) + imgCode + ".jpg";
                    // The stored URLs change only after a successful save, so a failed download
                    // leaves the URL different and it is retried on the next start.
                    if (downloadImage(netLaunchImgUrl, localLaunchImgUrl)) {
                        FeatureSwitch.getInstance().putString(featureKey, netLaunchImgUrl);
                        FeatureSwitch.getInstance().putString(FeatureSwitch.FeatureKey.LOCAL_LAUNCH_IAMGE_URL, localLaunchImgUrl);
                    }
                }
            }
        }
        ((MutableLiveData<Boolean>) getStartupLiveData()).postValue(true);
        // Completion is posted on every path, including a failed config fetch; postValue is used
        // because this runs on the background thread. Then the service ends itself.
        this.stopSelf();
    }

    /**
     * Buffers the whole response in memory, decodes it to a Bitmap and writes it as JPEG at
     * quality 100, so the file matches the ".jpg" name whatever format was served. Returns true
     * only after the file is written; any exception is logged and yields false.
     */
    private boolean downloadImage(@NonNull String imgUrl, String imgPath) {
        boolean result = false;
        InputStream inputStream = null;
        try {
            URL url = new URL(imgUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(5000);
            urlConnection.setRequestMethod("GET");
            inputStream = urlConnection.getInputStream();
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] bytes = new byte[1024];
                int length;
                while ((length = inputStream.read(bytes)) != -1) {
                    baos.write(bytes, 0, length);
                }
                baos.flush();
                baos.close();
                inputStream.close();
                byte[] imgBytes = baos.toByteArray();
                Bitmap bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
                try (OutputStream outputStream = new FileOutputStream(imgPath)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                }
                logger.i("download -> %s #success", imgPath);
                result = true;
            } else {
                urlConnection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.i("download#ex: %s", e);
        } finally {
            // Closes the stream when an exception left it open; errors on close are ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return result;
    }

    /**
     * Returns the parsed body on HTTP 200, and null on any other status, on an I/O error or on
     * malformed JSON.
     */
    private JSONObject fetchLaunchConfig() {
        try {
            URL url = new URL("https://config.example/launch.update");
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(5000);
            urlConnection.setRequestMethod("GET");
            InputStream inputStream = urlConnection.getInputStream();
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] bytes = new byte[1024];
                int length;
                while ((length = inputStream.read(bytes)) != -1) {
                    baos.write(bytes, 0, length);
                }
                baos.flush();
                baos.close();
                inputStream.close();
                return new JSONObject(baos.toString());
            } else {
                urlConnection.disconnect();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getStartupLiveData();
        logger.i("onCreate");
    }

    @Override
    public void onDestroy() {
        logger.w("onDestroy");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.d("onStartCommand");
        // Each start command launches a new task, so repeated starts can run refreshes
        // concurrently.
        new LaunchConfigTask().execute();
        return Service.START_NOT_STICKY;
    }

    /**
     * Non-static inner class, so the task holds the service instance it passes to
     * refreshStartupPage.
     */
    private class LaunchConfigTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            refreshStartupPage(CheckStartupPageService.this);
            return null;
        }
    }
}

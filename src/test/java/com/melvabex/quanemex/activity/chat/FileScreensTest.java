package com.melvabex.quanemex.activity.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.protobuf.ByteString;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.location.amap.SelectLocationActivity;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.MainActivity;
import com.melvabex.quanemex.service.MessageDownloadService;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.session.message.VideoMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import quanemex.album.PhotoPickerActivity;
import quanemex.oss.OssAddress;
import quanemex.oss.OssUtils;
import quanemex.prefs.AccountManager;
import quanemex.proto.MessageProto;
import quanemex.proto.MessageProtos;
import quanemex.proto.Messages;
import quanemex.session2.MessageConverter;
import quanemex.util2.CommonUtils;
import quanemex.voice.CodecManager;
import server.Server;

/**
 * Files through the replacement's object store (stubs/server/FileJobs.java), which the app's storage
 * SDK reaches by the JVM's proxy and trust settings that LocalServer sets: the app runs as Bob, Ann
 * is another app on a socket of her own.
 */
@RunWith(RobolectricTestRunner.class)
public class FileScreensTest {

    private Server server;
    private int ann;
    private int bob;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
        ann = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1")).info.getUserId();
        bob = server.state.addUser("13900001111", "86", "Bob", CommonUtils.md5("bobpass1")).info.getUserId();
    }

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    /** Logs the app in as Bob, and keeps the account as the login screen does. */
    private void logInAsBob() throws InterruptedException {
        LocalServer.logIn("13900001111", "bobpass1");
        AccountManager.getInstance().saveLogin("13900001111", "bobpass1", bob, "86");
    }

    /** A file message of the type that Ann sent to Bob, its data in the server's store (standing in for her upload); Bob's chat with her. */
    private SessionActivity receiveFromAnn(String serviceType, String fileName, byte[] data) throws Exception {
        String object = "media/s/" + ((long) ann << 32 | bob) + "/20261216/" + ann + "_101010_1" + fileName.substring(fileName.lastIndexOf('.'));
        server.state.objects.put("weilacache/" + object, data);
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            String markup = MessageConverter.WRAP_PREFIX + "?serviceType=" + serviceType + "&fileUrl=http://weilacache.oss-cn-shenzhen.aliyuncs.com/"
                    + object + "&fileSize=" + data.length + "&fileName=" + fileName + MessageConverter.WRAP_SUFFIX;
            peer.send(MessageProtos.Detail.newBuilder().setSessionId(bob).setSessionType(1).setMsgType(1)
                    .setText(Base64.getEncoder().encodeToString(markup.getBytes(StandardCharsets.UTF_8))));
        }
        return openChatWithAnn();
    }

    private SessionActivity openChatWithAnn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SessionActivity.class)
                .putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(ann, 1));
        SessionActivity chat = Robolectric.buildActivity(SessionActivity.class, intent).setup().get();
        LocalServer.idle();
        return chat;
    }

    /** A picture picked in the album goes to the store, and Ann gets a message whose address the store serves. */
    @Test
    public void aSentPictureIsStoredAndItsAddressServed() throws Exception {
        logInAsBob();
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            SessionActivity chat = openChatWithAnn();

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            chat.findViewById(R.id.iv_photo).performClick();
            LocalServer.idle();
            ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
            PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, album.intent).setup().get();
            Intent platform = shadowOf(picker).getNextStartedActivityForResult().intent;
            shadowOf(picker).receiveResult(platform, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
            shadowOf(chat).receiveResult(album.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

            LocalServer.await(() -> peer.messages().size() == 1);
            // a picture message is a text of the app's own markup around the picture's address
            String content = new String(Base64.getDecoder().decode(peer.messages().get(0).getText()), StandardCharsets.UTF_8);
            Matcher url = Pattern.compile("http://weilacache\\.oss-cn-shenzhen\\.aliyuncs\\.com/[\\w/.-]+").matcher(content);
            assertTrue(content, url.find());
            assertEquals(bob, peer.messages().get(0).getFromId());
            String name = "weilacache" + new URL(url.group()).getPath();
            assertTrue(server.state.objects.get(name).length > 0);
            // The address is served by the store through the same proxy setting.
            HttpURLConnection get = (HttpURLConnection) new URL(url.group()).openConnection();
            try (InputStream in = get.getInputStream()) {
                assertArrayEquals(server.state.objects.get(name), in.readAllBytes());
            }
        }
    }

    /** A file picked on the chat screen goes to the store, and the message that Ann gets carries its address and name. */
    @Test
    public void aSentFileIsStoredAndTheMessageCarriesItsAddress() throws Exception {
        logInAsBob();
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "the minutes of Monday".getBytes(StandardCharsets.UTF_8));
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            SessionActivity chat = openChatWithAnn();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            chat.findViewById(R.id.tv_file).performClick();
            LocalServer.idle();
            ShadowActivity.IntentForResult documents = shadowOf(chat).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, documents.intent.getAction());
            shadowOf(chat).receiveResult(documents.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));

            LocalServer.await(() -> peer.messages().size() == 1);
            String content = new String(Base64.getDecoder().decode(peer.messages().get(0).getText()), StandardCharsets.UTF_8);
            Matcher url = Pattern.compile("fileUrl=(http://weilacache\\.oss-cn-shenzhen\\.aliyuncs\\.com/[\\w/.-]+)").matcher(content);
            assertTrue(content, url.find() && content.contains("serviceType=file") && content.contains("fileName=notes.txt"));
            assertArrayEquals(Files.readAllBytes(notes.toPath()), server.state.objects.get("weilacache" + new URL(url.group(1)).getPath()));
        }
    }

    /**
     * On the laid-out chat the more panel opens by a tap, its location cell opens the map picker,
     * and the place picked there and sent reaches Ann as a location message with the map's picture.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "com.amap.api.services.poisearch", shadows = NearbyPlaces.class)
    public void aLocationPickedOnTheMapIsSent() throws Exception {
        logInAsBob();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            SessionActivity chat = openChatWithAnn();
            LocalServer.tap(chat.findViewById(R.id.iv_more_status));
            LocalServer.tap(chat.findViewById(R.id.tv_send_location));
            Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
            SelectLocationActivity picker = Robolectric.buildActivity(SelectLocationActivity.class, pick).setup().get();
            // the own location centres the map, and the places near it are listed
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(30.25);
            fix.setLongitude(120.15);
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            RecyclerView places = picker.findViewById(R.id.rlv_nearby_info);
            LocalServer.await(() -> places.getChildCount() == 2);
            LocalServer.tap(places.getChildAt(1));
            LocalServer.tap(picker.findViewById(R.id.tv_confirm));
            assertTrue(picker.isFinishing());
            shadowOf(chat).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

            LocalServer.await(() -> peer.messages().size() == 1);
            String content = new String(Base64.getDecoder().decode(peer.messages().get(0).getText()), StandardCharsets.UTF_8);
            Matcher url = Pattern.compile("http://weilacache\\.oss-cn-shenzhen\\.aliyuncs\\.com/([\\w/.-]+)\\?").matcher(content);
            assertTrue(content, url.find() && content.contains("serviceType=location&") && content.contains("name=Broken+Bridge&"));
            assertTrue(server.state.objects.get("weilacache/" + url.group(1)).length > 0);
        }
    }

    /** A picture that Ann stored comes as a message carrying its address, and Bob's chat screen loads it from the store. */
    @Test
    public void aReceivedPictureIsLoadedFromTheStore() throws Exception {
        logInAsBob();
        String object = "media/s/" + ((long) ann << 32 | bob) + "/20261216/" + ann + "_101010_1.png";
        // the server's store stands in for Ann's upload
        server.state.objects.put("weilacache/" + object, Files.readAllBytes(picture().toPath()));
        String url = "http://weilacache.oss-cn-shenzhen.aliyuncs.com/" + object;
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            String markup = MessageConverter.WRAP_PREFIX + url + MessageConverter.WRAP_SUFFIX;
            peer.send(MessageProtos.Detail.newBuilder().setSessionId(bob).setSessionType(1).setMsgType(1)
                    .setText(Base64.getEncoder().encodeToString(markup.getBytes(StandardCharsets.UTF_8))));
        }
        RecyclerView messages = openChatWithAnn().findViewById(R.id.rlv_chat_message);
        // the stored blue picture (wider than high), not the placeholder
        LocalServer.await(() -> shownPicture(messages) != null);
        assertTrue(shownPicture(messages).getWidth() > shownPicture(messages).getHeight());
    }

    /** A file message that Ann sent shows on Bob's chat screen; its preview fetches the file from the store and opens it. */
    @Test
    public void aReceivedFileIsFetchedFromTheStoreOnItsPreview() throws Exception {
        // As on a device, the app's external files lie in the external storage, and the FileProvider's
        // roots (a static, read from the tests before in this JVM) are those of this run.
        ShadowEnvironment.setExternalStorageDirectory(
                RuntimeEnvironment.getApplication().getExternalFilesDir(null).toPath().getParent().getParent().getParent());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        logInAsBob();
        byte[] minutes = "the minutes of Monday".getBytes(StandardCharsets.UTF_8);
        SessionActivity chat = receiveFromAnn("file", "minutes.txt", minutes);
        RecyclerView messages = chat.findViewById(R.id.rlv_chat_message);
        LocalServer.await(() -> shown(messages, R.id.ctl_other_file_message_controller) != null);
        shown(messages, R.id.ctl_other_file_message_controller).performClick();

        // on Wi-Fi the preview fetches at once
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        PreviewFileActivity preview = Robolectric.buildActivity(PreviewFileActivity.class, shadowOf(chat).getNextStartedActivity())
                .setup().get();
        View open = preview.findViewById(R.id.tv_third_open);
        LocalServer.await(open::isShown);
        open.performClick();
        Uri opened = shadowOf(preview).getNextStartedActivity().getData();
        try (InputStream in = preview.getContentResolver().openInputStream(opened)) {
            assertArrayEquals(minutes, in.readAllBytes());
        }
    }

    /** A short video that Ann sent opens in its preview before it is fetched, and the preview fetches it from the store. */
    @Test
    public void aReceivedVideoIsFetchedOnItsPreview() throws Exception {
        logInAsBob();
        byte[] clip = "a short clip".getBytes(StandardCharsets.UTF_8);
        SessionActivity chat = receiveFromAnn("video", "clip.mp4", clip);
        RecyclerView messages = chat.findViewById(R.id.rlv_chat_message);
        LocalServer.await(() -> shown(messages, R.id.iv_video_tag) != null);
        shown(messages, R.id.iv_chat_image_message).performClick();

        // on Wi-Fi the preview fetches at once
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class, shadowOf(chat).getNextStartedActivity())
                .setup().get();
        LocalServer.await(() -> {
            VideoMessage video = ReflectionHelpers.getField(preview, "mVideoMessage");
            return video.getLocalPath() != null && new File(video.getLocalPath()).length() == clip.length;
        });
    }

    /** A fetch that stopped part way goes on from there: the store answers the range that the storage SDK asks for. */
    @Test
    public void aStoppedFetchGoesOnWithTheRest() throws Exception {
        logInAsBob();
        byte[] minutes = "the minutes of Monday".getBytes(StandardCharsets.UTF_8);
        server.state.objects.put("weilacache/media/minutes.txt", minutes);
        File local = new File(RuntimeEnvironment.getApplication().getFilesDir(), "minutes.txt");
        Files.write(local.toPath(), Arrays.copyOf(minutes, 8));
        BlockingQueue<Integer> results = new LinkedBlockingQueue<>();
        OssUtils.asyncRangeDownload(RuntimeEnvironment.getApplication(), new OssAddress("weilacache", "media/minutes.txt",
                "oss-cn-shenzhen.aliyuncs.com", ""), local.getPath(), minutes.length, new OssUtils.TransferCallback() {
                    @Override
                    public void onResult(int code) {
                        results.add(code);
                    }

                    @Override
                    public void onProgress(int percent) {
                    }
                });
        assertEquals(Integer.valueOf(0), results.poll(20, TimeUnit.SECONDS));
        assertArrayEquals(minutes, Files.readAllBytes(local.toPath()));
    }

    /** A group that Bob joined (Ann's open one) is a row of his chat list whose second line is the chat's system line. */
    @Test
    public void aJoinedGroupsChatListRowSaysSo() throws Exception {
        Messages.Batch open;
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            open = peer.request(4, 2, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                    .setMetadata(Messages.Metadata.newBuilder().setType(1).setName("Open")))).getGroupMessage().getCreateGroupResult().getValue();
        }
        logInAsBob();
        assertEquals(0, LocalServer.await(VIMManager.instance().getGroup().joinGroup(open.getGroupId(), "", "")).getResultCode());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalServer.idle();

        RecyclerView sessions = main.findViewById(R.id.rlv_recent_chat);
        LocalServer.await(() -> shown(sessions, R.id.tv_content) != null
                && main.getString(R.string.join_group_session_display).equals(((TextView) shown(sessions, R.id.tv_content)).getText().toString()));
    }

    /**
     * A voice message that Ann sent, saved from its long press's popup under the name that the save
     * dialog offers, is a WAV file of that name in the download folder.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aReceivedVoiceMessageIsSavedUnderTheOfferedName() throws Exception {
        logInAsBob();
        // an audio clip: its duration (s), the Opus tag and a second of 20 ms frames
        ByteArrayOutputStream clip = new ByteArrayOutputStream();
        clip.write(CommonUtils.intToBytes(1));
        clip.write(MessageConverter.CODEC_TAG_NARROW);
        CodecManager.OpusEncoderHandle opus = CodecManager.getInstance().createOpusEncoder(48000, 16000);
        byte[] packet = new byte[1024];
        for (int f = 0; f < 50; f++) {
            clip.write(MessageConverter.encodeOpusFrame(packet, opus.encode(new short[960], 960, packet, packet.length)));
        }
        opus.close();
        AtomicBoolean heard = new AtomicBoolean();
        VIMManager.instance().getMedia().getMediaStatus().observeForever(status -> heard.compareAndSet(false, status.isListen()));
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            peer.send(MessageProtos.Detail.newBuilder().setSessionId(bob).setSessionType(1).setMsgType(2)
                    .setAudio(MessageProtos.MessageContainerImpl.newBuilder().setNameValue(ByteString.copyFrom(clip.toByteArray()))));
        }
        SessionActivity chat = openChatWithAnn();
        RecyclerView messages = chat.findViewById(R.id.rlv_chat_message);
        // the app plays the message as it shows, its play window over the list and the row's
        // animation changing; the row is pressed once that has ended
        LocalServer.await(() -> shown(messages, R.id.ctl_other_audio_message_controller) != null
                && heard.get() && VIMManager.instance().getMedia().getMediaStatus().getValue().isIdle());
        LocalServer.longPress(shown(messages, R.id.ctl_other_audio_message_controller));
        LocalServer.tapInPopup("Save");
        Dialog dialog = ShadowDialog.getLatestDialog();
        String offered = ((EditText) dialog.findViewById(R.id.et_input_content)).getHint().toString();
        LocalServer.tap(dialog.findViewById(R.id.tv_sure));

        // the save runs in the app's download service
        Robolectric.buildService(MessageDownloadService.class, LocalServer.services.get(0)).create().startCommand(0, 1);
        LocalServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        Uri downloads = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        try (Cursor row = chat.getContentResolver().query(downloads, new String[] {MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            assertTrue(ShadowToast.getTextOfLatestToast(), row.moveToFirst());
            assertEquals(offered + ".wav", row.getString(1));
            assertEquals("Download/Quanemex", row.getString(2).replaceAll("/$", ""));
            try (InputStream in = chat.getContentResolver().openInputStream(ContentUris.withAppendedId(downloads, row.getLong(0)))) {
                assertEquals("RIFF", new String(in.readNBytes(4), StandardCharsets.US_ASCII));
            }
        }
    }

    /** AMap's place search, whose server the tests don't reach: two places near the point searched. */
    @Implements(PoiSearch.class)
    public static class NearbyPlaces {
        @RealObject
        private PoiSearch search;
        private PoiSearch.OnPoiSearchListener listener;

        @Implementation
        protected void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void searchPOIAsyn() {
            LatLonPoint centre = search.getBound().getCenter();
            ArrayList<PoiItem> places = new ArrayList<>(Arrays.asList(
                    new PoiItem("1", centre, "West Lake", "1 Lake Road"),
                    new PoiItem("2", new LatLonPoint(centre.getLatitude() + 0.001, centre.getLongitude()), "Broken Bridge", "2 Lake Road")));
            new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(
                    PoiResult.createPagedResult(search.getQuery(), search.getBound(), null, null, 20, 1, places), 1000));
        }
    }

    /** The list's first shown view of the id, if any. */
    private static View shown(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** The blue bitmap that the list's shown picture holds, once it has come. */
    private static Bitmap shownPicture(RecyclerView list) {
        ImageView view = (ImageView) shown(list, R.id.iv_chat_image_message);
        if (view != null && view.getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
            return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == Color.BLUE ? bitmap : null;
        }
        return null;
    }

    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

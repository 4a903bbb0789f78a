package com.melvabex.quanemex.adapter.video;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import quanemex.media.AlbumInfo;
import quanemex.media.MediaItem2;

/**
 * The phone's videos grouped into albums by folder, newest first, as the video picker lists
 * them. The scan is kept and reused unless a refresh is asked for.
 */
public class VideoUtils {

    private static VideoUtils instance;
    private final Context context;
    private List<AlbumInfo> albums;

    private VideoUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized VideoUtils getInstance(Context context) {
        if (instance == null) {
            instance = new VideoUtils(context);
        }
        return instance;
    }

    public List<AlbumInfo> getVideoList(boolean refresh) {
        if (albums == null || refresh) {
            albums = scan();
        }
        return albums;
    }

    private List<AlbumInfo> scan() {
        Map<String, AlbumInfo> byFolder = new LinkedHashMap<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                MediaItem2 item = new MediaItem2();
                item.setPath(path);
                item.setTitle(cursor.getString(1));
                item.setDuration(cursor.getLong(2));
                String folder = cursor.getString(3);
                AlbumInfo album = byFolder.get(folder);
                if (album == null) {
                    album = new AlbumInfo();
                    album.name = folder;
                    album.items = new ArrayList<>();
                    byFolder.put(folder, album);
                }
                album.items.add(item);
                album.count = album.items.size();
            }
        } catch (SecurityException e) {
            // Without storage permission the picker shows no videos.
        }
        return new ArrayList<>(byFolder.values());
    }
}

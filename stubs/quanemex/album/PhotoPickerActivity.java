package quanemex.album;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Part of the EasyPhotos picker stand-in (see PhotoPicker): a screen without views that opens the
 * platform's image picker (ACTION_GET_CONTENT, several images when the count allows) or camera
 * (ACTION_IMAGE_CAPTURE into a file of the app's pictures folder), and returns the photos as
 * EasyPhotos does: a list of Photo, each with a file path and a uri, under "keyOfEasyPhotosResult".
 * A picked image that is no file of its own is copied into the app's cache to have a path.
 */
public class PhotoPickerActivity extends Activity {
    static final String EXTRA_CAMERA = "quanemex.album.camera";
    static final String EXTRA_COUNT = "quanemex.album.count";
    static final String EXTRA_AUTHORITY = "quanemex.album.authority";
    private static final String KEY_RESULT = "keyOfEasyPhotosResult";
    private static final String KEY_SHOT = "quanemex.album.shot";
    private static final int REQUEST_PICK = 1;

    private File shot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(KEY_SHOT);
            shot = path == null ? null : new File(path);
            return;
        }
        Intent pick;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            shot = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), shot);
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (RuntimeException e) {
            // no picker or camera on the device: as a cancel
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (shot != null) {
            outState.putString(KEY_SHOT, shot.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK && shot != null) {
            if (shot.length() > 0) {
                photos.add(new Photo(shot.getAbsolutePath(), Uri.fromFile(shot)));
            }
        } else if (resultCode == RESULT_OK && data != null) {
            int count = Math.max(1, getIntent().getIntExtra(EXTRA_COUNT, 1));
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && photos.size() < count; i++) {
                    addPhoto(photos, clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                addPhoto(photos, data.getData());
            }
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(KEY_RESULT, photos));
        }
        finish();
    }

    private void addPhoto(ArrayList<Photo> photos, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            photos.add(new Photo(uri.getPath(), uri));
            return;
        }
        File dir = new File(getCacheDir(), "album");
        dir.mkdirs();
        File copy = new File(dir, System.currentTimeMillis() + "_" + photos.size() + "_" + displayName(uri));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            photos.add(new Photo(copy.getAbsolutePath(), uri));
        } catch (IOException | RuntimeException e) {
            // an image that can't be read is left out
            copy.delete();
        }
    }

    /**
     * The picked image's own name, or one with the extension of its type.
     */
    private String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0).replace('/', '_');
            }
        } catch (RuntimeException e) {
            // no name to be had
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        return "photo." + (extension == null ? "jpg" : extension);
    }
}

package quanemex.ta;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

/**
 * Glide's ObjectKey under its short name: a load signature made of one value.
 */
public class e implements Key {

    private final ObjectKey key;

    public e(Object object) {
        key = new ObjectKey(object);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e && key.equals(((e) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}

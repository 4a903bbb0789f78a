/*
 * Declares a string-keyed store with typed put and save operations, plus observers that expose a
 * Corp by number, or a string set by key, as LiveData that callers can watch for changes.
 */
package quanemex.corp;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melvabex.sdk.api.enterprise.Corp;

import java.util.Set;

public interface CorpCache {

    LiveData<Corp> observeCorp(@NonNull String number);

    void putString(@NonNull String key, String value);

    LiveData<Corp> observeCorpInfo(@NonNull String number);

    void putInt(@NonNull String key, int value);

    void putLong(@NonNull String key, long value);

    LiveData<Set<String>> observeStringSet(@NonNull String key);

    boolean putStringIfAbsent(@NonNull String key, String value);

    void saveString(@NonNull String key, String value);
}

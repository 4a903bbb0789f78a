/*
 * Bridges Camera2 CaptureRequest keys and CameraX Config options. toCaptureOption wraps a key as
 * an option whose token is the key itself. toCaptureRequestMap walks a config and recovers those
 * keys from the option tokens, pairing each with its stored value.
 */
package quanemex.camera22;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.Config;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import quanemex.vp.Intrinsics;

public final class Camera2OptionsKt {
    @NotNull
    public static final Config.Option<Object> toCaptureOption(@NotNull CaptureRequest.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        // The option id is a fixed prefix plus the key's name, so the key android.control.aeMode
        // gets the id camera2.captureRequest.option.android.control.aeMode; two keys with the same
        // name produce the same id.
        Config.Option<Object> option = Config.Option.create("camera2.captureRequest.option." + key.getName(), Object.class, key);
        Intrinsics.checkNotNullExpressionValue(option, "create(...)");
        return option;
    }

    @NotNull
    public static final Map<CaptureRequest.Key<?>, Object> toCaptureRequestMap(@NotNull Config config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        // LinkedHashMap keeps the order in which listOptions returned the options, so callers see
        // keys in config order.
        LinkedHashMap map = new LinkedHashMap();
        Iterator<Config.Option<?>> it = config.listOptions().iterator();
        while (it.hasNext()) {
            Config.Option<?> next = it.next();
            Object token = next.getToken();
            CaptureRequest.Key key = null;
            // Options whose token is not a CaptureRequest.Key, including options with a null
            // token, leave key null and are skipped.
            if (token instanceof CaptureRequest.Key) {
                key = (CaptureRequest.Key) token;
            }
            if (key != null) {
                Object value = config.retrieveOption(next);
                // Options set to null are left out, so the returned map never holds null values.
                if (value == null) {
                    continue;
                } else {
                    map.put(key, value);
                }
            }
        }
        return map;
    }
}

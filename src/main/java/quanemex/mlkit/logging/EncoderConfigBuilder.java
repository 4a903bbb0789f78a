/*
 * Collects encoders per class into two maps and builds an EncoderRegistry from copies of them plus
 * a shared fallback encoder. Registering a class in one map removes it from the other, so each
 * class has at most one kind of encoder, and the last registration wins.
 */
package quanemex.mlkit.logging;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ValueEncoder;
import quanemex.encoders.config.EncoderConfig;

public final class EncoderConfigBuilder implements EncoderConfig {

    public static final int DEFAULT_MODE;

    public static final ObjectEncoder DEFAULT_FALLBACK_ENCODER;

    public final Map objectEncoders = new HashMap<>();

    public final Map valueEncoders = new HashMap<>();

    /**
     * Every builder shares the one MissingEncoderFallback created in the static block.
     */
    public final ObjectEncoder fallbackEncoder = EncoderConfigBuilder.DEFAULT_FALLBACK_ENCODER;

    static {
        DEFAULT_MODE = 0;
        DEFAULT_FALLBACK_ENCODER = new MissingEncoderFallback();
    }

    @Override
    @NonNull
    public final EncoderConfig registerEncoder(@NonNull Class type, @NonNull ObjectEncoder encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }

    @Override
    @NonNull
    public final EncoderConfig registerValueEncoder(@NonNull Class type, @NonNull ValueEncoder encoder) {
        valueEncoders.put(type, encoder);
        objectEncoders.remove(type);
        return this;
    }

    public final EncoderRegistry build() {
        // The maps are copied, so registrations made after build do not change a registry that was
        // already built.
        return new EncoderRegistry(new HashMap<>(objectEncoders), new HashMap<>(valueEncoders), fallbackEncoder);
    }
}

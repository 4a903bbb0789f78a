/*
 * Fluent builder for Encoder: setConfig stores the config and returns this, configOf reads it
 * back, and build hands the builder to a new Encoder.
 */
package quanemex.mlkit.logging;

public final class EncoderBuilder {
    public EncoderConfig config;

    public final EncoderBuilder setConfig(EncoderConfig config) {
        this.config = config;
        return this;
    }

    public static EncoderConfig configOf(EncoderBuilder builder) {
        return builder.config;
    }

    public final Encoder build() {
        return new Encoder(this, null);
    }
}

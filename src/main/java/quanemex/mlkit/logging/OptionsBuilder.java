/*
 * Mutable fluent builder for an enabled flag and an Options value; the setters return this for
 * chaining, and build passes the builder itself, with null, to a new LoggingOptions.
 */
package quanemex.mlkit.logging;

public final class OptionsBuilder {
    /**
     * Both fields stay null until set, and the setters accept null too.
     */
    public Boolean enabled;
    public Options options;

    public static Options getOptions(OptionsBuilder optionsBuilder) {
        return optionsBuilder.options;
    }

    public static Boolean getEnabled(OptionsBuilder optionsBuilder) {
        return optionsBuilder.enabled;
    }

    public final OptionsBuilder setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final OptionsBuilder setOptions(Options options) {
        this.options = options;
        return this;
    }

    public final LoggingOptions build() {
        return new LoggingOptions(this, null);
    }
}

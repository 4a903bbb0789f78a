/*
 * Abstract config with a priority, a name and an enabled flag; create returns a
 * ModelConfigBuilderImpl already set to enabled with priority 1.
 */
package quanemex.mlkit.logging;

public abstract class ModelConfig {
    // The argument is ignored; the name is always "common".
    public static ModelConfigBuilder create(String name) {
        ModelConfigBuilderImpl builder = new ModelConfigBuilderImpl();
        builder.setName("common");
        builder.setEnabled(true);
        builder.setPriority(1);
        return builder;
    }

    public abstract int getPriority();

    public abstract String getName();

    public abstract boolean isEnabled();
}

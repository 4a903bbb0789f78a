/*
 * Abstract fluent builder: each setter returns the builder for chaining, and build() produces the
 * ModelEvent; ModelDownloadLogger's logFailure and logStatus obtain one from ModelEvent.builder().
 */
package quanemex.mlkit.logging;

import quanemex.mlkitcommon.ModelDescriptor;

/**
 * Builder for {@link ModelEvent} instances.
 */
public abstract class ModelEventBuilder {
    public abstract ModelEventBuilder setStatus(Status status);

    public abstract ModelEventBuilder setErrorCode(ErrorCode errorCode);

    public abstract ModelEventBuilder setAttempt(final int attempt);

    public abstract ModelEventBuilder setModelInfo(ModelDescriptor modelInfo);

    public abstract ModelEventBuilder setCompleted(boolean completed);

    public abstract ModelEventBuilder setSuccessful(boolean success);

    public abstract ModelEvent build();
}

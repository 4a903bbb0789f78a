/*
 * Supplies SessionConfig by converting a SessionParams through Mapper.INSTANCE.toSessionConfig,
 * either through get() or through the static provideSessionConfig.
 */
package quanemex.camera.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import quanemex.camera.SessionConfig;
import quanemex.camera.pipe.SessionParams;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SessionConfigFactory implements Factory<SessionConfig> {
    public final Provider<SessionParams> dependencyProvider;

    public SessionConfigFactory(Provider<SessionParams> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public SessionConfig get() {
        return provideSessionConfig(dependencyProvider.get());
    }

    public static SessionConfigFactory create(Provider<SessionParams> dependencyProvider) {
        return new SessionConfigFactory(dependencyProvider);
    }

    public static SessionConfig provideSessionConfig(SessionParams dependency) {
        // A null from the mapper throws NullPointerException. The Singleton metadata does not make
        // this class cache, so one shared instance requires a wrapper such as the root's
        // DoubleCheck on id 17.
        return Preconditions.checkNotNullFromProvides(Mapper.INSTANCE.toSessionConfig(dependency));
    }
}

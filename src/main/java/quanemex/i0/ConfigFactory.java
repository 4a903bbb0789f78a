/*
 * Supplies a new b0 on each get(), with no dependencies; one shared ConfigFactory is held in a
 * nested holder class.
 */
package quanemex.i0;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import quanemex.no.e;

@ScopeMetadata("androidx.camera.camera2.pipe.config.CameraGraphScope")
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory implements e<b0> {
    /**
     * The JVM initializes this holder on first access, so INSTANCE is created once and only when
     * first needed.
     */
    public static final class SingletonHolder {
        public static final ConfigFactory INSTANCE = new ConfigFactory();
    }

    @Override
    public b0 get() {
        return newInstance();
    }

    public static ConfigFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static b0 newInstance() {
        return new b0();
    }
}

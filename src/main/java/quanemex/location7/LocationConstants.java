/*
 * Fixed build settings: a release build type, debugging off, and a package name.
 */
package quanemex.location7;

public final class LocationConstants {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.melvabex.location";
}

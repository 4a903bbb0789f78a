package quanemex.buildinfo;

public final  class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.melvabex.quanemex.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME ="20260507";
  public static final Boolean DEBUG_FLAG = false;
}

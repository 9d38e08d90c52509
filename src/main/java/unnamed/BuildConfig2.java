package unnamed;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig2 {
  public static final boolean DEBUG = false;

  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.lxj.easyadapter";

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.lxj.easyadapter";

  public static final String FLAVOR = "";

  public static final String VERSION_NAME = "1.0";

  public static final int VERSION_CODE = 1;
}

package unnamed;

public final class BuildInfo {

    public static final int VERSION_CODE = 30200;
    public static final String VERSION_NAME = "3.2.0.0";
    public static final String BUILD_TYPE = "release";
    public static final String ADAPTER_PACKAGE = "com.talratra.guang.adsource.csjsource";
    public static final boolean DEBUG = false;
}

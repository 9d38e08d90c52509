/*
 * Mutable registration record for one ad platform whose fields are assigned directly; the no-arg
 * constructor leaves every field unset, and the other sets only sourceName.
 */
package unnamed;

/**
 * 一个广告平台的登记信息：平台名、SDK 封装类、加载器工厂类、版本，由 androidx.startup 的
 * Initializer 在启动时登记到 {@link AdSourceManager}。
 */
public class AdInfo2 {
    public String sourceName;
    public Class<? extends AdRequestParams> sdkClass;
    public Class<? extends AdAdapter> adapterClass;
    public int version;
    public String key;

    public AdInfo2() {
    }

    public AdInfo2(String sourceName) {
        this.sourceName = sourceName;
    }
}

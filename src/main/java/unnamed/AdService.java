package unnamed;

/**
 * 广告平台的后台服务类型：平台配置（AdRequestConfig）登记它的类，由平台按需启动；没有方法。
 */
public abstract class AdService {
}

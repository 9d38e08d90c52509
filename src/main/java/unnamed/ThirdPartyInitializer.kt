package unnamed

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

/**
 * Starts the libraries the app uses before anything calls them: utilcode, MMKV, the SDK's
 * [AppConfig], the WeChat and Alipay pay services and ARouter's routes.
 */
object ThirdPartyInitializer {

    /** ARouter's generated route roots; ARouter looks them up by name in the APK's dex files. */
    private val ROUTE_ROOTS = listOf("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$nice3030324_sparkle",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi")

    /**
     * Runs in order: utilcode and MMKV start before the services are registered, and routes come
     * last.
     */
    fun init(application: Application) {
        Utils.init(application)
        MMKV.initialize(application)
        ServiceLocator.register(AppConfig::class.java, AppConfig())
        ServiceLocator.register(OrderService::class.java, OrderService())
        // init runs before registration, so a PaymentPlugin that is looked up is already
        // initialised.
        ServiceLocator.register(PaymentPlugin::class.java, AlipayPresenter().apply { init(application) })
        ServiceLocator.register(PolicyService::class.java, PageNavigator)
        registerRoutes()
    }

    /**
     * Loads the route groups, as ARouter's dex scan would (a scan that finds nothing here): each
     * root class the app holds, by name.
     */
    private fun registerRoutes() {
        for (root in ROUTE_ROOTS) {
            // A root class absent from the APK is skipped.
            val rootClass = runCatching { Class.forName(root) }.getOrNull() ?: continue
            val groups = HashMap<String, Class<out IRouteGroup>>()
            (rootClass.getDeclaredConstructor().newInstance() as IRouteRoot).loadInto(groups)
            groups.forEach { (name, group) ->
                LogisticsCenter.addRouteGroupDynamic(name, group.getDeclaredConstructor().newInstance())
            }
        }
    }
}

package unnamed

/**
 * The backend's addresses and the keys of its answers. The base address comes from the one
 * setting, the system property [PROPERTY]; every path below is relative to it.
 */
object ApiUrls {

    /**
     * Read through System.getProperty on every call of baseUrl, so a change takes effect on the
     * next request.
     */
    const val PROPERTY = "app.backend.url"
    /**
     * Used only when the system property is unset.
     */
    private const val DEFAULT_URL = "http://127.0.0.1:8790"

    /** Answer keys: status code (0 is success), message, and the data the app's readers use. */
    const val CODE = "status"
    const val MESSAGE = "msg"
    /**
     * Readers look up the answer's data by this exact key, so it must match the backend.
     */
    const val DATA = "U1NCUg=="

    /** Request headers: the device id and the extra header JSON of [HeaderManager]. */
    const val HEADER_DEVICE = "X-Device-Id"
    const val HEADER_PARAMS = "X-Device-Params"

    /** Request keys of the making tasks (the backend's contract): the face task and the matting photo. */
    object Key {
        const val JOB_ID = "jobId"
        const val PROCESS_ID = "processId"
        const val MATERIAL_ID = "materialId"
        const val MODEL_CODE = "modelCode"
        const val URL = "url"
        const val INPUTS = "inputs"
        const val IMAGE = "image"
        const val FILTER_ID = "filterId"
    }

    /**
     * Never empty unless the property itself is set to an empty string.
     */
    fun baseUrl(): String = System.getProperty(PROPERTY) ?: DEFAULT_URL

    fun url(path: String): String = AppInfo.getBaseUrl().ifEmpty { baseUrl() }.trimEnd('/') + path

    object Path {
        const val AD_SWITCH = "/app/ad-switch"
        const val APP_CONFIG = "/app/config"
        const val MAIN_TAB = "/app/main-tab"
        const val DEVICE_LOGIN = "/device/login"
        const val SWITCH = "/app/switch"
        const val CATEGORIES = "/template/categories"
        const val MATERIALS = "/template/materials"
        const val GUIDE_MATERIALS = "/template/guide"
        const val FIRST_MAKE_MATERIALS = "/template/first-make"
        const val STICKER_CATEGORIES = "/sticker/categories"
        const val STICKERS = "/sticker/list"
        const val MATTING = "/task/matting"
        const val ART_FILTER = "/task/art-filter"
        const val SPARKLE_FILTER = "/task/sparkle-filter"
        const val HAIR = "/task/hair"
        const val CARTOON = "/task/cartoon"
        const val TASK_SUBMIT = "/task/face/submit"
        const val TASK_QUERY = "/task/face/query"
        const val TASK_CANCEL = "/task/face/cancel"
        const val TC_KEY = "/tc/temp-key"
        const val SOCIAL_LINKS = "/app/social-links"
        const val WIDGET = "/widget/data"
        const val VIP_PRODUCTS = "/vip/products"
        const val ORDER_CHECK = "/vip/order/check"
        const val PAY_CONFIG = "/vip/pay-config"
        const val STATS = "/stats/report"
        const val SDK_CONFIG = "/sdk/config"
        const val SDK_CONFIG_VALUE = "/sdk/config-value"
        const val AD_POSITION_CONFIG = "/ad/position-config"

        /** Works lists of "mine": the face-change works and all others. */
        val faceChangeUrl = "/works/face-change"
        val defaultUrl = "/works/list"
    }

    /** The model codes the template categories are asked for, per scene. */
    object Category {
        /**
         * These return model codes, not addresses; they are sent as the model code of the category
         * request.
         */
        fun getVideoFaceChangeUrl() = "video_face_change"
        fun getImgFaceChangeUrl() = "img_face_change"
        fun getMixVideoImgUrl() = "mix_video_img"
        fun getCategoryUrl() = "portrait_driver"
    }

    /** The model codes a making task is submitted with, per scene. */
    object TaskUrls {
        /**
         * The same codes as Category, except that the mixed video and image scene has none here.
         */
        fun videoFaceUrl() = "video_face_change"
        fun imgFaceUrl() = "img_face_change"
        fun portraitUrl() = "portrait_driver"
    }
}

/*
 * Sends analytics events and builds their property maps. Every builder passes its arguments
 * through props, which drops null values into a HashMap, and callers hand that map to track or one
 * of its aliases. track merges at most two parameter objects into one JSONObject, logs the event
 * name with the merged JSON, and passes both to AppLog.onEventV3. Nothing is kept between calls,
 * so the object holds no state besides itself.
 */
package unnamed

import com.bytedance.applog.AppLog
import org.json.JSONObject

/**
 * Analytics events: the builders collect an event's properties (each given argument under its
 * parameter name; unnamed leading arguments as arg1, arg2, ...) and the senders log the event and
 * hand it to the analytics SDK ([AppLog]).
 */
object EventTracker {

    /**
     * Returns the object itself, so code written against a getInstance-style accessor reaches the
     * same single object.
     */
    val instance: EventTracker get() = this

    /**
     * businessParam is merged first and properties second, so a key present in both takes the
     * value from properties. Only a Map or a JSONObject contributes; any other type, including
     * null, is skipped without error. Map keys are turned into strings, so a null key becomes
     * "null". JSONObject.put removes a key whose value is null and throws JSONException for a NaN
     * or infinite Double. Example: track("open", mapOf("a" to 1), mapOf("a" to 2, "b" to 3)) sends
     * {"a":2,"b":3}.
     */
    fun track(eventName: String?, businessParam: Any? = null, properties: Any? = null) {
        val json = JSONObject()
        listOf(businessParam, properties).forEach { params ->
            if (params is Map<*, *>) params.forEach { (k, v) -> json.put(k.toString(), v) }
            // A JSONObject argument is read key by key through keys(), so each of its entries is
            // copied into the merged object at its current value.
            if (params is JSONObject) params.keys().forEach { json.put(it, params.get(it)) }
        }
        // The logged JSON is the exact object passed to AppLog on the next line.
        Logger2.d("EventTracker", "$eventName $json")
        // A null event name is sent as an empty string rather than rejected.
        AppLog.onEventV3(eventName ?: "", json)
    }

    /**
     * trackEvent, logEvent and report are aliases: their single params object goes in as
     * businessParam, and properties stays null.
     */
    fun trackEvent(action: String?, params: Any?) = track(action, params)

    fun logEvent(eventName: String?, params: Any?) = track(eventName, params)

    fun report(eventName: String?, params: Any?) = track(eventName, params)

    /**
     * Keeps only non-null values, so an omitted builder argument adds no key; e.g. props("a" to 1,
     * "b" to null) yields {a=1}. The result is a HashMap, so key order does not follow the
     * argument order, and a repeated key would keep its last value.
     */
    private fun props(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> =
        HashMap<String, Any?>().apply { pairs.forEach { (k, v) -> if (v != null) put(k, v) } }

    /**
     * Keys are the parameter names; build(button = "save", sex = 1) returns {button=save, sex=1}.
     */
    fun build(
        first_page: Any? = null, second_page: Any? = null, button: Any? = null,
        status: Any? = null, sex: Any? = null
    ): HashMap<String, Any?> = props(
        "first_page" to first_page, "second_page" to second_page, "button" to button,
        "status" to status, "sex" to sex
    )

    /**
     * The first nine parameters are positional and land under arg1 to arg9; every other key is its
     * own parameter name. buildEvent("home", "tab", action = "click") returns {arg1=home,
     * arg2=tab, action=click}. Look-alike names stay separate keys: from_page and fromPage never
     * merge, and neither do eventType and eventTypeFinal. The eventName key here is a property,
     * not the event name that track sends.
     */
    fun buildEvent(
        arg1: Any? = null, arg2: Any? = null, arg3: Any? = null, arg4: Any? = null,
        arg5: Any? = null, arg6: Any? = null, arg7: Any? = null, arg8: Any? = null,
        arg9: Any? = null, checktime: Any? = null, templateid: Any? = null,
        event_class: Any? = null, action: Any? = null, source: Any? = null, page: Any? = null,
        video_no: Any? = null, scene: Any? = null, extra_params: Any? = null,
        pag_type_1: Any? = null, unlock_type: Any? = null, content_type: Any? = null,
        item_name: Any? = null, label: Any? = null, manage: Any? = null, actionDetail: Any? = null,
        from_page: Any? = null, imgUrl: Any? = null, videoId: Any? = null,
        functionName: Any? = null, bizType: Any? = null, s1: Any? = null, sceneName: Any? = null,
        name: Any? = null, module: Any? = null, tab: Any? = null, location: Any? = null,
        actionType: Any? = null, eventCategory: Any? = null, eventType: Any? = null,
        eventName: Any? = null, eventPage: Any? = null, eventLabel: Any? = null,
        pageName: Any? = null, firstLayerModuleName: Any? = null, resultWay: Any? = null,
        shareDestination: Any? = null, materialId: Any? = null, clickName: Any? = null,
        tunnel_position: Any? = null, page_position: Any? = null, position_argument_1: Any? = null,
        big_entrance: Any? = null, middle_entrance: Any? = null, page_top_category: Any? = null,
        page_low_category: Any? = null, generate_type: Any? = null, tunnel_channel: Any? = null,
        contentName: Any? = null, contentStatus: Any? = null, genderCode: Any? = null,
        fromPage: Any? = null, gender: Any? = null, duration: Any? = null, function: Any? = null,
        eventTypeFinal: Any? = null, eventNameFinal: Any? = null, pageValue: Any? = null,
        pictureSourceValue: Any? = null, subAction: Any? = null, loginState: Any? = null,
        execId: Any? = null, extName: Any? = null, goodsName: Any? = null, payType: Any? = null
    ): HashMap<String, Any?> = props(
        "arg1" to arg1, "arg2" to arg2, "arg3" to arg3, "arg4" to arg4, "arg5" to arg5,
        "arg6" to arg6, "arg7" to arg7, "arg8" to arg8, "arg9" to arg9, "checktime" to checktime,
        "templateid" to templateid, "event_class" to event_class, "action" to action,
        "source" to source, "page" to page, "video_no" to video_no, "scene" to scene,
        "extra_params" to extra_params, "pag_type_1" to pag_type_1, "unlock_type" to unlock_type,
        "content_type" to content_type, "item_name" to item_name, "label" to label,
        "manage" to manage, "actionDetail" to actionDetail, "from_page" to from_page,
        "imgUrl" to imgUrl, "videoId" to videoId, "functionName" to functionName,
        "bizType" to bizType, "s1" to s1, "sceneName" to sceneName, "name" to name,
        "module" to module, "tab" to tab, "location" to location, "actionType" to actionType,
        "eventCategory" to eventCategory, "eventType" to eventType, "eventName" to eventName,
        "eventPage" to eventPage, "eventLabel" to eventLabel, "pageName" to pageName,
        "firstLayerModuleName" to firstLayerModuleName, "resultWay" to resultWay,
        "shareDestination" to shareDestination, "materialId" to materialId,
        "clickName" to clickName, "tunnel_position" to tunnel_position,
        "page_position" to page_position, "position_argument_1" to position_argument_1,
        "big_entrance" to big_entrance, "middle_entrance" to middle_entrance,
        "page_top_category" to page_top_category, "page_low_category" to page_low_category,
        "generate_type" to generate_type, "tunnel_channel" to tunnel_channel,
        "contentName" to contentName, "contentStatus" to contentStatus, "genderCode" to genderCode,
        "fromPage" to fromPage, "gender" to gender, "duration" to duration, "function" to function,
        "eventTypeFinal" to eventTypeFinal, "eventNameFinal" to eventNameFinal,
        "pageValue" to pageValue, "pictureSourceValue" to pictureSourceValue,
        "subAction" to subAction, "loginState" to loginState, "execId" to execId,
        "extName" to extName, "goodsName" to goodsName, "payType" to payType
    )

    /**
     * Only positional values: buildEventData("a", null, "c") returns {arg1=a, arg3=c}, since the
     * null second argument leaves no arg2.
     */
    fun buildEventData(
        arg1: Any? = null, arg2: Any? = null, arg3: Any? = null, arg4: Any? = null
    ): HashMap<String, Any?> = props(
        "arg1" to arg1, "arg2" to arg2, "arg3" to arg3, "arg4" to arg4
    )

    /**
     * Positional values fill arg1 to arg5, and named ones such as videoNo or payType are stored
     * under the same name; e.g. buildParams(page = "vip", payType = 2) gives {page=vip,
     * payType=2}.
     */
    fun buildParams(
        arg1: Any? = null, arg2: Any? = null, arg3: Any? = null, arg4: Any? = null,
        arg5: Any? = null, path: Any? = null, videoNo: Any? = null, fromTag: Any? = null,
        label: Any? = null, standbyStr1: Any? = null, number: Any? = null, page: Any? = null,
        module: Any? = null, element: Any? = null, action: Any? = null, contentId: Any? = null,
        contentName: Any? = null, index: Any? = null, gender: Any? = null, sceneName: Any? = null,
        sonName: Any? = null, actionName: Any? = null, name: Any? = null, className: Any? = null,
        num: Any? = null, id: Any? = null, info: Any? = null, channel: Any? = null,
        category: Any? = null, effect: Any? = null, type: Any? = null, payMode: Any? = null,
        code: Any? = null, execId: Any? = null, payName: Any? = null, extName: Any? = null,
        goodsName: Any? = null, desc: Any? = null, sex: Any? = null, vipSource: Any? = null,
        sourceDetail: Any? = null, payType: Any? = null
    ): HashMap<String, Any?> = props(
        "arg1" to arg1, "arg2" to arg2, "arg3" to arg3, "arg4" to arg4, "arg5" to arg5,
        "path" to path, "videoNo" to videoNo, "fromTag" to fromTag, "label" to label,
        "standbyStr1" to standbyStr1, "number" to number, "page" to page, "module" to module,
        "element" to element, "action" to action, "contentId" to contentId,
        "contentName" to contentName, "index" to index, "gender" to gender,
        "sceneName" to sceneName, "sonName" to sonName, "actionName" to actionName, "name" to name,
        "className" to className, "num" to num, "id" to id, "info" to info, "channel" to channel,
        "category" to category, "effect" to effect, "type" to type, "payMode" to payMode,
        "code" to code, "execId" to execId, "payName" to payName, "extName" to extName,
        "goodsName" to goodsName, "desc" to desc, "sex" to sex, "vipSource" to vipSource,
        "sourceDetail" to sourceDetail, "payType" to payType
    )

    /**
     * Each key is spelled exactly as its parameter, and there are no arg keys here, so values are
     * passed by name or in declaration order.
     */
    fun copy(
        eski_bai_wen_shi_bai: Any? = null, eski_bai_yu_fa_shi_chang: Any? = null,
        eski_bai_an_niu: Any? = null, eski_bai_gong_neng_mo_kuai: Any? = null,
        eski_bai_zi_shu_ju: Any? = null, eski_bai_zhu_xiao: Any? = null,
        eski_bai_ming_ren: Any? = null, eski_bai_cao_zuo_ma: Any? = null,
        eski_bai_hui_yuan_fu_li: Any? = null, eski_bai_huo_dong_ma: Any? = null
    ): HashMap<String, Any?> = props(
        "eski_bai_wen_shi_bai" to eski_bai_wen_shi_bai,
        "eski_bai_yu_fa_shi_chang" to eski_bai_yu_fa_shi_chang,
        "eski_bai_an_niu" to eski_bai_an_niu,
        "eski_bai_gong_neng_mo_kuai" to eski_bai_gong_neng_mo_kuai,
        "eski_bai_zi_shu_ju" to eski_bai_zi_shu_ju, "eski_bai_zhu_xiao" to eski_bai_zhu_xiao,
        "eski_bai_ming_ren" to eski_bai_ming_ren, "eski_bai_cao_zuo_ma" to eski_bai_cao_zuo_ma,
        "eski_bai_hui_yuan_fu_li" to eski_bai_hui_yuan_fu_li,
        "eski_bai_huo_dong_ma" to eski_bai_huo_dong_ma
    )

    /**
     * Up to nine positional values map to arg1 to arg9. The rest use their parameter names,
     * keeping each spelling as written, such as whichday, xiangguan or propLevel1 to propLevel4.
     */
    fun createEvent(
        arg1: Any? = null, arg2: Any? = null, arg3: Any? = null, arg4: Any? = null,
        arg5: Any? = null, arg6: Any? = null, arg7: Any? = null, arg8: Any? = null,
        arg9: Any? = null, name: Any? = null, materialName: Any? = null, materialId: Any? = null,
        sceneName: Any? = null, sex: Any? = null, materialNo: Any? = null,
        functionName: Any? = null, eventName: Any? = null, pageId: Any? = null, type: Any? = null,
        category: Any? = null, whichday: Any? = null, drawername: Any? = null,
        animposition: Any? = null, materialmode: Any? = null, duration: Any? = null,
        pageName: Any? = null, pageSource: Any? = null, xiangguan: Any? = null,
        unlockType: Any? = null, costTime: Any? = null, action: Any? = null, source: Any? = null,
        propLevel1: Any? = null, propLevel2: Any? = null, propLevel3: Any? = null,
        propLevel4: Any? = null, isCharging: Any? = null, gender: Any? = null
    ): HashMap<String, Any?> = props(
        "arg1" to arg1, "arg2" to arg2, "arg3" to arg3, "arg4" to arg4, "arg5" to arg5,
        "arg6" to arg6, "arg7" to arg7, "arg8" to arg8, "arg9" to arg9, "name" to name,
        "materialName" to materialName, "materialId" to materialId, "sceneName" to sceneName,
        "sex" to sex, "materialNo" to materialNo, "functionName" to functionName,
        "eventName" to eventName, "pageId" to pageId, "type" to type, "category" to category,
        "whichday" to whichday, "drawername" to drawername, "animposition" to animposition,
        "materialmode" to materialmode, "duration" to duration, "pageName" to pageName,
        "pageSource" to pageSource, "xiangguan" to xiangguan, "unlockType" to unlockType,
        "costTime" to costTime, "action" to action, "source" to source, "propLevel1" to propLevel1,
        "propLevel2" to propLevel2, "propLevel3" to propLevel3, "propLevel4" to propLevel4,
        "isCharging" to isCharging, "gender" to gender
    )

    /**
     * createEventData("x", loginStatus = true) returns {arg1=x, loginStatus=true}; the keys are a
     * fixed set of eight, all optional.
     */
    fun createEventData(
        arg1: Any? = null, arg2: Any? = null, arg3: Any? = null, arg4: Any? = null,
        arg5: Any? = null, loginStatus: Any? = null, materialId: Any? = null,
        sceneName: Any? = null
    ): HashMap<String, Any?> = props(
        "arg1" to arg1, "arg2" to arg2, "arg3" to arg3, "arg4" to arg4, "arg5" to arg5,
        "loginStatus" to loginStatus, "materialId" to materialId, "sceneName" to sceneName
    )

    /**
     * Positional values fill arg1 to arg6; functionName and function both exist and are stored as
     * two separate keys.
     */
    fun createParams(
        arg1: Any? = null, arg2: Any? = null, arg3: Any? = null, arg4: Any? = null,
        arg5: Any? = null, arg6: Any? = null, remark: Any? = null, extra: Any? = null,
        functionName: Any? = null, step: Any? = null, subStep: Any? = null, function: Any? = null,
        level: Any? = null, vipType: Any? = null, pageInfo: Any? = null, subFunction: Any? = null,
        materialId: Any? = null, resourceTitle: Any? = null, toLevel: Any? = null,
        nextLevel: Any? = null, chargeType: Any? = null, ageId: Any? = null, appName: Any? = null
    ): HashMap<String, Any?> = props(
        "arg1" to arg1, "arg2" to arg2, "arg3" to arg3, "arg4" to arg4, "arg5" to arg5,
        "arg6" to arg6, "remark" to remark, "extra" to extra, "functionName" to functionName,
        "step" to step, "subStep" to subStep, "function" to function, "level" to level,
        "vipType" to vipType, "pageInfo" to pageInfo, "subFunction" to subFunction,
        "materialId" to materialId, "resourceTitle" to resourceTitle, "toLevel" to toLevel,
        "nextLevel" to nextLevel, "chargeType" to chargeType, "ageId" to ageId,
        "appName" to appName
    )

    /**
     * Four positional keys plus action; getCroEvent("a", action = "tap") returns {arg1=a,
     * action=tap}.
     */
    fun getCroEvent(
        arg1: Any? = null, arg2: Any? = null, arg3: Any? = null, arg4: Any? = null,
        action: Any? = null
    ): HashMap<String, Any?> = props(
        "arg1" to arg1, "arg2" to arg2, "arg3" to arg3, "arg4" to arg4, "action" to action
    )

    /**
     * Has no positional arg keys: every value, such as popFrom or submitMessage, is stored under
     * its own parameter name.
     */
    fun type_base_pop_click(
        innerName: Any? = null, btnName: Any? = null, popFrom: Any? = null,
        baseOpenType: Any? = null, curOpenType: Any? = null, item_id: Any? = null,
        materialCategory: Any? = null, materialName: Any? = null, submitMessage: Any? = null
    ): HashMap<String, Any?> = props(
        "innerName" to innerName, "btnName" to btnName, "popFrom" to popFrom,
        "baseOpenType" to baseOpenType, "curOpenType" to curOpenType, "item_id" to item_id,
        "materialCategory" to materialCategory, "materialName" to materialName,
        "submitMessage" to submitMessage
    )
}

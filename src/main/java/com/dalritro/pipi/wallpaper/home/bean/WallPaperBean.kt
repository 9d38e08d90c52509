package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import com.brimelor.base.bean.BaseBean
import com.brimelor.wallpaper.base.bean.AuthorBean
import unnamed.MultiItemType
import unnamed.StringDecoder

@Keep
open class WallPaperBean(var type: Int = 0) : BaseBean() , MultiItemType {

    var id = 0
    var wallpaperName: String = ""
    var videoUrl: String? = ""
    var videoSize: String = ""
    var wallpaperImg: String = ""
    var videoImg: String? = ""
    var collectNumStr: String = ""
    var collectNum = 0
    var categoryId = 0
    var collectStatus = false
    var userMakeWallpaper = false
    var userMakeWallpaperId: String? = null
    var make = false
    var isSelect = false
    var isClick = false
    var isOccupy = false
    var startPlayTime = 0L
    var tags: String? = ""
    var likeNum = 0
    var likeNumStr: String = ""
    var designer: String = ""
    var likeStatus = false
    var imageGroup: ArrayList<BigImageBean>? = ArrayList()
    var downloadUrl: String? = ""
    var downloadNum = 0
    var reSizeImg: String = ""
    var localPathBean: LocalPathBean? = null
    var vipFeatures = 0
    var author: AuthorBean? = null
    var imgUrls: ArrayList<String>? = ArrayList()
    var tagName: String? = ""
    var tagDes: String? = ""
    var tagDayStr: String? = ""
    var week: String? = ""
    var rowDoc : String? = ""
    var wds: ArrayList<KeyWordsBean> = ArrayList()
    var previewImage: String? = ""

    override fun getExecId(): String {
        return id.toString()
    }

    override fun getExecVipFeatures(): Int {
        return vipFeatures
    }

    override fun getExecAuthorPhoto(): AuthorBean? {
        return author
    }

    override val itemType: Int get() {
        return type
    }

    // Second image of the group, or "" when there is none
    fun getBgUrl() = imageGroup?.run { if (size >= 2) get(1)?.imgUrl ?: "" else null } ?: ""

    // First image of the group, or "" when there is none
    fun getCoverUrl() = imageGroup?.run { if (size >= 1) get(0)?.imgUrl ?: "" else null } ?: ""

    override fun toString(): String {
        return StringDecoder.decode("") + type +
                StringDecoder.decode("") + pageNo +
                StringDecoder.decode("") + videoUrl +
                StringDecoder.decode("") + downloadUrl +
                StringDecoder.decode("") + collectNum +
                StringDecoder.decode("") + collectNumStr +
                StringDecoder.decode("") + designer +
                StringDecoder.decode("") + likeNum +
                StringDecoder.decode("") + likeNumStr +
                StringDecoder.decode("") + tags +
                StringDecoder.decode("") + downloadNum +
                StringDecoder.decode("") + wallpaperImg +
                StringDecoder.decode("") + likeStatus +
                StringDecoder.decode("") + id +
                StringDecoder.decode("") + wallpaperName +
                StringDecoder.decode("") + categoryId +
                StringDecoder.decode("") + collectStatus +
                StringDecoder.decode("") + imageGroup +
                StringDecoder.decode("") + videoSize +
                StringDecoder.decode("") + reSizeImg +
                StringDecoder.decode("") + vipFeatures +
                StringDecoder.decode("") + author +
                StringDecoder.decode("") + wallpaperExposure +
                StringDecoder.decode("") + wallpaperIntentionPercent +
                StringDecoder.decode("") + imgUrls +
                StringDecoder.decode("") + tagDes +
                StringDecoder.decode("") + tagName +
                StringDecoder.decode("") + tagDayStr +
                StringDecoder.decode("") + rowDoc +
                StringDecoder.decode("") + week +
                StringDecoder.decode("") + itemType + ")"
    }
}

package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import com.brimelor.base.bean.BaseBean
import com.brimelor.wallpaper.base.bean.AuthorBean
import unnamed.MultiItemType
import unnamed.StringDecoder

@Keep
class LandingBean(var type:Int=0) : BaseBean(),MultiItemType {


    var id = 0
    var downloadCount = 0 //下载数
    var likeCount = 0 //点赞数
    var previewImage: String? = null //预览图
    var size: Int = 0 //总大小
    var wallpaperName: String? = null //壁纸名称
    val make: Boolean = false //是否已制作
    var userMake: Boolean = false //是用户自制
    var sourceImage : String? = null//制作壁纸的原图
    var elementGroup = ArrayList<LandingElementGroupBean>()
    var vipFeatures: Int = 0 //VIP权限
    var auhor: String?=null
    override val itemType: Int get() = type
    override fun getExecId(): String = id.toString()

    override fun getExecVipFeatures(): Int = vipFeatures

    override fun getExecAuthorPhoto(): AuthorBean? = null

    override fun toString(): String {
        return StringDecoder.decode("")+type+StringDecoder.decode("")+auhor+StringDecoder.decode("")+downloadCount+StringDecoder.decode("")+elementGroup+StringDecoder.decode("")+id+StringDecoder.decode("")+likeCount+StringDecoder.decode("")+previewImage+StringDecoder.decode("")+sourceImage+StringDecoder.decode("")+size+StringDecoder.decode("")+vipFeatures+StringDecoder.decode("")+wallpaperName+StringDecoder.decode("")+userMake+StringDecoder.decode("")+make+")"
    }
}

package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import com.brimelor.base.bean.BaseBean
import com.brimelor.wallpaper.base.bean.AuthorBean
import unnamed.MultiItemType
import unnamed.StringDecoder

@Keep
class GravityBean(var type:Int=0) : BaseBean() , MultiItemType { //重力布局

    var id = 0
    var depth = 0 //图层数
    var downloadCount = 0 //下载数
    var likeCount = 0 //点赞数
    var previewImage: String? = null //预览图
    var size: Long = 0 //总大小
    var wallpaperName: String? = null //壁纸名称
    var imageGroup:ArrayList<GravityGroup>? = null
    var maskAble = false
    var sourceType = 0
    var xlist:ArrayList<Float>? = null
    var fm = true
    var mb=false
    val vipFeatures: Int = 0 //VIP权限
    override val itemType: Int get() = type
    override fun getExecId(): String = id.toString()

    override fun getExecVipFeatures(): Int = vipFeatures

    override fun getExecAuthorPhoto(): AuthorBean? = null
    override fun toString(): String {
        return StringDecoder.decode("")+type+StringDecoder.decode("")+id+StringDecoder.decode("")+depth+StringDecoder.decode("")+downloadCount+StringDecoder.decode("")+likeCount+StringDecoder.decode("")+previewImage+StringDecoder.decode("")+size+StringDecoder.decode("")+wallpaperName+StringDecoder.decode("")+imageGroup+StringDecoder.decode("")+maskAble+StringDecoder.decode("")+sourceType+StringDecoder.decode("")+xlist+StringDecoder.decode("")+fm+StringDecoder.decode("")+mb+StringDecoder.decode("")+vipFeatures+")"
    }
}

package com.brimelor.wallpaper.base.modify

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.brimelor.wallpaper.base.DeviceInformation
import com.dalritro.pipi.wallpaper.utils.R

import unnamed.AppChannel
import unnamed.AppStorage
import unnamed.SdkManager
import unnamed.StringDecoder
import unnamed.UserConfig

class DebugAct : Activity() {
    @JvmField
    var viewCache = mutableMapOf<Int, View>()

    companion object {
        @JvmStatic
        private fun onSaveDeviceIdClick(act: DebugAct, v: View) {
            act.saveDeviceId()
        }

        @JvmStatic
        private fun onSaveServerClick(act: DebugAct, v: View) {
            act.saveServerSelection()
        }

        @JvmStatic
        private fun onBackClick(act: DebugAct, v: View) {
            act.finish()
        }

        @JvmStatic
        private fun onSceneDebugClick(act: DebugAct, v: View) {
            SdkManager.showUserCenter(act)

        }
    }

    private fun saveDeviceId() {
        val deviceId = getCachedView(R.id.edtDevicesId).let { it as EditText }.let { it.text.toString() }
        UserConfig.setDeviceId(deviceId)
        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
    }

    private fun setupListeners() {
        getCachedView(R.id.imgBack).let { it as ImageView }.setOnClickListener { v -> onBackClick(this, v) }

        getCachedView(R.id.tvSetServer).let { it as TextView }.setOnClickListener { v -> onSaveServerClick(this, v) }

        getCachedView(R.id.tvSetDevicesId).let { it as TextView }.setOnClickListener { v -> onSaveDeviceIdClick(this, v) }

        getCachedView(R.id.tvSceneDebug).let {
           it as TextView
        }.setOnClickListener {v -> onSceneDebugClick(this, v)  }

    }

    private fun refreshServerInfo() {

        val currentServer = getCachedView(R.id.currentServer).let { it as TextView }
        val channel = AppChannel.getServerType()
        val serverName = when (channel) {
            0x00000000 -> StringDecoder.decode("")
            0x00000001 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            else  -> ""
        }
        currentServer.text = serverName


        val serverRadioGroup = getCachedView(R.id.rgServer).let { it as RadioGroup }
        val selectedId = when (AppChannel.getServerType()) {
            0x00000000 -> R.id.rbText
            0x00000001 -> R.id.rbRelease
            2 -> R.id.rbPre
            else -> R.id.rbText
        }
        serverRadioGroup.check(selectedId)

        val edtDevicesId =  getCachedView(R.id.edtDevicesId).let {it as EditText}
        edtDevicesId.setText(DeviceInformation.getDeviceId())
        try {
            edtDevicesId.setSelection(edtDevicesId.text.toString().length)
        } catch (e: Exception) {
        }


        val s  =  if (UserConfig.isNaturalUser()) StringDecoder.decode("") else StringDecoder.decode("")
        val payloadText = StringDecoder.decode("") + s + StringDecoder.decode("")

        getCachedView(R.id.tvNaturalStatus).let {it as TextView}.text = payloadText

    }

    private fun saveServerSelection() {
        val checkedId = getCachedView(R.id.rgServer).let { it as RadioGroup }.checkedRadioButtonId
        val channel = when (checkedId) {
            R.id.rbText -> 0x00000000
            R.id.rbRelease -> 0x00000001
            R.id.rbPre -> 2
            else -> 0x00000000
        }
        AppStorage.getStore().put(AppStorage.KEY_SERVER_TYPE, channel)
        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.modify_layout)
        refreshServerInfo()
        setupListeners()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 获取 View，若缓存未命中则通过 findViewById 查找并存入缓存。
     *
     * @param viewId R.id 资源 ID
     * @return 找到的 View，找不到返回 null
     */
    open fun getCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            findViewById<View?>(viewId) ?: return null
        }
    }

}

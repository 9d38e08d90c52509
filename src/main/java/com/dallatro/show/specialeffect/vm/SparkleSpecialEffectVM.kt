package com.dallatro.show.specialeffect.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallatro.show.specialeffect.bean.SparkleImageMattingMaterial
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class SparkleSpecialEffectVM : ViewModel() {
    private val mutableMaterialList = MutableLiveData<List<SparkleImageMattingMaterial>>()
    val materialList: LiveData<List<SparkleImageMattingMaterial>> get() = mutableMaterialList

    private fun openAssetReader(context: Context, path: String): InputStreamReader? {
        return try {
            val inputStream = context.resources.assets.open(path)
            InputStreamReader(inputStream)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun fetchList(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val parsedList = Gson().fromJson<Any?>(
                openAssetReader(context, unnamed.AssetFiles.MATTING_MATERIALS),
                object : TypeToken<List<SparkleImageMattingMaterial>>() {}.type
            ) as List<SparkleImageMattingMaterial>
            mutableMaterialList.postValue(parsedList)
        }
    }
}

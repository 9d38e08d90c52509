/*
 * Base for detail play-list adapters over MaterialBean rows; it also exposes the host activity to
 * subclasses.
 */
package com.dalritro.pipi.wallpaper.detail.adapter

import androidx.appcompat.app.AppCompatActivity
import com.brimelor.wallpaper.base.play_list.BasePlayListAdapter
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean

abstract class BaseDetailAdapter(val activity: AppCompatActivity, layoutId: Int) : BasePlayListAdapter<MaterialBean>(layoutId) {
}

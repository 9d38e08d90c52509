/*
 * Re-checks a pending order through PayManager.checkOrder4Ali each time the hosting activity
 * reaches ON_START. setCheckTask stores the order, and the observer registered at construction
 * runs checkPay. The check result either drops the task or reports success through callback, and
 * release detaches the observer.
 */
package com.brimelor.base.vip

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.brimelor.base.vip.bean.CheckTask
import com.brimelor.wallpaper.base.constants.Tag
import unnamed.CheckCallback
import unnamed.PayCallback
import unnamed.StringDecoder

class PayViewHelper(var activity: Activity) {
	private var task: CheckTask? = null
	/**
	 * Lazy, so init and release use the same observer instance; removeObserver only detaches that
	 * exact object.
	 */
	private val observer: LifecycleObserver by lazy {
		object : LifecycleObserver {
			@OnLifecycleEvent(value = Lifecycle.Event.ON_START)
			fun onStart() {
				Tag.showLog(
					StringDecoder.decode("0Imn1p2j1ZeI0aq41qKR1qin0qmo24O6Hde4vNG2uNC5u9e4vBJZXWBNUUZM")
				)
				checkPay()
			}
		}
	}
	var callback: PayCallback? = null

	init {
		registerObserver()
	}

	private fun registerObserver() {
		val activity = activity
		// Only an AppCompatActivity gets the observer, so for a plain Activity checkPay never
		// runs.
		if (activity is AppCompatActivity) {
			activity.lifecycle.addObserver(observer)
		}
	}

	private fun checkPay() {
		task?.let {
			Tag.showLog(
				StringDecoder.decode("0aaZ14ih1YiB0ZOw1bq51aiQ0KiyclBNWUJRQ0vQupTRkbjcjbQW2rS01qKI0a2T2pm116CQ0bqB1LmP1rS5Hxs=")
			)
			PayManager.checkOrder4Ali(activity, it, object : CheckCallback<Int> {
				override fun onSuccess(data: Int) {
					// A result of 0 drops the task so later starts stop checking, and 200 reports
					// success. Codes other than 0 keep the task, so the next ON_START checks
					// again.
					when (data) {
						0 -> task = null
						200 -> callback?.onSuccess()
					}
				}

				override fun onFailure(data: Int) {
					task = null
				}
			})
		}
	}

	/**
	 * Clears the task and detaches the observer; until this runs, every start of the activity can
	 * trigger a check.
	 */
	fun release() {
		task = null
		val activity = activity
		if (activity is AppCompatActivity) {
			activity.lifecycle.removeObserver(observer)
		}
	}

	fun setCheckTask(task: CheckTask) {
		this.task = task
	}
}

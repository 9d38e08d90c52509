package com.dalritro.pipi.wallpaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout the binding classes bind inflates, and each view a binding class binds is there
 * with the class that it expects (a binding's bind() fails on a missing view, its cast on another
 * class).
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyBindingClassInflatesItsLayoutWithEachBoundView() {
        // Layouts resolve theme attributes; inflating without the app theme fails on those.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val bindings = PACKAGES.flatMap { pkg ->
            val dir = javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.file
            File(dir).list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName(pkg + "." + it.removeSuffix(".class")) }
        }
        // Guards against a scan that finds nothing, which would pass with an empty failure list.
        assertTrue(bindings.size > 100)
        val failures = bindings.mapNotNull { cls ->
            runCatching {
                // Bindings that have no single-argument inflate need a parent; a FrameLayout
                // serves as one.
                val binding = runCatching { cls.getMethod("inflate", LayoutInflater::class.java) }
                    .map { it.invoke(null, inflater) }
                    .getOrElse { cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context)) }
                cls.fields.filter { View::class.java.isAssignableFrom(it.type) }.forEach { field ->
                    assertTrue(cls.simpleName + "." + field.name, field.type.isInstance(field.get(binding)))
                }
            }.exceptionOrNull()?.let { cls.simpleName + ": " + (it.cause ?: it) }
        }
        // Collecting the failures reports every broken binding at once, not just the first.
        assertEquals(emptyList<String>(), failures)
    }

    companion object {
        val PACKAGES = listOf(
            "com.dalritro.pipi.wallpaper.databinding",
            "com.dalritro.pipi.wallpaper.base.databinding",
            "com.dallatro.show.databinding",
            "com.quaronia.nature.databinding"
        )
    }
}

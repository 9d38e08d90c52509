package unnamed

import android.content.Context
import com.dalritro.pipi.wallpaper.widget.base.BaseRemoteViews
import com.dalritro.pipi.wallpaper.widget.bean.WidgetBean
import com.dalritro.pipi.wallpaper.widget.elments.quick_entry.QuickEntryRemoteViews

/** The remote views of a widget instance (the quick-entry widget is the app's only widget). */
object RemoteViewsFactory {
    /**
     * Every bean gets QuickEntryRemoteViews, whatever widget it describes.
     */
    fun createRemoteViews(context: Context, bean: WidgetBean): BaseRemoteViews = QuickEntryRemoteViews(context, bean)
}

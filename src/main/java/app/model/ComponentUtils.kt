package app.model

import com.ss.android.mannor.api.component.IMannorComponent

/** Helpers for ad card components. */
object ComponentUtils {
    /** Whether the key names the component: its type. A null key names none. */
    @JvmStatic
    fun match(component: IMannorComponent, key: String?): Boolean = key != null && key == component.type
}

package X

import android.content.Context

/**
 * Makes the tempo engine holder of a Dito page. The tempo engine (PoiEvilEngine) is not built into
 * the app, so no holder can be made (null), and the page's tempo templates are not attached.
 */
object DitoHolderFactory {
    @JvmStatic
    fun create(context: Context): EngineInitParams? = null
}

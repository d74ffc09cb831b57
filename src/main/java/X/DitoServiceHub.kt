package X

import com.bytedance.ies.ugc.aweme.dito.settings.DitoSettings

/**
 * The Dito pages' service hub: the page settings (stick behaviour), the stick config and the
 * services the pages look up (through [ServiceLocator]).
 */
object DitoServiceHub {

    /** The settings the pages read (their defaults; no settings server is here). */
    private val ditoSettings = DitoSettings()

    private val settings = Settings(ditoSettings)

    private val config = Config(ditoSettings)

    @JvmStatic
    fun getSettings(): Settings = settings

    @JvmStatic
    fun config(): Config = config

    @JvmStatic
    fun getServices(): ServiceLocator = ServiceLocator

    private val runtime = Runtime()

    /** The Dito runtime, as the performance plug-ins read it. */
    @JvmStatic
    fun getRuntime(): Runtime = runtime

    class Runtime {
        /** The current page's name; no runtime follows the pages here, so none is known. */
        fun getPage(): String? = null
    }

    /** The stick layout's switches. */
    class Settings(private val settings: DitoSettings) {
        /** Several sticks at once, the earlier ones drawn over the later ones. */
        fun enableMultiStick(): Boolean = settings.enableMultiSticky

        /** New sticks are put in the order of their nodes in the page body. */
        fun enableStickOrderInsert(): Boolean = settings.enableFixStickOrder

        /** A stick with a sub layout keeps to the bounds of the view it stands for. */
        fun enableStickSubLayoutMode(): Boolean = settings.fixDitoSubStickBoundary
    }

    /** How the stick plug-in places and measures sticks. */
    class Config(private val settings: DitoSettings) {
        fun useTopMarginStick(): Boolean = settings.enableMultiSticky

        fun enableStickOnTop(): Boolean = settings.enableOptimizeSubStickVisible

        fun stickBottomInclusive(): Boolean = settings.fixDitoSubStickBoundary

        fun stickBottomStrict(): Boolean = settings.enableFixStickOrder

        fun variableHeightSupported(): Boolean = settings.enableStickSubViewVariableHeight
    }
}

package shared

/**
 * The nearby Gecko resource preload. The Gecko SDK's stand-in has no resource server, so a preload
 * only records its trigger.
 */
class Preloader {
    companion object {
        @JvmField
        val triggers = ArrayList<PreloadTrigger>()

        @JvmStatic
        @Synchronized
        fun preload(trigger: PreloadTrigger) {
            triggers.add(trigger)
        }
    }
}

package X

/** The device type that a resume came from, as the resume events carry it. */
object DeviceTypeHelper {
    /** The type's number as text ("-1" when the type is not known). */
    @JvmStatic
    fun toEventValue(deviceType: Int): String = deviceType.toString()
}

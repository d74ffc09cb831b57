package common

/**
 * One row of the cast device list: [type] 0 is the "still searching" loading row, any other type
 * a found device, shown by its [name].
 */
class DeviceItem(
    @JvmField val type: Int,
    @JvmField val name: String?,
    @JvmField val deviceId: String?,
    @JvmField val icon: String?,
    @JvmField val extra: Any?,
    @JvmField val selected: Boolean,
)

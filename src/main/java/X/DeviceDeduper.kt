package X

/** Adds a device to [result] unless a device of the same id was added before ([seen] holds the ids). */
class DeviceDeduper(
    private val seen: MutableSet<String>,
    private val result: MutableList<BrowseDevice>,
) : (BrowseDevice) -> Unit {
    override fun invoke(device: BrowseDevice) {
        if (seen.add(device.deviceId ?: "")) {
            result.add(device)
        }
    }
}

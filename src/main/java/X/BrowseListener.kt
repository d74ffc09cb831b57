package X

import com.ss.android.ugc.aweme.feed.multi_device_resume.utils.MultiDeviceResumeNewManager

/**
 * Hears the devices a browse found: they join the session's found devices, and the manager's
 * device list becomes the old list merged with them (no device twice).
 */
class BrowseListener {
    fun onDevicesFound(result: BrowseResult) {
        val found = MultiDeviceResumeNewManager.parseDevices(result)
        BrowseSession.foundDevices.addAll(found)
        MultiDeviceResumeNewManager.devices = MultiDeviceResumeNewManager.mergeDevices(MultiDeviceResumeNewManager.devices, found)
    }
}

package X

import com.bytedance.locallife.groupon.bizmodule.popup.struct.CommonResourceDataStruct

/**
 * Takes the common resources of the kinds it names, when the page asked for them for one of its
 * triggers, and follows the page's lifecycle and events.
 */
interface ResourceHandler {
    val resourceType: Array<ResourceType>
    val triggerTypes: List<TriggerType>

    fun init(host: Any)
    fun onResourceReceived(resourceStruct: CommonResourceDataStruct?)
    fun onEventBegin(event: PopupEvent)
    fun onEventUpdate(event: PopupEvent)
    fun onEventEnd(event: PopupEvent)
    fun onPageCreate()
    fun onPageStart()
    fun handlePageResume()
    fun onPageStop()
    fun onPageFinish()
    fun onDestroy()
}

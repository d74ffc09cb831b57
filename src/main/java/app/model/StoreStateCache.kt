/*
 * The latest state of each feed store entrance, by store key, as the store update left it: the
 * schema to open now and how the update (dispatch address, store id, request) went.
 */
package app.model

import java.util.concurrent.ConcurrentHashMap

object StoreStateCache {
    @JvmStatic
    val stateMap: MutableMap<String, StoreState> = ConcurrentHashMap()
}

class StoreState(
    val schema: String? = null,
    val updatedState: Int = 0,
    val isDispatchAddressEmpty: Boolean = false,
    val isDispatchStoreIdEmpty: Boolean = false,
    val setAddressCode: Int = 0,
    val setAddressErrorMsg: String? = null,
    val requestErrorCode: Int = 0,
    val requestErrorMsg: String? = null
)

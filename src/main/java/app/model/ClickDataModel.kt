/*
 * Immutable value holder grouping a component type, ad data, style template, log extra and context
 * provider factory, all nullable, with non-null JSON params.
 */
package app.model

import com.ss.android.mannor.api.bridgecontext.MannorContextProviderFactory
import com.ss.android.mannor_data.model.AdData
import com.ss.android.mannor_data.model.StyleTemplate
import org.json.JSONObject

data class ClickDataModel(
    val componentType: String?,
    val adData: AdData?,
    val styleTemplate: StyleTemplate?,
    val logExtra: String?,
    val params: JSONObject,
    val contextProviderFactory: MannorContextProviderFactory?
)

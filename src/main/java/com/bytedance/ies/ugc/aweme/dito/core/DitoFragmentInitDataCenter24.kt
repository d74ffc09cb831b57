/*
 * Merges a JSON map into the request's business params, taken from the fragment argument
 * "ditom_extra_biz_params" and parsed with the view model's Gson; a null result merges nothing.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import X.DitoRequestParams
import X.MapTypeToken
import androidx.lifecycle.Observer
import com.bytedance.mt.protector.impl.GsonProtectorUtils

class DitoFragmentInitDataCenter24<T>(val fragment: DitoFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as DitoRequestParams).bizParams.putAll(GsonProtectorUtils.fromJson(fragment.ditoViewModel.getGson(), fragment.arguments?.getString("ditom_extra_biz_params"), MapTypeToken().type) as Map<String, Any>? ?: LinkedHashMap())
    }
}

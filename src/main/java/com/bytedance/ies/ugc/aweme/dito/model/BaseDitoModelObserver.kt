/*
 * Relays each observed change to the model's onModelChanged, ignoring the changed value.
 */
package com.bytedance.ies.ugc.aweme.dito.model

import androidx.lifecycle.Observer

class BaseDitoModelObserver<T>(private val model: BaseDitoModel<T>) : Observer<Any> {
    override fun onChanged(data: Any) {
        model.onModelChanged()
    }
}

package com.ss.android.ugc.aweme.enterprise.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the text is there and not empty. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

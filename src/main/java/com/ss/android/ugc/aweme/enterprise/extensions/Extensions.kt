package com.ss.android.ugc.aweme.enterprise.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the text is there and not empty. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

/** True when [text] is there and holds more than blanks. */
fun isTextNotEmpty(text: CharSequence?): Boolean = !text.isNullOrBlank()

package com.ss.android.ugc.aweme.account.business.ui

import shared.AccountBaseComponent
import shared.AccountComponentContext

/** The root of an account page's components: the others find it through their shared context. */
class AccountRootComponent(override val componentContext: AccountComponentContext) :
    AccountBaseComponent<Unit, Unit>(componentContext) {
    init {
        componentContext.rootComponent = this
    }
}

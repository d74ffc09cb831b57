package com.ss.android.ugc.aweme.account.saas.impl.internalservice

/** The host app's dependencies that an account-flow page finds among its views (none of them are called yet). */
interface IHostDependCollection

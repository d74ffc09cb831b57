package com.ss.android.ugc.aweme.account.saas.api.base

/** The account flow's network service, as a page finds it among its views (none of its calls are made yet). */
interface INetworkService

package com.ss.android.ugc.aweme.deeplink

/** The app's deep-link service (a ServiceManager service); the pop views only hold it. */
interface IDeepLinkService

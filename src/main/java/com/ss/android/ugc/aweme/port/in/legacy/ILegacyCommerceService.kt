package com.ss.android.ugc.aweme.port.`in`.legacy

/** The creation tools' older commerce calls, reached through ICommerceService.legacyCommerceService(). */
interface ILegacyCommerceService

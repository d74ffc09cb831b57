package com.ss.android.ugc.aweme.specact.f2

/** Requests the popups of the campaign's reward pages (the "kpro" popups). */
interface IKproPopupRequestService

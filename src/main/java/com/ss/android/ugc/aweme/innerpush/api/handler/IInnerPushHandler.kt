package com.ss.android.ugc.aweme.innerpush.api.handler

/** A handler of in-app push notifications (a banner shown inside the app); the marker type its owners hand out. */
interface IInnerPushHandler

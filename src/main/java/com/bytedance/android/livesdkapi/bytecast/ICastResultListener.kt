package com.bytedance.android.livesdkapi.bytecast

/**
 * Told how a request to cast a live room to a screen ended.
 */
interface ICastResultListener

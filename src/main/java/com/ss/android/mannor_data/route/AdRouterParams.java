package com.ss.android.mannor_data.route;

/** What an ad's landing page opens a schema with, handed to the host's open-schema callback. */
public class AdRouterParams {
}

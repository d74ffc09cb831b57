package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.portrait;

/** The local-life videos the user watched in one nearby visit. */
public class LifeServiceVideoCustomParams {
}

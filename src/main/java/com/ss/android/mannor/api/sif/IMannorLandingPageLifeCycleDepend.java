package com.ss.android.mannor.api.sif;

/** Hears how a Mannor ad landing page's uri loads, for the host that opened it. */
public interface IMannorLandingPageLifeCycleDepend {
}

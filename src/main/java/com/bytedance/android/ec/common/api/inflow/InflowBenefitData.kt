/*
 * Pairs an optional untyped toast with an optional anchor benefit banner.
 */
package com.bytedance.android.ec.common.api.inflow

data class InflowBenefitData(val toast: Any? = null, val banner: AnchorBenefitBanner? = null)

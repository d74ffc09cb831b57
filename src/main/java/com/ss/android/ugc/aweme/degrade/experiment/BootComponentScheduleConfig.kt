/*
 * Holds the settings for delaying a set of boot components.
 */
package com.ss.android.ugc.aweme.degrade.experiment

class BootComponentScheduleConfig(
    val maxFocusDelayTime: Long = 4000L,
    val delayComponents: Set<String>,
    val delayTriggerTime: Long = 0L,
)

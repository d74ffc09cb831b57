package com.bytedance.ies.popviewmanager.triggerbarrier

/**
 * What a registry's trigger waits for before its pop views run; a registry without one runs as
 * soon as its trigger starts.
 */
abstract class BarrierCondition

package com.bytedance.kmp.klay.event

/** An event that Klay modules send one another through a module's EventDispatcher. */
interface KlayEvent

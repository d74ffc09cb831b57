package com.bytedance.kmp.klay.model

/** A repository that a Klay view model keeps, one per repository class. */
interface KlayRepository

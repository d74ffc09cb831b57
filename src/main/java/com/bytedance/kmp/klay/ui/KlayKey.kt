package com.bytedance.kmp.klay.ui

/**
 * The key of a Klay module in the module tree; a parent finds its child modules by key.
 */
interface KlayKey

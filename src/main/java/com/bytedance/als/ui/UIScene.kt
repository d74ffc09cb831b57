package com.bytedance.als.ui

/** The scene a UI component of the ALS framework shows, with its state type and its config type. */
abstract class UIScene<S, C>

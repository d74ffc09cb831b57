/*
 * Stand-in for the growth explore module's widget refresh reasons (outside code no registry
 * serves): why a widget update was asked for, carried in the update's extras.
 */
package com.example.ug.explore.api.widget.utils.update

import android.os.Bundle

enum class RefreshCategory {
    /** The app went to the background. */
    APP,

    /** The data the widget shows changed. */
    DATA
}

/** Puts the reason into the update's extras, under the category type's name. */
fun Bundle.putRefreshReason(category: RefreshCategory) {
    putSerializable(RefreshCategory::class.java.name, category)
}

/** The reason put into the extras, if any. */
fun Bundle.getRefreshReason(): RefreshCategory? =
    getSerializable(RefreshCategory::class.java.name) as? RefreshCategory

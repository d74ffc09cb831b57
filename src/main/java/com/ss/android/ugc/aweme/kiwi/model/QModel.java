/*
 * The app's Kiwi UI framework: its data model type: the
 * marker that a UI module binds.
 */
package com.ss.android.ugc.aweme.kiwi.model;

public interface QModel {
}

/*
 * Stand-in for the Kiwi UI framework's (outside SDK, no registry serves it) data model type: the
 * marker that a UI module binds.
 */
package com.ss.android.ugc.aweme.kiwi.model;

public interface QModel {
}

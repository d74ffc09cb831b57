/*
 * Carries the options for opening the contact picker. newBuilder fixes the type, and each setter
 * returns the same Builder so calls can chain. builder() then copies the current values into a
 * read-only EnterRelationParams, so setters called afterwards leave that result unchanged.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.ss.android.ugc.aweme.im.service.callbacks.Callback
import com.ss.android.ugc.aweme.sharer.ui.SharePackage

/** How the relation (share-to-contact) panel opens: for which package, pick mode, and whom to tell. */
class EnterRelationParams private constructor(builder: Builder) {
    /**
     * Each field is read from the builder once, at construction. IMProxy's picker reads only
     * callback, and when it is null nothing is reported.
     */
    val type: Int = builder.type
    val selectMode: Int = builder.selectMode
    val sharePackage: SharePackage? = builder.sharePackage
    val sharePackages: List<SharePackage>? = builder.sharePackages
    val callback: Callback<RelationPanelData>? = builder.callback

    class Builder(val type: Int) {
        var selectMode: Int = 0
        var sharePackage: SharePackage? = null
        var sharePackages: List<SharePackage>? = null
        var callback: Callback<RelationPanelData>? = null

        fun setSelectMode(mode: Int) = apply { selectMode = mode }

        fun setSharePackage(pkg: SharePackage?) = apply { sharePackage = pkg }

        fun setSharePackages(pkgs: List<SharePackage>?) = apply { sharePackages = pkgs }

        fun setCallback(cb: Callback<RelationPanelData>?) = apply { callback = cb }

        fun builder(): EnterRelationParams = EnterRelationParams(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder(type: Int): Builder = Builder(type)
    }
}

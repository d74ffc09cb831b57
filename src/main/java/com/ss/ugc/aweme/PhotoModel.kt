/*
 * Plain serializable model whose identity is its photos list, which starts empty and is mutable.
 */
package com.ss.ugc.aweme

import common.Photo
import java.io.Serializable

/**
 * 照片类
 */
class PhotoModel : Serializable {
    override fun hashCode(): Int {
        var result = 0
        result += photos.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals a PhotoModel.
        if (PhotoModel::class.java != other?.javaClass) return false

        try {
            other as PhotoModel
            if (null != null) return false
            if (photos != other.photos) return false
        } catch (e: Exception) {
            return false
        }
        return true
    }

    var photos: MutableList<Photo> = ArrayList()
}

package com.ss.android.ugc.aweme.feed.model

import java.io.Serializable

/** A special image post: its image type (1 is a product image) and the product it shows. */
class SpecialImageInfo : Serializable {
    var imageType: Int = 0
    var productInfo: ProductInfo? = null

    /** The product of a product image, by the type of anchor that leads to it. */
    class ProductInfo : Serializable {
        var anchorType: Int? = null
    }
}

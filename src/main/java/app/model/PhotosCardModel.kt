package app.model

import com.bytedance.ies.ugc.aweme.photos.detail.common.card.PhotosCardData

/**
 * The card model of a photo post's detail card.
 */
class PhotosCardModel(data: PhotosCardData) : CardWrapper<PhotosCardData>(data)

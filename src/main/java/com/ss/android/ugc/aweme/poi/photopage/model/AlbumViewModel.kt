package com.ss.android.ugc.aweme.poi.photopage.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.PhotoInfo
import app.model.PhotoStatus

/**
 * The state of a POI album: each tab's loaded page by album key, the grid's mode (looking, or
 * picking photos for an error report), the photos picked, the list's layout config, and the
 * photo that was last opened or previewed, which the album's screen observes.
 */
open class AlbumViewModel : ViewModel() {

    /** The list's layout: whether the first cell of the video grid is drawn large. */
    class ListConfig(var largeFirstItem: Boolean = false)

    /** A photo the user tapped: the album it is in, the photo, and its index there. */
    class PhotoClick(val albumKey: String, val photoInfo: PhotoInfo, val position: Int)

    val albumCache: MutableMap<String, AlbumPageInfo> = mutableMapOf()

    var listConfig = ListConfig()

    val photoStatus = MutableLiveData(PhotoStatus.LOOK)

    /** The album whose grid is shown, set by its cells when tapped; selectPhoto picks from it. */
    var currentAlbumKey: String? = null

    val selectedPhotos: MutableList<PhotoInfo> = mutableListOf()

    /** The position whose selection last changed, so the grid can rebind it. */
    val selectChanged = MutableLiveData<Int>()

    val openDetail = MutableLiveData<PhotoClick>()

    val preview = MutableLiveData<PhotoClick>()

    fun openPhotoDetail(albumKey: String, photoInfo: PhotoInfo, position: Int) {
        openDetail.value = PhotoClick(albumKey, photoInfo, position)
    }

    fun previewPhoto(albumKey: String, photoInfo: PhotoInfo, position: Int) {
        preview.value = PhotoClick(albumKey, photoInfo, position)
    }

    /**
     * Toggles the photo at the position of the current album in the error-report pick. At most
     * MAX_SELECTED photos can be picked: a sixth is refused and false comes back, as it does for
     * a position the album does not hold.
     */
    fun selectPhoto(position: Int): Boolean {
        val photo = albumCache[currentAlbumKey]?.photoData?.getOrNull(position) ?: return false
        if (photo.isSelected()) {
            photo.selected = false
            selectedPhotos.remove(photo)
        } else {
            if (selectedPhotos.size >= MAX_SELECTED) return false
            photo.selected = true
            selectedPhotos.add(photo)
        }
        selectChanged.value = position
        return true
    }

    companion object {
        const val MAX_SELECTED = 5
    }
}

package com.ss.android.ugc.aweme.poi.photopage.fragment

import androidx.fragment.app.Fragment

/** The fragment of one POI album tab, which hosts the album's page list and its video pages. */
open class PoiAlbumFragment : Fragment()

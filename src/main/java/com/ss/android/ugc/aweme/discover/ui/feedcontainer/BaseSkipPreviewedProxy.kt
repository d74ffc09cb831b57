/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package com.ss.android.ugc.aweme.discover.ui.feedcontainer

interface BaseSkipPreviewedProxy

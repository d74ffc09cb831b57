package com.ss.android.ugc.aweme.poi.ugc.component

import androidx.recyclerview.widget.DefaultItemAnimator

/** The rate list's item animator while the same author's folded ratings unfold (its durations set by the folded view). */
class TranslationItemAnimator : DefaultItemAnimator()

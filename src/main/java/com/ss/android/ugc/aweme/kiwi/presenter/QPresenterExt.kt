package com.ss.android.ugc.aweme.kiwi.presenter

import androidx.fragment.app.FragmentActivity

/** The activity the presenter's view shows in, or null before it is bound (the member under the name Kotlin callers import). */
fun QPresenter.getActivity(): FragmentActivity? = activity

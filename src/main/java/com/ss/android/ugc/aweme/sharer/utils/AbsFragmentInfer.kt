package com.ss.android.ugc.aweme.sharer.utils

/**
 * Base of the share panel's fragment infers, which a [common.FragmentInferHolder] dialog carries.
 * The first commit names the type only; it calls no member of it.
 */
abstract class AbsFragmentInfer

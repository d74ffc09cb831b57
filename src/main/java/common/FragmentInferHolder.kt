package common

import com.ss.android.ugc.aweme.sharer.utils.AbsFragmentInfer

/** A share dialog that carries the fragment infer it was shown with (settable, may be null). */
interface FragmentInferHolder {
    var fragmentInfer: AbsFragmentInfer?
}

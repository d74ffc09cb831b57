package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/** Whether a collect page stands in a profile: it was opened as a profile sub-tab ("is_profile_explore_style" "1"). */
object CollectProfileHelper {
    @JvmStatic
    fun isProfileScene(viewModel: DitoViewModel): Boolean =
        viewModel.paramsMap["is_profile_explore_style"] == "1"
}

package X

import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.kmp.klay.ui.KlayModuleNode

/** The creation extra that hands a Klay view-model factory the module node the model belongs to. */
object ModuleNodeKey : CreationExtras.Key<KlayModuleNode>

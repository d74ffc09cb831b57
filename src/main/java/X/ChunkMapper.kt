package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import kotlin.jvm.internal.Ref

/** Decodes each chunk of a Dito page's response, as [ChunkTransformer] does a whole one. */
class ChunkMapper(
    viewModel: DitoViewModel,
    params: DitoRequestParams,
    decodePage: Ref.ObjectRef<DitoPage>
) : ChunkTransformer(viewModel, params, decodePage)

package X

import com.bytedance.ies.bullet.core.model.context.IContextProvider
import com.ss.android.ugc.aweme.bullet.api.CustomGlobalProps

/** Gives a POI player layer's page its custom global props; no first-commit file shows any, so it gives none. */
class CustomGlobalPropsProvider : IContextProvider<CustomGlobalProps> {
    override fun provideInstance(): CustomGlobalProps = CustomGlobalProps { null }

    override fun release() {
    }
}

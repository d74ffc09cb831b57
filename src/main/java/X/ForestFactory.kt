package X

import com.bytedance.forest.Forest
import com.ss.android.ugc.aweme.init.runnable.BCMForestLoader

/** Gives a BCM config loader the app's one Forest loader. */
class ForestFactory(private val loader: BCMForestLoader) : () -> Forest {
    override fun invoke(): Forest = ForestHolder.getForest()
}

/*
 * Acts as a one-argument function that holds a target and a string key, with the variant choosing
 * how they are used. Variant 0 tests whether a message has the key as its type and the target as
 * its listener. Variant 1 posts a bullet view into the target container on the UI thread. Variant
 * 2 reports the number of cached template entries for the key to a completion block. The target is
 * cast on use, so its type must match the variant.
 */
package kotlin.jvm.internal

import com.bytedance.ies.bullet.ui.common.BulletContainerView
import com.bytedance.livesdk.preview.msg.LivePreviewMessageManagerWrapper
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.feed.adapter.dynamicviewholder.ugbulletholder.UgBulletHolderContainerView
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener
import support.BulletHolderRunnable
import support.TemplateBundleUtils
import support.XCacheSizeModel

public open class ALambdaS102S1100000_16(
  @JvmField public var `$target`: Any?,
  @JvmField public var `$key`: String?,
  @JvmField public val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

  // Selects which of the merged lambda bodies runs
  public final override fun invoke(p1: Any?): Any? {
    // Any variant outside 0 to 2 returns null.
    return when (variant) {
      0 -> matchesMessage(this, p1)
      1 -> showBulletView(this, p1)
      2 -> reportCacheSize(this, p1)
      else -> null
    }
  }

  public companion object {
    @JvmStatic
    public fun showBulletView(lambda: ALambdaS102S1100000_16, p1: Any?): Any? {
      // A null view is passed to the runnable unchanged.
      val view = p1 as BulletContainerView?
      ThreadUtils.runOnUiThread(
          BulletHolderRunnable(lambda.`$target` as UgBulletHolderContainerView?, view, lambda.`$key`))
      return Unit
    }

    @JvmStatic
    public fun matchesMessage(lambda: ALambdaS102S1100000_16, p1: Any?): Any? {
      val str = p1 as LivePreviewMessageManagerWrapper.MessageStr
      // Returns a Boolean. The listener is compared with ==, so equals decides the match, not
      // identity.
      return str.messageType.equals(lambda.`$key`) &&
          str.listener == (lambda.`$target` as OnMessageListener?)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun reportCacheSize(lambda: ALambdaS102S1100000_16, p1: Any?): Any? {
      // The argument is checked only for null. The reported count comes from the key, not from the
      // argument.
      if (p1 != null) {
        val completionBlock = lambda.`$target` as CompletionBlock<XBaseResultModel>
        val model = createXModel(XCacheSizeModel::class.java)
        val key = lambda.`$key`
        // For example, a key with three cache entries reports cacheSize 3.
        model.cacheSize = TemplateBundleUtils.getCacheEntries(key).size
        completionBlock.onSuccess(model, "success")
      } else {
        (lambda.`$target` as CompletionBlock<XBaseResultModel>).onFailure(0, "templateBundle is null")
      }
      return Unit
    }
  }
}

/*
 * Top-level suspend helpers that each run a single side effect for their caller. They copy a local
 * music file into a draft at a resolved destination, deliver a holder's result to a callback and
 * may cache it, and store serialized JSON while ignoring failures. They also load an option image,
 * report joined ids and log events. The only state they share is ConfigManager3.cache, written by
 * resolveHolderValue.
 */
package kotlin.coroutines.jvm.internal

import app.AwemeStatsReporter
import app.CacheSwitch
import app.ConfigManager3
import app.ContainerHolder
import app.EventLogger5
import app.MediaLocation
import app.MusicPathResolver
import app.ResultHolder2
import app.StoreHolder
import app.toJsonString
import android.widget.ImageView
import com.bytedance.dynamic_layout.DynamicLayoutManager
import com.bytedance.dynamic_layout.inflate.OptionViewInflater
import com.ss.android.ugc.aweme.choosemusic.fragment.ChooseMusicFragment
import com.ss.android.ugc.aweme.services.IExternalService
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Resolves the destination before the copy; the whole call yields null when IExternalService or
 * its draftService is absent, otherwise the result of copyLocalMusicToDraftSync for the fragment's
 * draftId.
 */
suspend fun copyLocalMusicToDraft(
    musicPath: String,
    location: MediaLocation,
    fragment: ChooseMusicFragment
) = MusicPathResolver.resolve(musicPath, location).let { dst ->
    IExternalService.Companion.getOrNull()?.draftService()?.copyLocalMusicToDraftSync(
        fragment.params().draftId,
        musicPath,
        dst
    )
}

suspend fun resolveHolderValue(
    key: String,
    holder: ResultHolder2,
    callback: Function1<ContainerHolder?, Unit>
) {
    // A non-null result is passed to the callback first and then cached under key only while
    // CacheSwitch is enabled; a null result gives the callback null and caches nothing.
    holder.result?.let {
        callback.invoke(it)
        if (CacheSwitch.isEnabled()) {
            ConfigManager3.cache.value.put(key, it)
        }
    } ?: callback.invoke(null)
}

suspend fun storeJsonString(
    key: String,
    store: StoreHolder,
    json: JSONObject
) {
    // Any exception from serialization or storage is caught and dropped, so the caller never sees
    // a failed write.
    kotlin.runCatching {
        store.storage.storeString(key, json.toJsonString())
    }
}

suspend fun loadOptionImage(
    url: String,
    inflater: OptionViewInflater,
    imageView: ImageView
) {
    DynamicLayoutManager.getImageLoader().loadImage(url) { drawable ->
        inflater.onImageLoaded(drawable, imageView)
    }
}

suspend fun reportJoinedIds(
    key: String,
    reporter: AwemeStatsReporter,
    ids: Set<String>
) {
    // Ids are joined in set iteration order, e.g. {"a", "b"} becomes "a,b"; an empty set reports
    // an empty string.
    reporter.tracker().report(ids.joinToString(","), key)
}

suspend fun reportEventFirst(
    eventName: String,
    labelRef: Ref.ObjectRef<String?>,
    valueRef: Ref.ObjectRef<String?>
) {
    // The refs are read when this runs, so later changes to them are not logged.
    EventLogger5.log(eventName, labelRef.element, valueRef.element, false)
}

suspend fun reportEventSecond(
    eventName: String,
    labelRef: Ref.ObjectRef<String?>,
    valueRef: Ref.ObjectRef<String?>
) {
    EventLogger5.log(eventName, labelRef.element, valueRef.element, false)
}

package X;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;

/**
 * A danmaku config's behaviour signal, which the danmaku views observe: the key's enabled state and,
 * under the close-all experiment, the latest per-video change are handed on to it.
 */
public class DanmakuBehaviorConfig extends QLiveData<Object> {
}

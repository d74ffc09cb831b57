package X;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;

/** A danmaku config's own enabled state, used while no override is set; empty (null) until set. */
public class DanmakuEnabledData extends QLiveData<Boolean> {
}

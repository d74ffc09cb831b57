package X;

import com.ss.android.ugc.aweme.openplatform.ui.OpenContainerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What an open-platform container fragment runs each time it is created (its onCreate). */
public interface ContainerCreateCallback extends Function1<OpenContainerFragment, Unit> {
}

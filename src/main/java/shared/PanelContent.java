package shared;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** What a settings panel shows around its list (header, footer) and what its action and dismiss do. */
public final class PanelContent {
    public Function2<? super Composer, ? super Integer, Unit> header;
    public Function2<? super Composer, ? super Integer, Unit> footer;
    public Function0<Unit> onAction;
    public Function0<Unit> onDismiss;
}

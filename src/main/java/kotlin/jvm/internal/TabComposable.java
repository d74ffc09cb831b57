/*
 * Captures the arguments of a Material tab call and replays it when Compose invokes the lambda
 * with a Composer and a changed mask. Kind 0 replays TabKt.LeadingIconTab_0nD_MI0 and kind 1
 * replays TabKt.Tab_0nD_MI0. The constructor stores its arguments in shared fields under a
 * per-kind layout, and the chosen compose method casts them back to the types its target expects.
 * The stored changed mask, with bit 0 set and passed through updateChangedFlags, goes to the call
 * along with defaultFlags.
 */
package kotlin.jvm.internal;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class TabComposable extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs; the meaning of the
    // object fields depends on it.
    public final int kind;

    public boolean selected;
    public Object onClick;
    /**
     * For kind 0, text, icon and tabModifier hold what their names say. For kind 1, text holds the
     * Modifier, icon the text lambda and tabModifier the icon lambda.
     */
    public Object text;
    public boolean enabled;
    public Object icon;
    public Object tabModifier;
    public Object interactionSource;
    public long selectedContentColor;
    public long unselectedContentColor;
    public int changed;
    public int defaultFlags;

    public static final Object composeLeadingIconTab(TabComposable self, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();

        TabKt.LeadingIconTab_0nD_MI0(
                self.selected,
                (Function0) self.onClick,
                (Function2) self.text,
                (Function2) self.icon,
                (Modifier) self.tabModifier,
                self.enabled,
                (MutableInteractionSource) self.interactionSource,
                self.selectedContentColor,
                self.unselectedContentColor,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.changed | 1),
                self.defaultFlags);
        return Unit.INSTANCE;
    }

    public static final Object composeTab(TabComposable self, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();

        // This call takes the modifier third and enabled fourth. The kind 1 layout therefore puts
        // the Modifier in text and shifts the two lambdas into icon and tabModifier to match this
        // order.
        TabKt.Tab_0nD_MI0(
                self.selected,
                (Function0) self.onClick,
                (Modifier) self.text,
                self.enabled,
                (Function2) self.icon,
                (Function2) self.tabModifier,
                (MutableInteractionSource) self.interactionSource,
                self.selectedContentColor,
                self.unselectedContentColor,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.changed | 1),
                self.defaultFlags);
        return Unit.INSTANCE;
    }

    public TabComposable(
            int changed,
            int defaultFlags,
            long selectedContentColor,
            long unselectedContentColor,
            MutableInteractionSource interactionSource,
            Modifier tabModifier,
            Function0 onClick,
            Function2 text,
            Function2 icon,
            boolean selected,
            boolean enabled,
            int kind)
    {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.kind = kind;
        // Any non-zero kind uses the layout composeTab expects, while kind 0 keeps each argument
        // in its like-named field for composeLeadingIconTab.
        if (kind != 0) {
            this.selected = selected;
            this.onClick = onClick;
            this.text = tabModifier;
            this.enabled = enabled;
            this.icon = text;
            this.tabModifier = icon;
            this.interactionSource = interactionSource;
            this.selectedContentColor = selectedContentColor;
            this.unselectedContentColor = unselectedContentColor;
            this.changed = changed;
            this.defaultFlags = defaultFlags;
        } else {
            this.selected = selected;
            this.onClick = onClick;
            this.text = text;
            this.icon = icon;
            this.tabModifier = tabModifier;
            this.enabled = enabled;
            this.interactionSource = interactionSource;
            this.selectedContentColor = selectedContentColor;
            this.unselectedContentColor = unselectedContentColor;
            this.changed = changed;
            this.defaultFlags = defaultFlags;
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                return composeLeadingIconTab(this, arg1, arg2);
            case 1:
                return composeTab(this, arg1, arg2);
            // Any other kind returns null and composes nothing.
            default: return null;
        }
    }
}

/*
 * Runs one of five no-argument actions by kind, with the captured first, second and number cast
 * per kind. Kinds 0 and 1 do the same one-time page refresh for two different page task types;
 * kind 2 builds a card view, kind 3 marks the fragment at an index as visible, and kind 4 returns
 * a log message for removing a card.
 */
package kotlin.jvm.internal;

import X.TetrisCardView;
import X.CardState2;
import X.DitoListener;
import X.DitoCallback;
import X.DitoRegistry;
import X.DitoBinder;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.plugin.VirtualRefreshPageTask;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.ability.IMFPageAbility;
import com.ss.android.ugc.aweme.homepage.tetris.basebusiness.mainfragment.MFPageChangeComponent;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS75S0201000_15 extends Lambda implements Function0<Object> {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public Object first;
    public Object second;
    /**
     * Page index for kinds 0 and 1, third card view argument for kind 2, fragment index for kind
     * 3, old age in the kind 4 message.
     */
    public int number;

    public ALambdaS75S0201000_15(Object obj, Object obj2, int i, int i2) {
        super(0);
        // Kind is the last constructor argument, after number.
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.number = i;
    }

    public static final Object invoke$0(ALambdaS75S0201000_15 self) {
        // The page is bound and the listener told before the refreshed flag is claimed, so two
        // calls that both read false can each bind and notify; only the one whose compareAndSet
        // wins calls refresh, and once the flag is true later calls do nothing.
        if (!((VirtualRefreshPageTask) self.first).refreshed.get()) {
            ((DitoBinder) ((VirtualRefreshPageTask) self.first).binder.getValue()).bind(((VirtualRefreshPageTask) self.first).page, (DitoFragment) self.second);
            DitoListener listener = ((VirtualRefreshPageTask) self.first).listener;
            // A null listener skips only the notification, not the refresh.
            if (listener != null) {
                listener.onPageRefresh((DitoFragment) self.second, self.number);
            }
            if (((VirtualRefreshPageTask) self.first).refreshed.compareAndSet(false, true)) {
                ((VirtualRefreshPageTask) self.first).refresh(true, self.number, null);
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS75S0201000_15 self) {
        // Same sequence as kind 0, using the registry and callback of the other task type.
        if (!((com.bytedance.locallife.dito.common.plugin.VirtualRefreshPageTask) self.first).refreshed.get()) {
            ((DitoRegistry) ((com.bytedance.locallife.dito.common.plugin.VirtualRefreshPageTask) self.first).registry.getValue()).register(((com.bytedance.locallife.dito.common.plugin.VirtualRefreshPageTask) self.first).page, (com.bytedance.locallife.dito.core.DitoFragment) self.second);
            DitoCallback callback = ((com.bytedance.locallife.dito.common.plugin.VirtualRefreshPageTask) self.first).callback;
            if (callback != null) {
                callback.onPageRefresh((com.bytedance.locallife.dito.core.DitoFragment) self.second, self.number);
            }
            if (((com.bytedance.locallife.dito.common.plugin.VirtualRefreshPageTask) self.first).refreshed.compareAndSet(false, true)) {
                ((com.bytedance.locallife.dito.common.plugin.VirtualRefreshPageTask) self.first).refresh(true, self.number, null);
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS75S0201000_15 self) {
        return new TetrisCardView((Context) self.first, (AttributeSet) self.second, self.number);
    }

    public static final Object invoke$3(ALambdaS75S0201000_15 self) {
        IMFPageAbility ability = (IMFPageAbility) self.first;
        // A null ability gives a null fragment, which is handed to isValidFragment as is; the
        // checkNotNull below runs only after the fragment has passed that check.
        Fragment fragment = ability != null ? ability.getFragmentAt(self.number) : null;
        MFPageChangeComponent mFPageChangeComponent = (MFPageChangeComponent) self.second;
        mFPageChangeComponent.getClass();
        if (MFPageChangeComponent.isValidFragment(fragment)) {
            Intrinsics.checkNotNull(fragment);
            fragment.setUserVisibleHint(true);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$4(ALambdaS75S0201000_15 self) {
        Object obj = self.first;
        // With key "k", number 3 and age 5 the message is "remove spu
        // card:k,oldAge:3,currentAge:5"; first must be a Map.Entry with a String key.
        return StringBuilderCache.release(StringBuilderCache.get().append("remove spu card:").append((String) ((Map.Entry) (obj)).getKey()).append(",oldAge:").append(self.number).append(",currentAge:").append(((CardState2) self.second).age));
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            ALambdaS75S0201000_15 self = this;
            return invoke$0(self);
        } else if (i == 1) {
            ALambdaS75S0201000_15 self = this;
            return invoke$1(self);
        } else if (i == 2) {
            ALambdaS75S0201000_15 self = this;
            return invoke$2(self);
        } else if (i == 3) {
            ALambdaS75S0201000_15 self = this;
            return invoke$3(self);
        } else if (i == 4) {
            ALambdaS75S0201000_15 self = this;
            return invoke$4(self);
        } else {
            // Other kinds return null.
            return null;
        }
    }
}

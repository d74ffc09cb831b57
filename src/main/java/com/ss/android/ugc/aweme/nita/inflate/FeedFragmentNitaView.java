/*
 * Describes a globally pre-inflated feed fragment view: one layout, inflated at once with a given
 * theme and tagged by a fixed name. Its factory wraps the X2C-based factory. Unless a flag turns
 * this off, each inflated view gets a center-cropped placeholder image on one image view, found by
 * id, before it is returned.
 */
package com.ss.android.ugc.aweme.nita.inflate;

import X.DraweeFlags;
import X.ViewFactories;
import X.ViewUtils2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.nita.api.AbsGlobalNitaView;
import com.bytedance.nita.api.NitaSchdulerType;
import com.bytedance.nita.view.NitaViewFactory;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

public final class FeedFragmentNitaView extends AbsGlobalNitaView {
    /**
     * Delegates naming and inflation to the wrapped factory and adds only the placeholder step
     * after inflation.
     */
    public static final class FinalFactory implements NitaViewFactory {
        public final NitaViewFactory factory;

        @Override
        public final String name() {
            return this.factory.name();
        }

        public FinalFactory(NitaViewFactory nitaViewFactory) {
            CheckNpeV2.throwNpe1(nitaViewFactory, 0);
            this.factory = nitaViewFactory;
        }

        @Override
        public final View inflate(Context context, ViewGroup viewGroup, int i) {
            CheckNpeV2.throwNpe2(context, viewGroup, 0, 0);
            View inflate = this.factory.inflate(context, viewGroup, i);
            if (!DraweeFlags.isDisabled()) {
                // The image view and its hierarchy may be absent, and if either is missing the
                // placeholder is simply skipped.
                DraweeView draweeView = (DraweeView) ViewUtils2.findView(R.id.d3_, inflate);
                if (draweeView != null) {
                    GenericDraweeHierarchy hierarchy = (GenericDraweeHierarchy) draweeView.getHierarchy();
                    if (hierarchy != null) {
                        hierarchy.setPlaceholderImage(2131237334, ScalingUtils.ScaleType.CENTER_CROP);
                    }
                }
            }
            return inflate;
        }
    }

    @Override
    public final int[] layoutResIds() {
        return new int[]{2131559743};
    }

    @Override
    public final NitaSchdulerType schdulerType() {
        return NitaSchdulerType.AT_ONCE;
    }

    @Override
    public final int theme() {
        return 2131886809;
    }

    @Override
    public final String viewTag() {
        return "FeedFragmentNitaView";
    }

    @Override
    public final NitaViewFactory viewFactory() {
        // Builds a new wrapper on each call rather than reusing one.
        return new FinalFactory(ViewFactories.create(X2CFactory.INSTANCE));
    }
}

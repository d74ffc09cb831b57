/*
 * Holds optional styling for a panel: background drawable, top item padding, a layer interceptor
 * that receives an ImageView, list background resource, list margin flag and bottom margin. The
 * nested Builder fills these fields, and any left unset stay null, or false for the margin flag.
 */
package com.ss.android.ugc.aweme.im.service.model;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PanelBackgroundParams {
    public Drawable panelBackgroundDrawable;

    /**
     * Boxed so that null means not set, distinct from a padding of 0; bottomMargin follows the
     * same rule.
     */
    public Integer topItemPadding;

    public Function1<? super ImageView, Unit> panelLayerInterceptor;

    public Integer listBackgroundResource;

    public boolean listNeedMargin = false;

    public Integer bottomMargin;

    public final Integer getBottomMargin() {
        return this.bottomMargin;
    }

    public final Integer getListBackgroundResource() {
        return this.listBackgroundResource;
    }

    public final boolean getListNeedMargin() {
        return this.listNeedMargin;
    }

    public final Drawable getPanelBackgroundDrawable() {
        return this.panelBackgroundDrawable;
    }

    public final Function1<ImageView, Unit> getPanelLayerInterceptor() {
        return (Function1) this.panelLayerInterceptor;
    }

    public final Integer getTopItemPadding() {
        return this.topItemPadding;
    }

    public static final class Builder {
        /**
         * The builder owns one params object from the start and build returns it without copying,
         * so a setter called after build still changes the built object and repeated builds return
         * the same instance.
         */
        public final PanelBackgroundParams params = new PanelBackgroundParams();

        public final PanelBackgroundParams build() {
            return this.params;
        }

        public final Builder setBottomMargin(int param1Int) {
            // The int argument is autoboxed, so once this setter runs the field can no longer be
            // null.
            this.params.bottomMargin = param1Int;
            return this;
        }

        public final Builder setListBackgroundResource(Integer param1Integer) {
            this.params.listBackgroundResource = param1Integer;
            return this;
        }

        public final Builder setListNeedMargin(boolean param1Boolean) {
            this.params.listNeedMargin = param1Boolean;
            return this;
        }

        public final Builder setPanelBackgroundDrawable(Drawable param1Drawable) {
            this.params.panelBackgroundDrawable = param1Drawable;
            return this;
        }

        public final Builder setPanelLayerInterceptor(Function1<? super ImageView, Unit> param1Function1) {
            CheckNpeV2.throwNpe1(param1Function1, 0);
            this.params.panelLayerInterceptor = param1Function1;
            return this;
        }

        public final Builder setTopItemPadding(int param1Int) {
            this.params.topItemPadding = param1Int;
            return this;
        }
    }

    public final Drawable getForceLightPanelBackgroundDrawable() {
        return null;
    }
}

/*
 * Hosts a common bar on photo detail cards in one of several styles, chosen by an integer priority
 * given at construction. The priority picks the presenter and is exposed through PriorityProvider.
 * It is also passed with the aweme to CommonBarVisibilityHelper, which can hide the bar before the
 * base class's visibility applies. Every style uses the same fixed layout resource.
 */
package com.ss.android.ugc.aweme.base.module.detailcommonbar;

import app.model.CardWrapper;
import app.model.CommonBarStyle;
import app.model.CommonBarVisibilityHelper;
import app.model.PhotosCardModel;
import app.model.PriorityProvider;

import com.bytedance.ies.ugc.aweme.category.component.common.ResIdUIModule;
import com.bytedance.ies.ugc.aweme.photos.detail.common.card.PhotosCardData;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter;

public final class CommonBarUIModule extends ResIdUIModule implements PriorityProvider {

    @Override // com.bytedance.ies.ugc.aweme.category.component.common.ResIdUIModule
    public final int getLayoutResId() {
        return 2131560614;
    }

    @Override
    public final QIPresenter presenter() {
        // The priority is compared against each CommonBarStyle's priority in turn. A value that
        // matches none of them yields no presenter at all.
        if (this.priority == CommonBarStyle.COMMON_BAR_UNDER_PIC.getPriority()) {
            return new CommonBarUnderPicStylePresenter();
        }
        if (this.priority == CommonBarStyle.COMMON_BAR_UNDER_TIME.getPriority()) {
            return new CommonBarUnderTimeStylePresenter();
        }
        if (this.priority == CommonBarStyle.COMMON_BAR_UNDER_PIC_LARGE_PAGE.getPriority()) {
            return new CommonBarUnderPicStyleLargePagePresenter();
        }
        return null;
    }

    @Override
    public final String moduleName() {
        return "CommonBarUIModule";
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    /**
     * Set once in the constructor and never changed, so the presenter choice and the visibility
     * rule stay fixed for the module's life.
     */
    public final int priority;

    @Override
    public final int visibility(QModel qModel) {
        if (qModel instanceof PhotosCardModel) {
            CommonBarVisibilityHelper commonBarVisibilityHelper = CommonBarVisibilityHelper.INSTANCE;
            // A PhotosCardModel is cast to a CardWrapper whose data is PhotosCardData, and any
            // other shape would fail the cast.
            Aweme aweme = ((PhotosCardData) ((CardWrapper) qModel).data).getAweme();
            int i = this.priority;
            commonBarVisibilityHelper.getClass();
            // When the helper rejects this priority for the aweme, the bar is gone. Otherwise the
            // base class decides, as it does for models that are not photo cards.
            if (!CommonBarVisibilityHelper.isCommonBarVisible(i, aweme)) {
                return 8;
            }
            return super.visibility(qModel);
        }
        return super.visibility(qModel);
    }

    public CommonBarUIModule(int i) {
        super(0, null, 3, null);
        this.priority = i;
    }

}

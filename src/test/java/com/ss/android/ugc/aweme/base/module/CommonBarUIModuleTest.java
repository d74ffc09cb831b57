/*
 * Checks how the photo card's common bar module behaves in each style. The bind helper gives a
 * fresh QUIManager one module built from the style's priority. It then binds the module to a card
 * model wrapping empty PhotosCardData and returns the manager's root view, whose visibility the
 * tests compare. An unknown priority is checked on the module itself, without a manager.
 */
package com.ss.android.ugc.aweme.base.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.model.CommonBarStyle;
import app.model.PhotosCardModel;

import android.view.View;

import com.bytedance.ies.ugc.aweme.photos.detail.common.card.PhotosCardData;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.base.module.detailcommonbar.CommonBarUIModule;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The photo card's common bar, built and bound by the Kiwi UI manager in each of its styles. */
@RunWith(AppTestRunner.class)
public class CommonBarUIModuleTest {

    /**
     * A new manager on every call keeps one style's bound state from reaching the next. init
     * registers the module before bind names it by class.
     */
    private static View bind(CommonBarStyle style) {
        QUIManager manager = new QUIManager();
        manager.init(new CommonBarUIModule(style.getPriority()), RuntimeEnvironment.getApplication());
        manager.bind(CommonBarUIModule.class, new PhotosCardModel(new PhotosCardData()));
        return manager.rootView();
    }

    @Test
    public void eachStyleDecidesTheBarOfACardWithoutPicture() {
        // Empty card data stands for a card without a picture. The under-time and large-page
        // styles still show the bar, while the plain under-picture style hides it.
        assertEquals(View.VISIBLE, bind(CommonBarStyle.COMMON_BAR_UNDER_TIME).getVisibility());
        assertEquals(View.GONE, bind(CommonBarStyle.COMMON_BAR_UNDER_PIC).getVisibility());
        assertEquals(View.VISIBLE, bind(CommonBarStyle.COMMON_BAR_UNDER_PIC_LARGE_PAGE).getVisibility());
    }

    @Test
    public void unknownPriorityHasNoPresenterAndNoBar() {
        // With a priority it does not recognise, the module builds no presenter but still answers
        // GONE for a card model instead of failing.
        CommonBarUIModule module = new CommonBarUIModule(42);
        assertNull(module.presenter());
        assertEquals(View.GONE, module.visibility(new PhotosCardModel(new PhotosCardData())));
    }
}

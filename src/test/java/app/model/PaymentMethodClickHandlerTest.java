/*
 * Tests the click listener of the payment-method activity, with a recording H5 service registered
 * in the pay service manager. A credit method whose activation URL is set opens that URL and is
 * kept as pending, and the page stays open. A bank-card method sets its pay type as the result and
 * finishes the page. The @After step resets the shared singleton state that the test changes.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.ICJPayH5Service;
import com.android.ttcjpaysdk.bdpay.paymentmethod.bean.MethodPayTypeInfo;
import com.android.ttcjpaysdk.bdpay.paymentmethod.ui.PaymentMethodActivity;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A tap on the payment-method page: a plain method answers and closes, an unactivated credit method opens activation. */
@RunWith(AppTestRunner.class)
public class PaymentMethodClickHandlerTest {

    /** Drops the H5 service registered here, so later tests see the app's own services. */
    @After
    public void resetServices() throws Exception {
        // Setting the static instance field to null discards the manager that holds the recording
        // service.
        java.lang.reflect.Field instance = CJPayServiceManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The activation URL lives on a shared pay-info object, so it is cleared for later tests.
        PayInfoHolder.getPayInfo().credit_activate_url = "";
    }

    @Test
    public void plainMethodAnswersWhileCreditMethodOpensActivation() {
        List<String> opened = new ArrayList<>();
        // The registered H5 service only records the URL of each builder it receives.
        CJPayServiceManager.getInstance().registerIService(ICJPayH5Service.class, builder -> opened.add(builder.getUrl()));
        PayInfoHolder.getPayInfo().credit_activate_url = "https://pay.test/credit/activate";
        // The activation URL is set before the page is built and clicked.
        PaymentMethodActivity page = Robolectric.buildActivity(PaymentMethodActivity.class).setup().get();

        MethodPayTypeInfo credit = new MethodPayTypeInfo();
        credit.setPayType("credit_pay");
        page.getMethodClickListener().handleMethodClick(credit);
        assertEquals("https://pay.test/credit/activate", opened.get(0));
        // The credit method is kept as the page's pending method while activation is open.
        assertSame(credit, page.getPendingCreditMethod());
        assertFalse(page.isFinishing());

        MethodPayTypeInfo card = new MethodPayTypeInfo();
        card.setPayType("bank_card");
        page.getMethodClickListener().handleMethodClick(card);
        assertTrue(page.isFinishing());
        assertEquals("bank_card", shadowOf(page).getResultIntent().getStringExtra(PaymentMethodActivity.EXTRA_PAY_TYPE));
        // Still one recorded URL, so the bank-card tap opened no H5 page.
        assertEquals(1, opened.size());
    }
}

package Y;

import android.view.View;

import X.CollectCardData;
import X.DitoCollectItem;

import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.aweme.collect.component.DitoCollectDiggCardView;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectCard;
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct;
import com.ss.android.ugc.aweme.sec.accountseal.SecAccountSealDialogInterceptor;

import org.json.JSONObject;

/**
 * Click on an option of a dialog, chosen by kind. Kind 26: an option of the account-seal dialog
 * (l0), which cannot be cancelled otherwise: it closes the dialog and tells its listener the
 * option (l1). Kind 46: a collected POI card (l1) opens the POI's (l0) detail page with the card's
 * POI bundle, as the collect page's newer card opens it ("//poi/detail", "poi_bundle"), and sends
 * the card's click event. Kind 47: a collected card that is no POI (l0) opens its action's url
 * (l1) through the router and sends the card's click event. Kinds 18 and 19: a click on a liked
 * video card (l0) or on its cover opens the item's (l1) POI detail page with the card's POI
 * bundle and sends the card's click event with the click area "card" or "cover", as the
 * collect page's newer card does. Kind 32: the bottom bar of a nearby POI mall card (l0 its
 * presenter, l1 its card); no first-commit code shows what the click does, so it does nothing.
 */
public final class ACListenerS6S0200000_7 implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public ACListenerS6S0200000_7(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 26:
                SecAccountSealDialogInterceptor.SecAccountSealDialog dialog = (SecAccountSealDialogInterceptor.SecAccountSealDialog) l0;
                dialog.dismiss();
                dialog.dialogListener.onOptionClick((JSONObject) l1);
                return;
            case 18:
            case 19: {
                DitoCollectDiggCardView card = (DitoCollectDiggCardView) l0;
                SimplePoiInfoStruct poi = ((DitoCollectItem) l1).getPoiInfo();
                SmartRouter.buildRoute(card.getContext(), "//poi/detail")
                        .withParam("poi_bundle", card.buildPoiBundle(poi))
                        .open();
                card.sendClickEvent(poi, kind == 18 ? "card" : "cover");
                return;
            }
            case 46: {
                DitoPoiCollectCard card = (DitoPoiCollectCard) l1;
                SmartRouter.buildRoute(card.getContext(), "//poi/detail")
                        .withParam("poi_bundle", card.createPoiBundle((SimplePoiInfoStruct) l0))
                        .open();
                card.sendPersonalCollectionEvent();
                return;
            }
            case 47: {
                DitoPoiCollectCard card = (DitoPoiCollectCard) l0;
                SmartRouter.buildRoute(card.getContext(), ((CollectCardData.ActionInfo) l1).getSchemeUrl()).open();
                card.sendPersonalCollectionEvent();
                return;
            }
            case 32:
                return;
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}

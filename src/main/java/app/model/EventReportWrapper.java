/*
 * Adapts one EventModel from a batched event call into the EventReportable shape used for
 * reporting. The getters delegate to the wrapped event, while getParams returns a map supplied
 * separately. convert builds an ordered map of the event's fields and replaces missing flags and
 * btm with defaults, and toJSON hands that map to EventJsonUtils for serialization.
 */
package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class EventReportWrapper implements EventReportable {
    public final EventModel event;
    /**
     * Given by the constructor rather than taken from the event, and returned unchanged by
     * getParams.
     */
    public final Map params;
    public final EventListParamModel paramModel;

    @Override
    public final Map getParams() {
        return this.params;
    }

    @Override
    public Boolean getAddBtmChain() {
        return this.event.getAddBtmChain();
    }

    @Override
    public String getBtm() {
        return this.event.getBtm();
    }

    @Override
    public Number getChainLength() {
        return this.event.getChainLength();
    }

    @Override
    public Boolean getEnterNewPage() {
        return this.event.getEnterNewPage();
    }

    @Override
    public String getEventName() {
        return this.event.getEventName();
    }

    @Override
    public JSONObject toJSON() {
        // Goes through convert, so the JSON carries the same defaults as the map.
        return EventJsonUtils.mapToJson(convert());
    }

    @Override
    public Map convert() {
        // A LinkedHashMap keeps keys in the order they are put, so anything that iterates the
        // result sees eventName first and chain_length last.
        Map hashMap = new LinkedHashMap();
        String eventName = getEventName();
        String str = "eventName";
        hashMap.put(str, eventName);
        hashMap.put("params", getParams());
        String btm = getBtm();
        str = "btm";
        // A null btm is replaced so that the "btm" key never maps to null.
        if (btm == null) {
            btm = "";
        }
        hashMap.put(str, btm);
        Boolean enterNewPage = getEnterNewPage();
        str = "enter_new_page";
        if (enterNewPage == null) {
            enterNewPage = false;
        }
        hashMap.put(str, enterNewPage);
        // The enterNewPage variable is reused for the add_btm_chain flag; an event without
        // addBtmChain yields add_btm_chain=false.
        enterNewPage = getAddBtmChain();
        str = "add_btm_chain";
        if (enterNewPage == null) {
            enterNewPage = false;
        }
        hashMap.put(str, enterNewPage);
        Object chainLength = getChainLength();
        str = "chain_length";
        if (chainLength == null) {
            chainLength = false;
        }
        hashMap.put(str, chainLength);
        return hashMap;
    }

    public EventReportWrapper(EventModel event, Map params, EventListParamModel paramModel) {
        this.event = event;
        this.params = params;
        this.paramModel = paramModel;
    }
}

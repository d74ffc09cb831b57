package app;

/** Posted by the bottom Lynx card with the params (JSON) the detail feed keeps for its card. */
public class PoiLynxCardParamEvent {
    public final String params;

    public PoiLynxCardParamEvent(String params) {
        this.params = params;
    }

    public String getParams() {
        return params;
    }
}

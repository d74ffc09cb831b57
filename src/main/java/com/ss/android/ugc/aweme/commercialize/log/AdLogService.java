/*
 * Singleton ad log service that builds, but does not send, one InnerAdLog per event; the caller
 * adds params and then calls send. Six static getters all return the same instance. Every creating
 * path except the five-argument onAdEvent goes through createLog.
 */
package com.ss.android.ugc.aweme.commercialize.log;

import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;

/** The ad log service. */
public final class AdLogService implements IAdLogService {
    private static final AdLogService INSTANCE = new AdLogService();

    private AdLogService() {
    }

    public static IAdLogService getInstance() {
        return INSTANCE;
    }

    public static IAdLogService get() {
        return INSTANCE;
    }

    public static IAdLogService instance() {
        return INSTANCE;
    }

    public static IAdLogService service() {
        return INSTANCE;
    }

    public static IAdLogService getService() {
        return INSTANCE;
    }

    public static IAdLogService getLogService() {
        return INSTANCE;
    }

    /** The builder of one ad event: {@code withEvent(tag, label, rawAd, refer)} then {@code send()}. */
    public static EventBuilder getEventBuilder() {
        // Returns a fresh, stateless builder on each call; it only forwards to the singleton.
        return new EventBuilder();
    }

    /** Builds one ad event log through the service. */
    public static final class EventBuilder {
        /**
         * Takes tag, label, rawAd, refer, while createLog takes rawAd first, so the arguments are
         * reordered here.
         */
        public AdBaseLogHelper.InnerAdLog withEvent(String tag, String label, AwemeRawAd rawAd, String refer) {
            return INSTANCE.createLog(rawAd, tag, label, refer);
        }
    }

    @Override
    public AdBaseLogHelper.InnerAdLog createLog(AwemeRawAd rawAd, String tag, String label, String refer) {
        AdBaseLogHelper.InnerAdLog log = new AdBaseLogHelper.InnerAdLog().tag(tag).label(label).rawAd(rawAd);
        // A null refer leaves the field unset, and build then omits "refer" from the event.
        if (refer != null) {
            log.refer(refer);
        }
        return log;
    }

    @Override
    public AdBaseLogHelper.InnerAdLog createInnerAdLog(AwemeRawAd rawAd, String tag, String label, String refer) {
        return createLog(rawAd, tag, label, refer);
    }

    @Override
    public AdBaseLogHelper.InnerAdLog buildAdLog(String tag, String label, AwemeRawAd rawAd, String refer) {
        return createLog(rawAd, tag, label, refer);
    }

    @Override
    public AdBaseLogHelper.InnerAdLog onAdEvent(String tag, String label, AwemeRawAd rawAd) {
        return createLog(rawAd, tag, label, null);
    }

    @Override
    public AdBaseLogHelper.InnerAdLog onAdEvent(String event, String label, String tag, String adId, String logExtra) {
        // The event argument becomes the log's label, which send uses as the event name, and the
        // label argument is stored under ad_label. No raw ad is attached, so adId and logExtra
        // supply "value" and "log_extra" as plain params; nulls are stored as JSON null.
        AdBaseLogHelper.InnerAdLog log = new AdBaseLogHelper.InnerAdLog().tag(tag).label(event);
        log.putValue(label, "ad_label").putValue(adId, "value").putValue(logExtra, "log_extra");
        return log;
    }
}

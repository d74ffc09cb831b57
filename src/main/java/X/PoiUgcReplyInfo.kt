package X

/** The rate list's reply experiment ("poi_ugc_rate_reply_experiment" of the page's params). */
class PoiUgcReplyInfo : PoiUgcFlowState()

package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/**
 * One card of a POI page's COI (content of interest) feed: the video it shows, or its picture, and
 * the place it is about.
 */
public class CoiCardModel {
    private Aweme aweme;

    /** The POI the card shows: its id, name and subtitle (sent with the card's ad events). */
    private CardInfo cardInfo;

    /** A {@link CoiCardType} value: a video card or a picture card. */
    private int cardType;

    /** The card's rows of facts (distance and the like) and their style. */
    private CoiDistanceInfo distanceInfo;

    /** The place the card is about. */
    private PoiInfo poiInfo;

    /** Whether the card was recommended (sent with its video's play events as "1" or "0"). */
    private boolean recommend;

    private String logExtra;

    public Aweme getAweme() {
        return aweme;
    }

    public void setAweme(Aweme aweme) {
        this.aweme = aweme;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public CoiDistanceInfo getDistanceInfo() {
        return distanceInfo;
    }

    public void setDistanceInfo(CoiDistanceInfo distanceInfo) {
        this.distanceInfo = distanceInfo;
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public void setPoiInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public String getLogExtra() {
        return logExtra;
    }

    public void setLogExtra(String logExtra) {
        this.logExtra = logExtra;
    }

    public static class CardInfo {
        private String id;
        private String name;
        private String subTitle;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }

    public static class PoiInfo {
        private String poiId;

        public String getPoiId() {
            return poiId;
        }

        public void setPoiId(String poiId) {
            this.poiId = poiId;
        }
    }
}

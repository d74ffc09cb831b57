package X;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyLifeCardStruct;

import java.io.Serializable;
import java.util.List;

/** The life cards of a nearby feed page, their mob extra, experiment group and the frequency event to send. */
public class NearbyLifeCardInfo implements Serializable {
    public List<NearbyLifeCardStruct> cards;
    public String mobExtra;
    public Integer expType;
    public transient FeedEvent freqEvent;

    public List<NearbyLifeCardStruct> getCards() {
        return cards;
    }

    public String getMobExtra() {
        return mobExtra;
    }

    public Integer getExpType() {
        return expType;
    }

    public FeedEvent getFreqEvent() {
        return freqEvent;
    }
}

package X;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.ArrayList;
import java.util.List;

/** Story items: a story wraps another item, and may come from another item. */
public final class StoryAwemeUtils {
    private StoryAwemeUtils() {
    }

    /**
     * The aids that stand for the same content as {@code aweme}: its own, the item its story
     * wraps and the item it came from. Empty for null; empty aids are left out.
     */
    public static List<String> getRelatedAids(Aweme aweme) {
        List<String> aids = new ArrayList<>();
        if (aweme == null) {
            return aids;
        }
        add(aids, aweme.getAid());
        add(aids, aweme.storyWrappedAwemeId);
        if (aweme.fromAweme != null) {
            add(aids, aweme.fromAweme.getAid());
        }
        return aids;
    }

    private static void add(List<String> aids, String aid) {
        if (!TextUtils.isEmpty(aid) && !aids.contains(aid)) {
            aids.add(aid);
        }
    }
}

/*
 * Checks AnchorViewModel end to end: updateFrom reads the video's anchor log extra, its enter-from
 * and a request JSON, and resolveAction matches events against the video id and the author's sec
 * uid set by that update. The model comes from a ViewModelProvider rather than a direct
 * constructor call.
 */
package com.ss.android.ugc.aweme.poi.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.model.AnchorAction;
import app.model.AnchorEvent2;
import app.model.AuthorActionEvent;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.AnchorInfo;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.poi.anchor.common.AnchorViewModel;
import com.ss.android.ugc.aweme.profile.model.User;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A video's anchor view model: its log extra, request id, and which events it acts on. */
@RunWith(AppTestRunner.class)
public class AnchorViewModelTest {

    /**
     * An anchor event with only a video id and an action type, which is all resolveAction compares
     * here.
     */
    private static AnchorEvent2 event(String aid, int type) {
        return new AnchorEvent2() {
            @Override public String awemeId() { return aid; }
            @Override public int actionType() { return type; }
        };
    }

    @Test
    public void updateAndResolve() throws Exception {
        AnchorViewModel vm = new ViewModelProvider(new ViewModelStore(),
                new ViewModelProvider.NewInstanceFactory()).get(AnchorViewModel.class);
        Aweme aweme = new Aweme();
        aweme.aid = "42";
        aweme.author = new User();
        aweme.author.secUid = "sec";
        aweme.anchorInfo = new AnchorInfo();
        aweme.anchorInfo.logExtra = "{\"life_anchor_type\":\"goods\"}";
        // A null enter-from reads back as an empty string, life_anchor_type comes from the log
        // extra, and a request_id in the JSON makes the request valid.
        vm.updateFrom(aweme, null, new JSONObject().put("request_id", "r1"));
        assertEquals("", vm.getEnterFrom());
        assertEquals("goods", vm.getLifeAnchorType());
        assertTrue(vm.isValidRequest());

        // a log extra that does not parse keeps the previous one
        aweme.anchorInfo.logExtra = "{bad";
        // Without request_id in the JSON the request is no longer valid.
        vm.updateFrom(aweme, "homepage_hot", new JSONObject());
        assertEquals("goods", vm.getLifeAnchorType());
        assertFalse(vm.isValidRequest());

        // Action type 2 on the matching aid 42 maps to CloseComment, and on another id to Unknown;
        // an author event maps to FocusOnAuthor only when its sec uid is the author's.
        assertEquals(AnchorAction.CloseComment, vm.resolveAction(event("42", 2)));
        assertEquals(AnchorAction.Unknown, vm.resolveAction(event("7", 2)));
        assertEquals(AnchorAction.FocusOnAuthor, vm.resolveAction(new AuthorActionEvent("sec", 1)));
        assertEquals(AnchorAction.Unknown, vm.resolveAction(new AuthorActionEvent("other", 1)));
        assertTrue(vm.isSupportedScheme("aweme://poi/detail"));
        assertFalse(vm.isSupportedScheme("https://example.com"));
    }
}

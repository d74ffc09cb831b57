/*
 * Three single-argument actions selected by switchId. Body 0 adds a top button-location parameter
 * to an event map. Body 1 records an unfollow with the relation manager, sets the given user's
 * followStatus to 0 and returns that same user object. Body 2 deletes every row of the
 * contact_related table. The expected argument type depends on switchId, and none of the bodies
 * reads this instance's fields.
 */
package kotlin.jvm.internal;

import android.database.sqlite.SQLiteDatabase;

import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.service.RelationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS168S0000000_8 extends Lambda implements Function1 {
    // Selects which merged lambda body runs.
    public final int switchId;

    public static final Object invoke$0(ALambdaS168S0000000_8 self, Object obj) {
        EventMapBuilder builder = (EventMapBuilder) obj;
        builder.appendParam("button_location", "top");
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS168S0000000_8 self, Object obj) {
        User user = (User) obj;
        // The relation manager is notified before the field changes, and the same user object is
        // returned, so callers see the update in place.
        RelationService.INSTANCE.getRelationManager().onUnfollow();
        user.followStatus = 0;
        return user;
    }

    public static final Object invoke$2(ALambdaS168S0000000_8 self, Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // The DELETE has no WHERE clause, so the whole table is emptied; execSQL throws
        // SQLException if the statement fails, for example when the table is absent.
        database.execSQL("delete from contact_related");
        return Unit.INSTANCE;
    }

    public ALambdaS168S0000000_8(int switchId) {
        super(1);
        this.switchId = switchId;
    }

    public ALambdaS168S0000000_8(User user, int switchId) {
        super(1);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            case 2:
                return invoke$2(this, obj);
            default:
                return null;
        }
    }
}

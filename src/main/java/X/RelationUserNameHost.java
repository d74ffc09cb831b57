/*
 * Sets a title TextView to a user's display name: the remark name when it is set, otherwise the
 * nickname.
 */
package X;

import android.widget.TextView;
import com.ss.android.ugc.aweme.bizlogic.maintain.remark.RemarkEditViewV2;
import com.ss.android.ugc.aweme.profile.model.User;

/** Shows a user's name (the remark name when set) in a notice row's title. */
public final class RelationUserNameHost {
    public final TextView view;
    public final RemarkParams params;
    public User userSnapshot;
    public RemarkEditViewV2 remarkEditView;

    public RelationUserNameHost(TextView view, RemarkParams params) {
        this.view = view;
        this.params = params;
    }

    public void bindUser(User user) {
        // A null view or a null user leaves the text as it was.
        if (view != null && user != null) {
            String remark = user.getRemarkName();
            // An empty remark counts as unset, so a user whose remark is "" shows the nickname
            // instead.
            view.setText(remark != null && !remark.isEmpty() ? remark : user.getNickname());
        }
    }
}

package X;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.common.BaseModel;
import com.ss.android.ugc.aweme.common.BasePresenter;
import com.ss.android.ugc.aweme.common.IBaseView;

/** A presenter of one kind of request to the server; {@link #mAction} is the action the last request asked for. */
public class BaseRequestPresenter extends BasePresenter<BaseModel<BaseResponse>, IBaseView> {
    public int mAction;
}

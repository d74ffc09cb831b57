package X;

/** Told when the notice page binds its data (registered with NoticeRegistry under this interface). */
public interface NoticeLifecycleCallback {
    void onDataBind(BindParams bindParams);
}

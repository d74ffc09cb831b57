package Y;

import com.ss.android.ugc.aweme.choosemusic.list.MusicClassifyFragmentV2;
import com.ss.android.ugc.aweme.music.new_model.MusicSheetResponse;

import io.reactivex.functions.Consumer;

/**
 * An Rx consumer holding one owner, chosen by index. For the music-sheet classify page
 * ({@link MusicClassifyFragmentV2}): 9 takes the loaded sheets (into the list; the empty view when
 * there are none) and 10 a failed load (the error view). Either ends the reload.
 */
public final class DispatchingConsumer implements Consumer<Object> {
    public final Object owner;
    public final int index;

    public DispatchingConsumer(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 9: {
                MusicClassifyFragmentV2 fragment = (MusicClassifyFragmentV2) owner;
                MusicSheetResponse response = (MusicSheetResponse) value;
                fragment.getLoadHolder().getState().setReloading(false);
                fragment.getAdapter().setData(response.getItems(), response.getHasMore());
                if (fragment.getAdapter().getItemCount() == 0) {
                    fragment.getStatusView().showEmpty();
                } else {
                    fragment.getStatusView().reset();
                }
                break;
            }
            case 10: {
                MusicClassifyFragmentV2 fragment = (MusicClassifyFragmentV2) owner;
                fragment.getLoadHolder().getState().setReloading(false);
                fragment.getStatusView().showError();
                break;
            }
            default:
                break;
        }
    }
}

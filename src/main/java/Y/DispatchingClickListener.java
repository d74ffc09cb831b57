package Y;

import android.view.View;

import com.ss.android.ugc.aweme.choosemusic.list.MusicClassifyFragmentV2;

/**
 * A click listener holding one owner, chosen by index. For the music-sheet classify page
 * ({@link MusicClassifyFragmentV2}): 124 is its error view, which loads the sheets again, and 125
 * its back button, which leaves the screen.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final Object owner;
    public final int index;

    public DispatchingClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 124:
                ((MusicClassifyFragmentV2) owner).fetchMusicSheet();
                break;
            case 125: {
                android.app.Activity activity = ((MusicClassifyFragmentV2) owner).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            default:
                break;
        }
    }
}

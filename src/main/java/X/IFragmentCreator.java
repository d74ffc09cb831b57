package X;

import androidx.fragment.app.Fragment;

/** Makes the fragment that a route url opens in a container. */
public interface IFragmentCreator {
    Fragment createFragment(String url);
}

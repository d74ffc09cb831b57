package com.ss.android.ugc.aweme.services.external;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/** The creation tools' one-per-screen objects, reached through IExternalService.singleCreationService(). */
public interface ISingleCreationService {
    /** The view model provider of the activity, so that its view models are shared across the screen. */
    default ViewModelProvider getViewModelProviderCompat(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }
}

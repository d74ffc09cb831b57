package com.ss.android.ugc.aweme.compliance.protection.digitalwellbeing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.R;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;

/**
 * The teenager protection tools: says whether teen mode is on, as the compliance module's
 * teen-mode service has it each time the screen shows.
 */
public final class TeenagerProtectionToolsFragment extends Fragment {
    private TextView teenModeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        teenModeView = new TextView(inflater.getContext());
        return teenModeView;
    }

    @Override
    public void onResume() {
        super.onResume();
        teenModeView.setText(ComplianceServiceProvider.teenModeService().isTeenModeON()
                ? R.string.teen_protection_tools_teen_mode_on : R.string.teen_protection_tools_teen_mode_off);
    }
}

/*
 * Hosts the Compose device-scan UI inside the ComposeView of the fragment_devices layout, which
 * the constructor hands to the base class through layoutResId.
 */
package d.i.v.a.controller;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import renlevia.universal.tv.remote.control.R;

import unnamed.BaseFragment;
import unnamed.DeviceScanContent;

public final class DeviceScanFragment extends BaseFragment {
    public DeviceScanFragment() {
        this.layoutResId = R.layout.fragment_devices;
    }

    @Override
    public final void onViewCreated(View rootView) {
        ComposeView composeView = (ComposeView) rootView.findViewById(R.id.compose_view);
        // The composition is disposed when the view tree's lifecycle is destroyed, so a recreated
        // view builds a new one.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent(DeviceScanContent.content);
    }
}

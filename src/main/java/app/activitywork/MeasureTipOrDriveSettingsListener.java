/*
 * Pairs two actions on one owner object. On a NewMaterialActivity, onDismiss shows the measure tip
 * anchored on the measure menu. On a SettingsFragment, a preference click swaps in
 * BackupPreferenceFragment. Calling the method that does not match owner's type fails with a
 * ClassCastException.
 */
package app.activitywork;

import android.widget.AutoCompleteTextView;

import androidx.preference.Preference;

import app.backup.settings.BackupPreferenceFragment;
import app.ui.fragments.SettingsFragment;

import com.torvenex.recipecalculatorapp.NewMaterialActivity;
import com.torvenex.recipecalculatorapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class MeasureTipOrDriveSettingsListener implements ia.c_2.i_2, Preference.OnPreferenceClickListener {

    public final Object owner;

    public MeasureTipOrDriveSettingsListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        NewMaterialActivity activity = (NewMaterialActivity) this.owner;
        int i = NewMaterialActivity.NO_ID;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ia.c_2.h_2 descriptor = new ia.c_2.h_2(activity);
        AutoCompleteTextView autoCompleteTextView = activity.measureMenu;
        if (autoCompleteTextView != null) {
            descriptor.d = autoCompleteTextView;
            descriptor.c = activity.getString(R.string.tip_material_measure);
            // No k is assigned here, unlike the price and contents steps.
            descriptor.a().a();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("measureMenu");
            throw null;
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        SettingsFragment settingsFragment = (SettingsFragment) this.owner;
        int i = SettingsFragment.TAG;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        androidx.fragment.app.FragmentManager fragmentManager = settingsFragment.requireActivity().getSupportFragmentManager();
        // checkNotNull throws if getSupportFragmentManager() returns null.
        Intrinsics.checkNotNull(fragmentManager);
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        String simpleName = SettingsFragment.class.getSimpleName();
        // Adding to the back stack is refused once the transaction has been marked as not allowed;
        // this check turns that case into an explicit IllegalStateException.
        if (!fragmentTransaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        // Recording the transaction under the SettingsFragment name lets Back undo the replace and
        // show the settings again.
        fragmentTransaction.addToBackStack(simpleName);
        fragmentTransaction.replace(R.id.settings_fragment_container, new BackupPreferenceFragment());
        // commit schedules the transaction rather than running it at once.
        fragmentTransaction.commit();
        return true;
    }
}

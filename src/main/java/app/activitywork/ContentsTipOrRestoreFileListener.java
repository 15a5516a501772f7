/*
 * Serves two roles depending on what owner is. On a NewMaterialActivity, onDismiss shows the
 * contents tip on the contents field and links the next tip. On a SettingsFragment, a preference
 * click opens a picker for a backup file to restore. Calling the method that does not match
 * owner's type fails with a ClassCastException.
 */
package app.activitywork;

import androidx.preference.Preference;

import app.ui.fragments.SettingsFragment;

import com.torvenex.recipecalculatorapp.NewMaterialActivity;
import com.torvenex.recipecalculatorapp.R;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ContentsTipOrRestoreFileListener implements ia.c_2.i_2, Preference.OnPreferenceClickListener {

    /**
     * Either a NewMaterialActivity or a SettingsFragment; its type decides which of the two
     * methods can run.
     */
    public final Object owner;

    public ContentsTipOrRestoreFileListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        NewMaterialActivity activity = (NewMaterialActivity) this.owner;
        int i = NewMaterialActivity.NO_ID;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ia.c_2.h_2 descriptor = new ia.c_2.h_2(activity);
        TextInputLayout textInputLayout = activity.contentsLayout;
        if (textInputLayout != null) {
            descriptor.d = textInputLayout;
            descriptor.c = activity.getString(R.string.tip_material_contents);
            // Chains to MeasureTipOrDriveSettingsListener, whose onDismiss shows the measure tip.
            descriptor.k = new MeasureTipOrDriveSettingsListener(activity);
            descriptor.a().a();
        } else {
            // A contents layout that was never set stops here with
            // UninitializedPropertyAccessException, so no next listener is linked.
            Intrinsics.throwUninitializedPropertyAccessException("contents");
            throw null;
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        SettingsFragment settingsFragment = (SettingsFragment) this.owner;
        int i = SettingsFragment.TAG;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Passes the JSON MIME type to restoreFilePicker.
        settingsFragment.restoreFilePicker.launch("application/json");
        return true;
    }
}

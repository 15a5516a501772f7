/*
 * Pairs two actions on one owner object. On a NewMaterialActivity, onDismiss shows the price tip
 * on the price field and links the contents tip as next. On a SettingsFragment, a preference click
 * starts a backup export. Calling the method that does not match owner's type fails with a
 * ClassCastException.
 */
package app.activitywork;

import androidx.preference.Preference;

import app.ui.fragments.SettingsBackupExportCoroutine;
import app.ui.fragments.SettingsFragment;

import com.torvenex.recipecalculatorapp.NewMaterialActivity;
import com.torvenex.recipecalculatorapp.R;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PriceTipOrBackupFileListener implements ia.c_2.i_2, Preference.OnPreferenceClickListener {

    public final Object owner;

    public PriceTipOrBackupFileListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        NewMaterialActivity activity = (NewMaterialActivity) owner;
        int i = NewMaterialActivity.NO_ID;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The tip chain runs price, then contents, then measure, and each step but the last sets
        // the next one as k.
        ia.c_2.h_2 descriptor = new ia.c_2.h_2(activity);
        TextInputLayout textInputLayout = activity.priceLayout;
        if (textInputLayout != null) {
            descriptor.d = textInputLayout;
            descriptor.c = activity.getString(R.string.tip_material_price);
            // Chains to ContentsTipOrRestoreFileListener, whose onDismiss shows the contents tip.
            descriptor.k = new ContentsTipOrRestoreFileListener(activity);
            descriptor.a().a();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("price");
            throw null;
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        SettingsFragment settingsFragment = (SettingsFragment) this.owner;
        int i = SettingsFragment.TAG;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The export goes through bb.s0_2.i with a new SettingsBackupExportCoroutine for this
        // fragment; the click returns true at once.
        bb.s0_2.i(androidx.lifecycle.y_2.m(settingsFragment), null, 0, new SettingsBackupExportCoroutine(settingsFragment, null), 3);
        return true;
    }
}

/*
 * Adapts one owner object to two callbacks: LiveData changes go to owner as a Function1, while a
 * preference click treats owner as a SettingsFragment and starts sharing the app.
 */
package app.activitywork;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import app.ui.fragments.SettingsFragment;
import app.ui.widgets.ShareHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentPreferenceHandler implements Observer, Preference.OnPreferenceClickListener {

    public final Object owner;

    public FragmentPreferenceHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        Function1 function = (Function1) owner;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // Each observed value, including null, is passed straight to the function.
        function.invoke(o);
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        SettingsFragment settingsFragment = (SettingsFragment) owner;
        int i = SettingsFragment.TAG;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        new ShareHelper(settingsFragment.n0()).shareApp();
        // Returning true marks the click as handled.
        return true;
    }
}

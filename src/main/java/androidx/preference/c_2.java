package androidx.preference;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * androidx.preference.PreferenceFragmentCompat under the name the recovered code extends: p0() is
 * requireContext(), n0() requireActivity() and P(id) getString(id).
 */
public abstract class c_2 extends PreferenceFragmentCompat {

    public final Context p0() { return requireContext(); }

    public final FragmentActivity n0() { return requireActivity(); }

    public final String P(int resId) { return getString(resId); }

    /** setPreferencesFromResource(preferencesResId, key) */
    public final void x0(String key, int preferencesResId) { setPreferencesFromResource(preferencesResId, key); }

    /** findPreference(key) */
    public final Preference a(String key) { return findPreference(key); }
}

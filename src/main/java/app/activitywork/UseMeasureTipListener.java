package app.activitywork;

import android.widget.AutoCompleteTextView;

import com.torvenex.recipecalculatorapp.R;
import com.torvenex.recipecalculatorapp.UseMaterialActivity;

public final class UseMeasureTipListener implements ia.c_2.i_2 {
    public final UseMaterialActivity activity;

    public UseMeasureTipListener(UseMaterialActivity activity) {
        this.activity = activity;
    }

    /**
     * After the amount tip closes, a tip is built from the measure menu view and the tip text. It
     * is shown at once.
     */
    @Override
    public final void onDismiss() {
        ia.c_2.h_2 tip = new ia.c_2.h_2(this.activity);

        AutoCompleteTextView autoCompleteTextView = activity.useMeasureMenu;
        // Processing never continues past this point without the menu view, so no tip is shown.
        if (autoCompleteTextView == null) {
            ua.g_2.g("useMeasureMenu");
            throw null;
        }

        tip.d = autoCompleteTextView;
        tip.c = activity.getString(R.string.tip_material_use_measure);

        tip.a().a();
    }
}

// Stand-in for the tooltip library's builder (ia.c_2.h_2, a SimpleTooltip-like Builder), which no
// registry here serves: shows the text in a PopupWindow below its anchor view and calls the
// dismiss listener when the popup closes.
package ia.c_2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Builder: d = anchor view, c = text, k = dismiss listener; a() builds the tooltip. */
public final class h_2 {
    public final Context context;
    public View d;
    public CharSequence c;
    public i_2 k;

    public h_2(Context context) {
        this.context = context;
    }

    /** build */
    public Tooltip a() {
        return new Tooltip(this);
    }

    /** The built tooltip; a() shows it. A touch on or outside it dismisses it. */
    public static final class Tooltip {
        public final View anchor;
        public final PopupWindow popup;

        Tooltip(h_2 builder) {
            this.anchor = builder.d;
            int padding = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
            TextView text = new TextView(builder.context);
            text.setText(builder.c);
            text.setTextColor(Color.WHITE);
            text.setPadding(padding, padding, padding, padding);
            this.popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.setBackgroundDrawable(new ColorDrawable(0xFF37474F));
            popup.setOutsideTouchable(true);
            text.setOnClickListener(v -> popup.dismiss());
            i_2 listener = builder.k;
            if (listener != null) {
                popup.setOnDismissListener(listener::onDismiss);
            }
        }

        /** show: below the anchor, once the anchor is attached to its window */
        public void a() {
            anchor.post(() -> popup.showAsDropDown(anchor));
        }
    }
}

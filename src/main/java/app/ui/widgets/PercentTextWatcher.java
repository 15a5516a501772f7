/*
 * Keeps an EditText as digits followed by one percent sign. After each edit it drops every percent
 * sign, dot and comma, appends a single percent sign, and puts the cursor just before it. It
 * detaches itself during setText and compares the text against lastText, so its own change does
 * not trigger another pass.
 */
package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

// Keeps the text as plain digits followed by a percent sign.
public final class PercentTextWatcher implements TextWatcher {
    public final EditText editText;

    public String lastText;

    public PercentTextWatcher(EditText mView) {
        Intrinsics.checkNotNullParameter(mView, "mView");
        this.editText = mView;
        this.lastText = "";
        // When the view already holds more than one character, the cursor starts ahead of the last
        // one, the same place afterTextChanged leaves it.
        if (mView.getText().length() > 1) {
            mView.setSelection(mView.getText().length() - 1);
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        try {
            if (!Intrinsics.areEqual(editable.toString(), this.lastText)) {
                this.editText.removeTextChangedListener(this);
                String input = editable.toString();
                Pattern nativePattern = Pattern.compile("[%.,]");
                Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(pattern)");
                Intrinsics.checkNotNullParameter(input, "input");
                // Example: "12.5%" becomes "125" and then "125%" with the cursor at index 3, so
                // decimal points are removed, not kept; clearing the field gives "%" with the
                // cursor at 0.
                String digits = nativePattern.matcher(input).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(digits, "nativePattern.matcher(in…).replaceAll(replacement)");
                String withPercent = new StringBuffer(digits).append("%").toString();
                this.lastText = withPercent;
                this.editText.setText(withPercent);
                EditText editText = this.editText;
                editText.setSelection(withPercent.length() - 1);
                editText.addTextChangedListener(this);
            }
        } catch (Exception ignored) {
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}

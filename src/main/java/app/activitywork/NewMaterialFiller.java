/*
 * Fills the material edit form from a loaded Material: name, price as currency text, contents, and
 * the unit dropdown. It then disables the unit field and keeps the material on the activity. Each
 * edit text is filled only if its layout has one. Each layout and the dropdown binder must already
 * be set; if one is missing, the method ends by throwing before the material is stored.
 */
package app.activitywork;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.torvenex.recipecalculatorapp.NewMaterialActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;

import app.data.Material;
import app.units.UnitDropdownBinder;

public final class NewMaterialFiller extends ua.h_2 implements ta.l_2 {
   public final NewMaterialActivity activity;

   public NewMaterialFiller(NewMaterialActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object h(Object value) {
      Material material = (Material) value;
      NewMaterialActivity activity = this.activity;
      TextInputLayout nameLayout = activity.nameLayout;
      if (nameLayout == null) {
         ua.g_2.g("name");
         throw null;
      }

      TextView nameText = nameLayout.getEditText();
      if (nameText != null) {
         nameText.setText(material.getName());
      }

      TextInputLayout priceLayout = activity.priceLayout;
      if (priceLayout == null) {
         ua.g_2.g("price");
         throw null;
      }

      TextView priceText = priceLayout.getEditText();
      if (priceText != null) {
         Float price = material.getPrice();
         // A null price, a negative one or one under 0.01 shows as zero. For example, 0.004
         // becomes 0.0, while 2.5 is kept.
         Float shownPrice = price == null || price.floatValue() < 0.01F ? Float.valueOf(0.0F) : price;
         // The float goes through its string form, so 0.1F becomes the double 0.1 rather than
         // 0.10000000149. The currency format follows the device's default locale.
         String formatted = NumberFormat.getCurrencyInstance().format(Double.parseDouble(shownPrice.toString()));
         ua.g_2.d(formatted, "getCurrencyInstance().fo\u2026ue.toString().toDouble())");
         priceText.setText(formatted);
      }

      TextInputLayout contentsLayout = activity.contentsLayout;
      if (contentsLayout == null) {
         ua.g_2.g("contents");
         throw null;
      }

      TextView contentsText = contentsLayout.getEditText();
      if (contentsText != null) {
         // Contents are written unformatted, unlike the price.
         contentsText.setText(String.valueOf(material.getContents()));
      }

      UnitDropdownBinder menuMaterial = activity.menuMaterial;
      if (menuMaterial == null) {
         ua.g_2.g("menuMaterial");
         throw null;
      }

      AutoCompleteTextView measureMenu = activity.measureMenu;
      if (measureMenu == null) {
         ua.g_2.g("measureMenu");
         throw null;
      }

      // The unit list follows the setting_measurement preference, which reads as "metric" when it
      // is unset.
      menuMaterial.bindUnit(measureMenu, material.getMeasure(),
              activity.getSharedPreferences(androidx.preference.f_2.a(activity), 0).getString("setting_measurement", "metric"));
      if (activity.menuMaterial == null) {
         ua.g_2.g("menuMaterial");
         throw null;
      }

      TextInputLayout measureLayout = activity.measureLayout;
      if (measureLayout == null) {
         ua.g_2.g("textMeasure");
         throw null;
      }

      // The unit of an existing material cannot be changed.
      measureLayout.setEnabled(false);
      // This is stored last, so activity.material is set only after every field above was filled.
      activity.material = material;
      return ka.g_2.a;
   }
}

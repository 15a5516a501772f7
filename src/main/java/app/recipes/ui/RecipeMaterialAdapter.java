/*
 * Lists the RecipeMaterial entries of a recipe. onCreateViewHolder inflates a row and gives it the
 * shared RecipeMaterialActionListener. onBindViewHolder stores the entry on the holder, then
 * writes "quantity unit - name" into the name view and the cost into the cost view. Both steps log
 * a debug line under the NewRecipeActivity tag, and RecipeMaterialDiffCallback diffs lists by id.
 */
package app.recipes.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.torvenex.recipecalculatorapp.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import listeners.RecipeMaterialActionListener;
import entities.RecipeMaterial;
import app.units.UnitConverter;

public final class RecipeMaterialAdapter extends ListAdapter<RecipeMaterial, RecipeMaterialViewHolder> {

  public final RecipeMaterialActionListener listener;

  @Override
  public final void onBindViewHolder(RecipeMaterialViewHolder holder, int position) {
    RecipeMaterial recipeMaterial = getItem(position);
    Log.d("NewRecipeActivity", "bind!!! ");
    if (recipeMaterial != null) {
      // Stored first because the lines below read the entry back through holder.material, and the
      // row's menu reports this same object.
      holder.material = recipeMaterial;
      String materialName = recipeMaterial.getMaterialName();
      Float cost = holder.material.getCost();
      // A null or sub-cent cost, negatives included, prints as zero; 0.004 becomes 0.0.
      if (cost == null || cost.floatValue() < (float) 0.01) {
        cost = 0.0f;
      }

      // The float's string is parsed so that 0.1f formats from 0.1, not from its wider double
      // value.
      String formatted =
          NumberFormat.getCurrencyInstance().format(Double.parseDouble(cost.toString()));
      String costTxt = formatted;
      formatted =
          new DecimalFormat("0.##").format(holder.material.getQuantity());
      // With quantity 250 and name Flour this reads like "250 <symbol> - Flour"; "0.##" keeps at
      // most two decimals and drops trailing zeros.
      String quantityTxt =
          formatted
              + " "
              + new UnitConverter(holder.context)
                  .getUnitSymbol(
                      holder.material.getUnit(), holder.material.getQuantity())
              + " - "
              + materialName;
      holder.nameText.setText(quantityTxt);
      holder.costText.setText(costTxt);
    }
  }

  @Override
  public final RecipeMaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int type = RecipeMaterialViewHolder.TYPE;
    RecipeMaterialActionListener baseFragment = this.listener;
    Log.d("NewRecipeActivity", "onCreateViewHolder: ");
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.recyclerview_recipe_materials_item, parent, false);
    return new RecipeMaterialViewHolder(view, baseFragment);
  }

  public RecipeMaterialAdapter(
      RecipeMaterialDiffCallback diffCallback, RecipeMaterialActionListener baseFragment) {
    super(diffCallback);
    this.listener = baseFragment;
  }

  public static final class RecipeMaterialDiffCallback extends
      DiffUtil.ItemCallback<RecipeMaterial> {

    @Override
    public final boolean areItemsTheSame(RecipeMaterial oldItem, RecipeMaterial newItem) {
      // The id decides identity; contents count as unchanged only for the same instance.
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public final boolean areContentsTheSame(RecipeMaterial oldItem, RecipeMaterial newItem) {
      return oldItem == newItem;
    }
  }
}

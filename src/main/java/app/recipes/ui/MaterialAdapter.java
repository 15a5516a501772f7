/*
 * Feeds Material rows to a RecyclerView. ListAdapter diffs submitted lists with
 * MaterialDiffCallback. onCreateViewHolder inflates a row and hands it the shared
 * MaterialActionListener, and onBindViewHolder writes the name and a line with quantity, unit
 * symbol and cost into the holder. MaterialViewHolder then handles taps and reports them to that
 * same listener.
 */
package app.recipes.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.torvenex.recipecalculatorapp.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import listeners.MaterialActionListener;
import app.data.Material;
import app.units.UnitConverter;

public final class MaterialAdapter extends ListAdapter<Material, MaterialViewHolder> {

  public final MaterialActionListener listener;

  @Override
  public final void onBindViewHolder(MaterialViewHolder holder, int position) {
    Material recipeMaterial = getItem(position);
    if (recipeMaterial != null) {
      holder.material = recipeMaterial;
      Float cost = recipeMaterial.getCost();
      // A null cost or any cost below one cent, negatives included, is shown as zero; a cost of
      // 0.004 becomes 0.0.
      if (cost == null || cost.floatValue() < (float)0.01) {
        cost = (float)0.0;
      }

      // Parsing the float's string yields the short decimal, so 0.1f becomes 0.1 rather than
      // 0.10000000149..., before the default locale's currency format is applied.
      String formatted = NumberFormat.getCurrencyInstance().format(Double.parseDouble(cost.toString()));
      String costTxt = formatted;
      formatted = (new DecimalFormat("0.##")).format(recipeMaterial.getQuantity());
      // For quantity 1.5 and cost 2.5 this reads like "1.5 <symbol> - $2.50" in a US locale; the
      // "0.##" pattern drops trailing zeros, so 2.0 prints as 2.
      String quantityTxt = formatted + " " + (new UnitConverter(holder.context)).getUnitSymbol(recipeMaterial.getUnit(), recipeMaterial.getQuantity()) + " - " + costTxt;
      holder.nameText.setText(recipeMaterial.getName());
      holder.quantityText.setText(quantityTxt);
    }

  }

  @Override
  public final MaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int type = MaterialViewHolder.TYPE;
    MaterialActionListener baseFragment = this.listener;
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_material_item, parent, false);
    return new MaterialViewHolder(view, baseFragment);
  }

  public MaterialAdapter(MaterialDiffCallback diffCallback, MaterialActionListener baseFragment) {
    super(diffCallback);
    this.listener = baseFragment;
  }

  public static final class MaterialDiffCallback extends DiffUtil.ItemCallback<Material> {

    @Override
    public final boolean areItemsTheSame(Material oldItem, Material newItem) {
      // Rows match by id; contents count as unchanged only for the very same instance, so a new
      // object with equal fields is still rebound.
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public final boolean areContentsTheSame(Material oldItem, Material newItem) {
      return oldItem == newItem;
    }
  }
}

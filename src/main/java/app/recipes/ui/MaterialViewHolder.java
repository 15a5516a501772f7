/*
 * Holds one Material row. The constructor finds the name and quantity views and registers this
 * holder as click listener on the card and the more button. onClick tells them apart by view id: a
 * card tap asks the listener to edit the bound material, and the more button opens a dialog whose
 * choices MaterialMenuListener handles.
 */
package app.recipes.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.cardview.widget.CardView;
import com.torvenex.recipecalculatorapp.R;

import listeners.MaterialActionListener;
import app.data.Material;

public final class MaterialViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  public static final int TYPE = 0;

  public final TextView nameText;

  public final TextView quantityText;

  @Override
  public final void onClick(View view) {
    int id = view.getId();
    // Clicks from views with other ids fall through and do nothing.
    if (id != R.id.button_material_item_more) {
      if (id == R.id.card_view) {
        Material item = this.material;
        if (item != null) {
          listener.onMaterialEdit(item);
        }
      }
    } else {
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      // The menu entries come from R.array.items_material; their order must match index 0 for edit
      // and 1 for delete in MaterialMenuListener.
      builder.setItems(R.array.items_material, new MaterialMenuListener(this));
      builder.show();
    }

  }

  public final Context context;

  public final MaterialActionListener listener;

  /**
   * Assigned by MaterialAdapter on bind; while it is null, card taps and menu choices are ignored.
   */
  public Material material;

  public MaterialViewHolder(View itemView, MaterialActionListener listener) {
    super(itemView);
    this.listener = listener;
    View found = itemView.findViewById(R.id.text_material);
    this.nameText = ((TextView) found);
    found = itemView.findViewById(R.id.text_material_quantity);
    this.quantityText = ((TextView) found);
    found = itemView.findViewById(R.id.button_material_item_more);
    View genericMenu = ((ImageButton) found);
    Context itemContext = itemView.getContext();
    this.context = itemContext;
    found = itemView.findViewById(R.id.card_view);
    ((CardView) found).setOnClickListener(this);
    genericMenu.setOnClickListener(this);
  }
}

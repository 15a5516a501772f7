/*
 * Holds one RecipeMaterial row. The constructor caches the name and cost text views and makes the
 * card its only click source. Tapping the card opens a dialog listing
 * R.array.items_recipe_materials, and RecipeMaterialMenuListener turns the choice into an edit or
 * delete call on the listener with the bound material.
 */
package app.recipes.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.torvenex.recipecalculatorapp.R;

import listeners.RecipeMaterialActionListener;
import entities.RecipeMaterial;

public final class RecipeMaterialViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  public final TextView nameText;

  public final TextView costText;

  public final Context context;

  /**
   * Set by RecipeMaterialAdapter on each bind and read by the menu listener only when a choice is
   * made.
   */
  public RecipeMaterial material;

  public static final int TYPE = 0;

  // Any click on the card opens the options menu.
  @Override
  public final void onClick(View view) {
    // The dialog is built from the item view's context, captured in the constructor.
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setItems(R.array.items_recipe_materials, new RecipeMaterialMenuListener(this));
    builder.show();
  }

  public final RecipeMaterialActionListener listener;

  public RecipeMaterialViewHolder(
      View itemView, RecipeMaterialActionListener listener) {
    super(itemView);

    this.listener = listener;
    Context itemContext = itemView.getContext();

    this.context = itemContext;
    View found = itemView.findViewById(R.id.text_material);

    this.nameText = ((TextView)found);
    found = itemView.findViewById(R.id.text_material_cost);

    this.costText = ((TextView)found);
    found = itemView.findViewById(R.id.card_view);

    ((MaterialCardView)found).setOnClickListener(this);
  }
}

/*
 * Acts on the choice from the dialog that RecipeMaterialViewHolder opens: index 0 passes the
 * holder's material to onRecipeMaterialEdit and index 1 passes it to onRecipeMaterialDelete.
 */
package app.recipes.ui;

import android.content.DialogInterface;

import listeners.RecipeMaterialActionListener;
import entities.RecipeMaterial;

public final class RecipeMaterialMenuListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    RecipeMaterialViewHolder holder = this.holder;
    RecipeMaterialActionListener listener = holder.listener;
    RecipeMaterial recipeMaterial;
    // The material is read when the choice is made and passed without a null check; other indices
    // do nothing.
    switch(which) {
      case 0:
        recipeMaterial = holder.material;
        listener.onRecipeMaterialEdit(recipeMaterial);
        break;
      case 1:
        recipeMaterial = holder.material;
        listener.onRecipeMaterialDelete(recipeMaterial);
    }

  }

  public final RecipeMaterialViewHolder holder;

  public RecipeMaterialMenuListener(RecipeMaterialViewHolder holder) {
    this.holder = holder;
  }
}

/*
 * Handles a choice from the options dialog that MaterialViewHolder opens: index 0 asks the
 * holder's listener to edit the bound material and index 1 asks it to delete it.
 */
package app.recipes.ui;

import android.content.DialogInterface;

import listeners.MaterialActionListener;
import app.data.Material;

public final class MaterialMenuListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    MaterialViewHolder holder = this.holder;
    MaterialActionListener listener = holder.listener;
    // The holder's material is read when the choice is made; any other index, or a null material,
    // does nothing.
    switch(which) {
      case 0:
        Material material = holder.material;
        if (material != null) {
          listener.onMaterialEdit(material);
        }
        break;
      case 1:
        material = holder.material;
        if (material != null) {
          listener.onMaterialDelete(material);
        }
    }

  }

  public final MaterialViewHolder holder;

  public MaterialMenuListener(MaterialViewHolder holder) {
    this.holder = holder;
  }
}

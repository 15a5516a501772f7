package app.recipes.fragments;

import app.data.Material;

/**
 * The material picker's rows call the material actions under their own names: the more button
 * selects the material, and the options dialog (R.array.items_material_use) uses, edits or
 * deletes it. Selecting and using both put the material into the recipe.
 */
public interface ListActionListener extends listeners.ListActionListener {
    default void onMaterialSelected(Material material) { onMaterialOpen(material); }

    default void editMaterialUse(Material material) { onMaterialOpen(material); }

    default void openMaterial(Material material) { onMaterialEdit(material); }

    default void removeMaterialUse(Material material) { onMaterialDelete(material); }
}

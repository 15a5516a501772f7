package app.recipes.fragments;

import app.data.Material;

/**
 * The material picker's rows call the material actions under their own names: the more button
 * selects the material, and the options dialog (R.array.items_material_use) uses, edits or
 * deletes it. Selecting and using both put the material into the recipe.
 */
public interface MaterialPickerListener extends listeners.MaterialActionListener {
    default void onMaterialSelected(Material material) { onMaterialOpen(material); }

    default void useMaterial(Material material) { onMaterialOpen(material); }

    default void editMaterial(Material material) { onMaterialEdit(material); }

    default void deleteMaterial(Material material) { onMaterialDelete(material); }
}

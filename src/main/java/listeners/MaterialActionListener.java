package listeners;

import app.data.Material;

/** Actions on a material row: the Materials tab and the material picker. */
public interface MaterialActionListener {
    default void onMaterialOpen(Material material) {}

    void onMaterialEdit(Material material);

    void onMaterialDelete(Material material);

    default void onMaterialListEmpty() {}
}

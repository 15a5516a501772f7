package listeners;

import entities.RecipeMaterial;

/** Actions on an ingredient row of a recipe. */
public interface RecipeMaterialActionListener {
    void onRecipeMaterialEdit(RecipeMaterial recipeMaterial);

    void onRecipeMaterialDelete(RecipeMaterial recipeMaterial);
}

package app.recipes.ui;

import android.content.DialogInterface;

import listeners.RecipeActionListener;

/**
 * Passed to ListDialog onclick event within viewholder context to evaluate issued command
 * and apply callback interface using instance options item that triggered action
 */
public final class RecipeOptionsListener implements DialogInterface.OnClickListener {

    /**
     * The holder is read at click time for both its listener and its selected recipe.
     */
    public final RecipeViewHolder2 owner;

    public RecipeOptionsListener(RecipeViewHolder2 viewHolder2) {
        owner = viewHolder2;
    }

    /**
     * Positions must follow the order of the item array used to build the dialog: 0 edit, 1 copy,
     * 2 share, 3 delete, 4 shopping list. Other positions are ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int iClicked) {
        // skip the action when no recipe is selected in the viewholder
        RecipeActionListener rListener = owner.fragment;
        switch (iClicked) {
            // choices in context menu for each recipe:
            // note that the viewholder holds a reference to the selected recipe
            case 0:
                // The recipe is read when the item is clicked, so a holder rebound while the
                // dialog is open acts on the newly bound recipe.
                if (owner.selectedRecipe != null) {
                    rListener.editRecipe(owner.selectedRecipe);
                }
                break;
            case 1:
                if (owner.selectedRecipe != null) {
                    rListener.copyRecipe(owner.selectedRecipe);
                }
                break;
            case 2:
                if (owner.selectedRecipe != null) {
                    rListener.shareRecipe(owner.selectedRecipe);
                }
                break;
            case 3:
                if (owner.selectedRecipe != null) {
                    rListener.deleteRecipe(owner.selectedRecipe);
                }
                break;
            case 4:
                if (owner.selectedRecipe != null) {
                    rListener.createShoppingListFromRecipe(owner.selectedRecipe);
                }
                break;
        }
    }
}

package app.recipes.ui;

import android.content.DialogInterface;

import app.recipes.fragments.MaterialPickerListener;

// Listener constructed by a viewholder instance as required by DialogInterface.OnClickListener
// Reference passed down to listener as holder
public final class MaterialOptionsListener implements DialogInterface.OnClickListener {

    /**
     * The holder is read at click time for both its listener and its current material.
     */
    public final MaterialViewHolder2 owner;

    public MaterialOptionsListener(MaterialViewHolder2 holder2) {
        owner = holder2;
    }
    /**
     * Evaluates selected menu item in listdialog and runs corresponding action
     * by calling a method from the fragment object held as a dependency
     */
    @Override
    // This method is registered as a dependency for a listdialog
    // Parameters are provided by listdialog mechanism:
    // - DialogInterface dialog = the current dialog interface
    // - int iClicked = the item in the menu that was selected
    public void onClick(DialogInterface dialog, int iClicked) {
        // skip the action when no material is selected in the viewholder
        MaterialPickerListener aListener = owner.fragment;
        // Positions follow the order of the dialog's item array: 0 edits, 1 opens, 2 removes. Any
        // other position does nothing.
        switch (iClicked) {
            case 0:
                // The selection is read when the item is clicked, not when the dialog was built,
                // so a holder rebound in between acts on its new material.
                if (owner.selectedMaterial != null) {
                    aListener.useMaterial(owner.selectedMaterial);
                }
                break;
            case 1:
                if (owner.selectedMaterial != null) {
                    aListener.editMaterial(owner.selectedMaterial);
                }
                break;
            case 2:
                if (owner.selectedMaterial != null) {
                    aListener.deleteMaterial(owner.selectedMaterial);
                }
        }
    }
}

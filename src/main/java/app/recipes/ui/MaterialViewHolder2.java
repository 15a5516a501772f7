package app.recipes.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.activitywork.ClickListener;
import app.recipes.fragments.MaterialPickerListener;
import app.data.Material;

import com.torvenex.recipecalculatorapp.R;

/**
 * Viewholder creates a related item view for a material with the view definition set in the
 * xml layout define here. Passes those to the viewholder for render in the list using methods
 * available in the context of the viewholder
 * RecyclerView viewholder is extended and serves as a proxy for the viewholder definition
 * elements are identified by reference to the viewholder
 */
public final class MaterialViewHolder2  extends RecyclerView.ViewHolder implements View.OnClickListener {

    // identifiers for each viewholder type
    // constant holding reference for default type of item is set to zero which is a convention
    public static final int TYPE_DEFAULT = 0;
    // viewholder properties defined here include text to be displayed to user for
    // material in the recipe - name and quantity text view objects
    public final TextView nameText, quantityText;
    // action listener interface initiates method callbacksfor views belonging to a fragment
    public final MaterialPickerListener fragment;
    // initiate selectedMaterial material reference to contain a material entity whose tag in
    // the recyclerview serves as a proxy for its values, and in order to insert its data into
    // the view through an editmode dialog
    public Material selectedMaterial;
    /**
     * Captured once from the item view. The adapter uses it for unit labels, and the options
     * dialog uses it as its builder context.
     */
    public final Context context;

    /**
     * Child views are looked up once per holder so each bind only sets text. The item layout must
     * contain the card, both text views and the more button, or the listener calls throw on null.
     */
    public MaterialViewHolder2(View itemView, MaterialPickerListener pickerListener) {
        super(itemView);
        // Every action path reaches the fragment through this reference.
        fragment = pickerListener;
        // populate text view proxy variables with material properties name and quantity
        nameText = itemView.findViewById(R.id.text_material);
        quantityText = itemView.findViewById(R.id.text_material_quantity);
        // initiate more button reference of imagebutton type
        ImageButton moreButton = (ImageButton) itemView.findViewById(R.id.button_material_more);
        context = itemView.getContext();

        // define cardview and assign click listener
        View cV = itemView.findViewById(R.id.card_view);
        // onclick event is attached to call within this class:
        cV.setOnClickListener(new CardClickListener(this));

        // add onclick listener to more button
        // click handling is set to call specific method of the listener
        moreButton.setOnClickListener(new ClickListener(1, this));
    }

    /**
     * Constructs viewholder's responsive dialog view with the list of options available to
     * the user when identifying a more menu icon in recipe items, describes click behavior
     * using listener interface
     */
    public final void showOptionsDialog() {
        // initiate new alertdialog builder from a context instance
        AlertDialog.Builder menuOptions = new AlertDialog.Builder(context);
        // use previously defined menu options for a recipe item, provide click listener
        menuOptions.setItems(R.array.items_material_use, new MaterialOptionsListener(this));
        // render rendered dialog onscreen using method provided by builder
        menuOptions.show();

    }

    /**
     * Couples program behavior with itemviews by tracking event and its initiating source
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_view:
                showOptionsDialog();
                break;
            case R.id.button_material_more:
                // The selected material stays null until the adapter first binds this holder, so a
                // click before that edits nothing.
                if(selectedMaterial != null) {
                fragment.useMaterial(selectedMaterial);
                }
                break;
        }
        // the options dialog is shown after every click
        showOptionsDialog();
    }

}

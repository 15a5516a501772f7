package app.recipes.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import listeners.RecipeActionListener;
import entities.Recipe;

import com.torvenex.recipecalculatorapp.R;

/**
 * RecyclerView viewholder proxy represents the Recipe object, and allows the list to know
 * the recipe value that a specific item has in the context of a viewholder
 */
public final class RecipeViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {

    // identifiers for each viewholder type
    // constant holding reference for default type of item is set to zero which is a convention
    public static final int TYPE_DEFAULT = 0;
    /**
     * The views are looked up here and filled in by the adapter on each bind.
     */
    public final TextView nameText, priceText;
    // action listener interface initiates method callbacksfor views belonging to a fragment
    public final RecipeActionListener fragment;
    // initiate selected recipe reference
    public Recipe selectedRecipe;
    // define context variable as a viewholder property
    public final Context context;

    // define viewholder class with constructor that takes in itemview and fragment parameters
    public RecipeViewHolder2(View itemView, RecipeActionListener recipeActionListener) {
        // itemview object supplied as a parameter is used by super to pass along the view
        // to the constructor
        super(itemView);
        // store reference to the fragment's recipeactionlistener instance within the viewholder's
        // fragment variable:
        fragment = recipeActionListener;
        // populate text view proxy variables with recipe properties
        nameText = itemView.findViewById(R.id.text_recipe);
        priceText = itemView.findViewById(R.id.text_recipe_price);
        // add onclick listener to more button
        // click handling is set to call specific method of the listener
        ImageButton moreButton = itemView.findViewById(R.id.button_recipe_more);
        // set context property as obtained from contxt of current item view
        context =  itemView.getContext();
        // The card and the more button both route to this holder's onClick, which tells them apart
        // by view id. Both ids must match the case labels below.
        View cV = itemView.findViewById(R.id.card_view);
        cV.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        }

    // This method describes onclick actions for instances of the recipeviewholder class
    @Override
    public void onClick(View view) {
        // alertdialog builder for the options menu
        AlertDialog.Builder menuOptions;
        // switch applies descriptions to onclick events for recipe list viewholders
        switch(view.getId()) {
            // The menu opens even when no recipe is bound yet. Each chosen action checks for null
            // itself.
            case R.id.button_recipe_more:
                // initiate new alertdialog builder from a context instance
                menuOptions = new AlertDialog.Builder(context);
                // use previously defined menu options for a recipe item, provide click listener
                menuOptions.setItems(R.array.items_main, new RecipeOptionsListener(this));
                // render rendered dialog onscreen using method provided by builder
                menuOptions.show();
                break;
            // A card click opens the recipe directly without a menu, and is ignored until a recipe
            // is bound.
            case R.id.card_view:
                // wrap conditional implementation desired for action on card view click event
                if (selectedRecipe != null) {
                    fragment.openRecipe(selectedRecipe);
                }
                break;
        }
    }

}

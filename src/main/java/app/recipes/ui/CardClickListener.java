package app.recipes.ui;

import android.view.View;

/**
 * Runs action upon being clicked card view
 */
public final class CardClickListener implements View.OnClickListener {

    public final MaterialViewHolder2 owner;

    public CardClickListener(MaterialViewHolder2 holder){
        owner = holder;
    }
    /**
     * Triggers invoked method associated to the itemview upon user click action
     * @param view the card view that triggered listener callback
     */
    @Override
    public void onClick(View view) {
        // Card clicks open the same options dialog as the holder's own method.
        owner.showOptionsDialog();
    }
}

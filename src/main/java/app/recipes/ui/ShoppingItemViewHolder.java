/*
 * Holds one shopping Item row and routes its taps to the ItemActionListener. A card tap is
 * replayed as a checkbox click, and the delete icon asks to delete the item. A checkbox tap either
 * reports the check at once or, for an unchecked item, first animates a strike line across the
 * AnimationText. This holder is registered as that view's animation listener, so
 * onAnimationFinished sends the deferred check.
 */
package app.recipes.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.torvenex.recipecalculatorapp.R;
import com.torvenex.recipecalculatorapp.helpers.ui.AnimationText;
import com.torvenex.recipecalculatorapp.helpers.ui.TextAnimationListener;

import listeners.ItemActionListener;
import model.Item;
import app.ui.widgets.AnimationUpdateListener;

public final class ShoppingItemViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener, AnimationText.OnAnimationListener {

  public static final int TYPE = 0;

  public final AnimationText text;

  public final CheckBox checkBox;

  public Item item;

  @Override
  public final void onClick(View view) {
    int id = view.getId();
    // Only three ids lead anywhere: the card, the checkbox and the delete icon; a click from any
    // other view does nothing.
    if (id != R.id.card_view) {
      ItemActionListener listener = this.listener;
      if (id != R.id.checkbox_item) {
        if (id == R.id.image_delete) {
          Item item = this.item;
          if (item != null) {
            listener.onItemDelete(item);
          }
        }
      } else {
        Item item = this.item;
        if (item != null && !item.isChecked()) {
          // Animate the strike-through first; the check is reported when the animation ends.
          final AnimationText animatedText = text;

          // The strike spans the full view width and sits at half its height; a 600 by 48 pixel
          // view gives a line of up to 600 pixels at y 24.
          animatedText.deletedLength = animatedText.getWidth();
          animatedText.lineY = (float)animatedText.getHeight() / 2.0f;
          animatedText.animating = true;

          // ObjectAnimator drives the targetLength property by name, so AnimationText needs a
          // matching setter; the value grows from 0 to the full width over 300 ms and speeds up as
          // it goes.
          ObjectAnimator animator = ObjectAnimator.ofFloat(
              animatedText,
              "targetLength",
              new float[]{0.0f, animatedText.deletedLength});
          AccelerateInterpolator interpolator = new AccelerateInterpolator();
          animator.setInterpolator(interpolator);
          TextAnimationListener animationListener = new TextAnimationListener(animatedText);
          animator.addListener(animationListener);
          animator.setDuration(300L);
          AnimationUpdateListener updateListener = new AnimationUpdateListener(animatedText);
          animator.addUpdateListener(updateListener);
          animator.start();
          animatedText.postInvalidate();
        } else {
          // An already checked item is reported straight away without animation, so unchecking
          // happens at once.
          Item item1 = this.item;
          if (item1 != null) {
            listener.onItemCheck(item1);
          }
        }
      }
    } else {
      // performClick toggles the CheckBox and then fires its click listener, which is this holder,
      // so a card tap follows the checkbox path with the checkbox id.
      checkBox.performClick();
    }
  }

  /**
   * The item is read when the animation ends, not at the tap, so the item bound to the holder at
   * that moment is the one reported.
   */
  @Override
  public final void onAnimationFinished() {
    Item item = this.item;
    if (item != null) {
      listener.onItemCheck(item);
    }
  }

  public ShoppingItemViewHolder(View itemView, ItemActionListener listener) {
    super(itemView);
    this.listener = listener;
    View viewById = itemView.findViewById(R.id.text_item_description);
    this.text = ((AnimationText)viewById);
    // Registering this holder lets the text view call onAnimationFinished when the strike
    // animation ends.
    text.setOnAnimationListener(this);
    View found = itemView.findViewById(R.id.image_delete);
    View deleteIcon = ((ImageView)found);
    found = itemView.findViewById(R.id.checkbox_item);
    this.checkBox = ((CheckBox)found);
    Context context = itemView.getContext();
    found = itemView.findViewById(R.id.card_view);
    ((MaterialCardView)found).setOnClickListener(this);

    checkBox.setOnClickListener(this);
    deleteIcon.setOnClickListener(this);
  }

  public final ItemActionListener listener;

}

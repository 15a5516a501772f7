/*
 * Resumes the suspended addRecipe call of NewRecipeActivity. This object is its continuation and
 * keeps the saved activity, the delivered result and the label state between suspensions.
 */
package app.activitywork;

import com.torvenex.recipecalculatorapp.NewRecipeActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.torvenex.recipecalculatorapp.NewRecipeActivity", f = "NewRecipeActivity.kt", l = {218}, m = "addRecipe")
public final class AddRecipeContinuation extends pa.c_2 {
    public NewRecipeActivity savedActivity;
    public Object result;
    public int label;
    public final NewRecipeActivity activity;

    public AddRecipeContinuation(NewRecipeActivity parent, Continuation<? super AddRecipeContinuation> completion) {
        super((Continuation) completion);
        this.activity = parent;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Stores the outcome and sets the highest bit of label. It then re-enters addRecipe with
        // this object as the continuation, so that call reads result and label back from here.
        this.label |= 0x80000000;
        return NewRecipeActivity.addRecipe(activity, null, this);
    }

}

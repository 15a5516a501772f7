package app.activitywork;

import com.torvenex.recipecalculatorapp.NewRecipeActivity;

@pa.e(c = "com.torvenex.recipecalculatorapp.NewRecipeActivity", f = "NewRecipeActivity.kt", l = {218}, m = "addRecipe")
public final class AddRecipeContinuation extends pa.c_2 {
    public NewRecipeActivity savedActivity;
    public Object result;
    public int label;
    public final NewRecipeActivity activity;

    public AddRecipeContinuation(NewRecipeActivity parent, na.d_2<? super AddRecipeContinuation> completion) {
        super((na.d_2) completion);
        this.activity = parent;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering addRecipe with this object. The state
        // machine uses it to tell a resume from a fresh call.
        this.label |= 0x80000000;
        return NewRecipeActivity.addRecipe(activity, null, this);
    }

}

/*
 * Supplies the share recipe string resource as a title through TitleProvider.
 */
package app.ads;

import com.torvenex.recipecalculatorapp.R;

import labels.TitleProvider;

public final class ShareRecipeLabel implements TitleProvider {
    @Override
    public final int getTitleRes() {
        return R.string.share_recipe;
    }
}

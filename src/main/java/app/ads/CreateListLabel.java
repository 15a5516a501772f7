/*
 * Supplies the create list string resource as a title through TitleProvider.
 */
package app.ads;

import com.torvenex.recipecalculatorapp.R;

import labels.TitleProvider;

public final class CreateListLabel implements TitleProvider {
    @Override
    public final int getTitleRes() {
        return R.string.create_list;
    }
}

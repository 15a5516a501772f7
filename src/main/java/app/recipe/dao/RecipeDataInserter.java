/*
 * Builds the insert for a new recipe_table row from a RecipeData: createQuery gives the SQL with
 * six placeholders, and bind fills them from the getters in that order.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import entities.RecipeData;
import persistence.InsertionAdapter;

public final class RecipeDataInserter extends InsertionAdapter {
    @Override
    public final void bind(sqlite.query.SqliteStatement statement, Object entity) {
        RecipeData recipeData = (RecipeData) entity;
        statement.bindText(recipeData.getName(), 1);
        // portions is bound as an integer; income, additional and cost are bound as doubles.
        statement.bindLong(2, recipeData.getPortions());
        statement.bindDouble(recipeData.getIncome(), 3);
        statement.bindText(recipeData.getNotes(), 4);
        // Column names differ from the getters here: getAdditional fills additionalPercentage and
        // getCost fills price.
        statement.bindDouble(recipeData.getAdditional(), 5);
        statement.bindDouble(recipeData.getCost(), 6);
    }

    public RecipeDataInserter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String createQuery() {
        // id, created_at and favorite are not listed, so the table's defaults fill them.
        return "INSERT OR IGNORE INTO `recipe_table` (`name`,`portions`,`income`,`notes`,`additionalPercentage`,`price`) VALUES (?,?,?,?,?,?)";
    }
}

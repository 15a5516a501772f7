/*
 * Reads at most one recipe from a prepared query. The DAO's database runs the query, the first
 * row, if any, becomes a Recipe, and null comes back when no row matches. The statement stays held
 * across calls and is released only from finalize, so the same task can be called more than once.
 */
package app.recipe.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import androidx.activity.m_2;

import java.util.concurrent.Callable;

import entities.Recipe;
import persistence.RoomStatement;
import persistence.SupportDatabase;

public final class FindRecipeFinalizingTask implements Callable {
    public final RecipeDaoImpl database;
    public final RoomStatement statement;

    public FindRecipeFinalizingTask(RecipeDaoImpl database, RoomStatement statement) {
        this.database = database;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Recipe recipe = null;
        RecipeDaoImpl daoImpl = this.database;
        SupportDatabase supportDatabase = daoImpl.database;
        RoomStatement roomStatement = this.statement;
        Cursor cursor = DBUtil.query(supportDatabase, roomStatement.query, false, null);
        try {
            // Column positions are looked up by name once, before any row is read, and reused for
            // the Recipe fields.
            int columnIndexOrThrow = m_2.r(cursor, "id");
            int columnIndexOrThrow2 = m_2.r(cursor, "created_at");
            int columnIndexOrThrow3 = m_2.r(cursor, "name");
            int columnIndexOrThrow4 = m_2.r(cursor, "portions");
            int columnIndexOrThrow5 = m_2.r(cursor, "income");
            int columnIndexOrThrow6 = m_2.r(cursor, "notes");
            int columnIndexOrThrow7 = m_2.r(cursor, "additionalPercentage");
            int columnIndexOrThrow8 = m_2.r(cursor, "favorite");
            int columnIndexOrThrow9 = m_2.r(cursor, "price");
            // Only the first row is read; an empty result leaves recipe null.
            if (cursor.moveToFirst()) {
                // Only created_at, name and notes are checked for NULL; favorite becomes true for
                // any nonzero value, e.g. 1 gives true and 0 gives false.
                recipe = new Recipe(cursor.getInt(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getFloat(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.getFloat(columnIndexOrThrow7), cursor.getInt(columnIndexOrThrow8) != 0, cursor.getFloat(columnIndexOrThrow9));
            }
            cursor.close();
            return recipe;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}

package persistence;

import androidx.room.RoomDatabase;

/**
 * androidx.room.RoomDatabase under the name the recovered DAO callables read it by; they call its
 * own beginTransaction, setTransactionSuccessful and endTransaction.
 */
public abstract class SupportDatabase extends RoomDatabase {
}

package app.crypto.internal;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under the name the recovered code reads it by: b is IO. */
public final class l0_2 {
    private l0_2() {}

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}

/*
 * Abstract base joining a main-thread coroutine dispatcher with delay scheduling; it adds no
 * members.
 */
package app.concurrent;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AbstractJob extends MainCoroutineDispatcher implements Delay {
}

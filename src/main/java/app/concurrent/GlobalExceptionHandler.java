/*
 * Coroutine exception handler that acts only on Android API levels 26 and 27, forwarding each
 * coroutine exception to whatever the static Thread method getUncaughtExceptionPreHandler returns.
 * The method is looked up by reflection while _preHandler still holds this. The result, either the
 * method or null, is then stored so later calls skip the lookup. On other API levels, when no
 * usable method exists, or when the call returns something that is not an
 * UncaughtExceptionHandler, nothing is done with the exception here.
 */
package app.concurrent;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class GlobalExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds "this" until the pre-handler getter has been looked up, then the found Method or null
    private volatile Object _preHandler = this;

    @Override
    public void handleException(CoroutineContext context, Throwable th) {
        // Example: SDK_INT 28 fails the range check, so the method returns before any reflection.
        if (!(Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28)) {
            return;
        }
        Method handler;
        Object old = _preHandler;
        if (old != this) {
            handler = (Method) old;
        } else {
            try {
                handler = Thread.class
                        .getDeclaredMethod("getUncaughtExceptionPreHandler");

                // The method is kept only when it is public and static, because it is invoked with
                // a null receiver below; otherwise it is treated like a missing method and null is
                // cached.
                handler = (Modifier.isPublic(handler.getModifiers()) && Modifier.isStatic(handler.getModifiers()) ) ? handler : null;


            } catch (Throwable t) {
                // No Pre Handler available
                handler = null;
            }

            _preHandler = handler;
        }

        Object invalid;
        if (handler != null) {
            try {
                // A failure inside the reflective call is rethrown unchecked, so it escapes
                // handleException instead of being forwarded.
                invalid = handler.invoke(null);
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        } else {
            invalid = null;
        }

        Thread.UncaughtExceptionHandler parent;
        if (invalid instanceof Thread.UncaughtExceptionHandler) {
            parent = (Thread.UncaughtExceptionHandler) invalid;
        } else {
            parent = null;
        }

        // The current thread is passed as the failing thread, because the coroutine context gives
        // no other thread.
        if (parent != null) {
            // forward to parent
            parent.uncaughtException(Thread.currentThread(), th);
        }
    }

    public GlobalExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }
}

/*
 * On Android API 26 and 27 only, forwards an exception given to handleException to the handler
 * returned by the platform's static Thread.getUncaughtExceptionPreHandler, which is reached by
 * reflection. getPreHandler looks that method up once and caches the outcome in _preHandler. The
 * object itself marks "not yet looked up", so a null outcome is cached too and never searched for
 * again. A null outcome means the method is absent or not public static. handleException invokes
 * the method with no receiver and hands the current thread and the exception on only when the
 * returned value is a Thread.UncaughtExceptionHandler. On every other API level it does nothing.
 */
package quanemex.exception;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import quanemex.gp.j;
import quanemex.qq.o0;

public final class UncaughtExceptionPreHandlerCompat extends quanemex.gp.a implements o0 {

    // Holds "this" until the lookup has run, then the resolved method or null.
    @Nullable
    private volatile Object _preHandler = this;

    public final Method getPreHandler() {
        Object cached = this._preHandler;
        // Any value other than the sentinel, null included, means the lookup has already run.
        if (cached != this) {
            return (Method) cached;
        }
        Method method = null;
        try {
            // getDeclaredMethod throws when the method does not exist; the catch turns that, and
            // any other failure, into a cached null.
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
            boolean isPublic = Modifier.isPublic(declaredMethod.getModifiers());
            // Only a public static method is kept, since handleException invokes it with a null
            // receiver.
            if (isPublic && Modifier.isStatic(declaredMethod.getModifiers())) {
                method = declaredMethod;
            }
        } catch (Throwable ignored) {
        }
        // Written even when null, so later calls skip reflection; the field is volatile, so other
        // threads see the stored result.
        this._preHandler = method;
        return method;
    }

    public UncaughtExceptionPreHandlerCompat() {
        super(o0.w4);
    }

    @Override // quanemex.qq.o0
    public void handleException(@NotNull j context, @NotNull Throwable exception) throws IllegalAccessException,
            InvocationTargetException {
        Object result;
        boolean isHandler = false;
        // On API 26 and 27 the exception is passed on to the platform's pre-handler.
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Method preHandler = getPreHandler();
            if (preHandler != null) {
                // A null receiver works only because the method was checked to be static;
                // IllegalAccessException and InvocationTargetException from invoke propagate to
                // the caller.
                result = preHandler.invoke(null, new Object[0]);
            } else {
                result = null;
            }
            // instanceof is false for null, so a missing method and a null return both leave
            // isHandler false and call nothing.
            if (result instanceof Thread.UncaughtExceptionHandler) {
                isHandler = true;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = isHandler ? (Thread.UncaughtExceptionHandler) result : null;
            if (uncaughtExceptionHandler != null) {
                // The handler receives the thread that called handleException.
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}

/*
 * Wraps a Context so that ContextCompat.m(context) can run later as a Callable, for example on an
 * executor; call() returns its result unchanged.
 */
package quanemex.mlkit.logging;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Callable;

public final class ContextTask implements Callable {
    public final Context context;

    public ContextTask(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        int i = ContextTaskSupport.VALUE;
        return ContextCompat.m(context);
    }
}

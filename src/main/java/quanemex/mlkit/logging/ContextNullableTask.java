/*
 * Wraps a Context so that ContextCompat.n(context, null) can run later as a Callable, for example
 * on an executor; call() returns that result unchanged.
 */
package quanemex.mlkit.logging;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Callable;

public final class ContextNullableTask implements Callable {
    public final Context context;

    public ContextNullableTask(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        int i = ContextTaskSupport.VALUE;
        return ContextCompat.n(context, null);
    }
}

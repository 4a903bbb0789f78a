package quanemex.ra;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's CustomViewTarget under its short names: b receives the loaded resource, j the error
 * drawable when the load fails, n the placeholder when the resource is cleared.
 */
public abstract class f<T extends View, Z> extends CustomViewTarget<T, Z> {

    public f(@NonNull T view) {
        super(view);
    }

    public abstract void b(@NonNull Z resource, @Nullable quanemex.sa.f<? super Z> transition);

    public abstract void j(@Nullable Drawable errorDrawable);

    public abstract void n(@Nullable Drawable placeholder);

    @Override
    public final void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        b(resource, quanemex.sa.f.of(transition));
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        j(errorDrawable);
    }

    @Override
    protected final void onResourceCleared(@Nullable Drawable placeholder) {
        n(placeholder);
    }
}

package quanemex.ra;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import quanemex.sa.f;

/**
 * Glide's CustomTarget under its short names: b receives the loaded resource, i the placeholder
 * when the load is cleared, j the error drawable when it fails.
 */
public abstract class e<Z> extends CustomTarget<Z> {

    public abstract void b(@NonNull Z resource, @Nullable f<? super Z> transition);

    public abstract void i(@Nullable Drawable placeholder);

    public void j(@Nullable Drawable errorDrawable) {
    }

    @Override
    public final void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        b(resource, f.of(transition));
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        i(placeholder);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        j(errorDrawable);
    }
}

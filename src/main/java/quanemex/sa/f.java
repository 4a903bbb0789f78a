package quanemex.sa;

import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's transition under its short name, as handed to quanemex.ra targets.
 */
public interface f<R> extends Transition<R> {

    /**
     * The given Glide transition seen as an f, or null for none.
     */
    static <R> f<R> of(Transition<R> transition) {
        return transition == null ? null : transition::transition;
    }
}

/*
 * Sharing strategy that ignores the subscriber count and always answers with a flow of the single
 * START command.
 */
package quanemex.sharing;

import org.jetbrains.annotations.NotNull;

public final class Eagerly implements SharingStarted {
    @Override
    @NotNull
    public Flow<SharingCommand> command(@NotNull StateFlow<Integer> command) {
        // The subscription-count argument is never read, so sharing starts whether or not anyone
        // subscribes.
        return Flows.flowOf(SharingCommand.START);
    }

    @Override
    @NotNull
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}

package quanemex.room;

import quanemex.d8.p0;

/**
 * A Room database as the generated DAOs of this package receive it; see {@link p0}.
 */
public abstract class RoomDb extends p0 {
}

package quanemex.room;

/**
 * A Room database as the generated DAOs of the system database receive it; see
 * {@link quanemex.d8.p0}.
 */
public abstract class DatabaseConfigBuilder extends RoomDb {
}

package quanemex.database;

/**
 * A Room database as the generated DAOs of the user database receive it; see
 * {@link quanemex.d8.p0}.
 */
public abstract class DatabaseConfigBuilder extends quanemex.room.DatabaseConfigBuilder {
}

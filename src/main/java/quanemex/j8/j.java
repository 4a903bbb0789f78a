package quanemex.j8;

/**
 * SupportSQLiteStatement under its short name; see {@link SupportSQLiteStatement}.
 */
public interface j extends SupportSQLiteStatement {
}

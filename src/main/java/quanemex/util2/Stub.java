package quanemex.util2;

/**
 * 占位类
 */
public final class Stub {
}

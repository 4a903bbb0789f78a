package quanemex.location2;

/**
 * This interface has no methods, so implementing it adds no behaviour.
 */
public interface LocationReporterCallback {
}

package quanemex.dr;

public final class k extends j implements h {
    /**
     * Only forwards both counts; all behaviour is inherited from j.
     */
    public k(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }
}

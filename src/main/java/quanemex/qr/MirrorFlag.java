package quanemex.qr;

import quanemex.scan.ScanPoint;

public final class MirrorFlag {
    public final boolean mirrored;

    public MirrorFlag(boolean mirrored) {
        this.mirrored = mirrored;
    }

    // Swaps the first and third point when the symbol was read mirrored
    public void applyMirror(ScanPoint[] finderPatterns) {
        // Does nothing unless mirrored. A null array or one with fewer than three points is left
        // untouched.
        if (this.mirrored && finderPatterns != null && finderPatterns.length >= 3) {
            ScanPoint tmp = finderPatterns[0];
            finderPatterns[0] = finderPatterns[2];
            finderPatterns[2] = tmp;
        }
    }

    public boolean getMirrored() {
        return this.mirrored;
    }
}

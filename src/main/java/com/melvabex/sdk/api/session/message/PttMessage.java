/*
 * Carries the state of one package in a push-to-talk voice stream on top of AudioMessage: marker,
 * sequence numbers, frame count, a monitor flag and completion. The marker predicates classify a
 * package's place in the stream, and recommendedUpdateDisplay combines them with completion to
 * tell callers when a refresh is worthwhile.
 */
package com.melvabex.sdk.api.session.message;

public class PttMessage extends AudioMessage{
    private int marker;
    private int seq;
    private int packageSeq;
    private int frameCount;
    private int monitor;

    private boolean completed = false;

    public int getFrameCount() {
        return frameCount;
    }

    public int getMarker() {
        return marker;
    }

    public int getMonitor() {
        return monitor;
    }

    public int getPackageSeq() {
        return packageSeq;
    }

    public int getSeq() {
        return seq;
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * Marker 0 or 3 counts as first and 2 or 3 as last, so 3 is a package that is both, while 1 is
     * neither.
     */
    public boolean isFirstPackage() {
        return marker==0||marker==3;
    }

    public boolean isLatestPackage() {
        return marker==2||marker==3;
    }

    // Marker 0xFF marks a dropped package.
    public boolean isDropPackage(){
        return marker == 0xFF;
    }

    /**
     * Example: marker 1 with completed false returns false; after setCompleted(true) the same
     * package returns true.
     */
    public boolean recommendedUpdateDisplay(){
        return isFirstPackage() || isLatestPackage() || isCompleted();
    }

    /**
     * Any non-zero value counts as on; toString prints this boolean rather than the raw int.
     */
    public boolean isMonitor() {
        return monitor != 0;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public void setMarker(int marker) {
        this.marker = marker;
    }

    public void setMonitor(int monitor) {
        this.monitor = monitor;
    }

    public void setPackageSeq(int packageSeq) {
        this.packageSeq = packageSeq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    @Override
    public String toString() {
        return "PttMsg{" +
                "marker=" + marker +
                ", seq=" + seq +
                ", PackageSeq=" + packageSeq +
                ", Count=" + frameCount +
                ", monitor=" + isMonitor() +
                ", completed=" + completed +
                '}';
    }
}

/*
 * Mutable per-session location-sharing settings. Session id and type are fixed at construction.
 * The share switches, frequency, duration and tick are set afterwards, for example by
 * LocationConverter.toSessionLocationState. Fields are public as well as exposed through
 * accessors.
 */
package quanemex.location4;

public class SessionLocationState {
    public final long sessionId;
    public final int sessionType;
    public boolean shareSwitch;
    public boolean userShareSwitch;
    public int frequency;
    public int duration;
    /**
     * LocationConverter sets this equal to the frequency whenever a frequency is present.
     */
    public int tick;

    /**
     * A new state has both switches off, frequency 2, duration 60 and tick 0 until a caller
     * overrides them.
     */
    public SessionLocationState(long sessionId, int sessionType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.shareSwitch = false;
        this.userShareSwitch = false;
        this.frequency = 2;
        this.duration = 60;
        this.tick = 0;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setShareSwitch(boolean shareSwitch) {
        this.shareSwitch = shareSwitch;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setUserShareSwitch(boolean userShareSwitch) {
        this.userShareSwitch = userShareSwitch;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setTick(int tick) {
        this.tick = tick;
    }

    public int getSessionType() {
        return sessionType;
    }

    public int getTick() {
        return tick;
    }

    public boolean isShareSwitch() {
        return shareSwitch;
    }

    public boolean isUserShareSwitch() {
        return userShareSwitch;
    }
}

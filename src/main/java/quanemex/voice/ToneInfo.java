/*
 * Immutable tone description of id, duration and name, all set once in the constructor.
 */
package quanemex.voice;

public class ToneInfo {
    public final int id;
    public final int duration;
    public final String name;

    public ToneInfo(int id, int duration, String name) {
        this.id = id;
        this.duration = duration;
        this.name = name;
    }

    public int getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        // For name beep, id 3 and duration 200, this produces {beep, Id=3, duration=200}.
        return "{" +
                "" + name +
                ", Id=" + id +
                ", duration=" + duration +
                '}';
    }
}

package quanemex.mlkit.logging;

public final class HashMixer {
    // Scrambles a hash code so that nearby values spread across table buckets.
    public static int mix(int i) {
        // mix(0) is 0, so a zero hash code always lands in bucket 0.
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }
}

package quanemex.ba;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

/**
 * Glide's MemorySizeCalculator under its short names: d gives the memory cache size, b the bitmap
 * pool size, in bytes, for the screens that its builder a sets.
 */
public final class l {

    private final MemorySizeCalculator calculator;

    private l(MemorySizeCalculator calculator) {
        this.calculator = calculator;
    }

    public int d() {
        return calculator.getMemoryCacheSize();
    }

    public int b() {
        return calculator.getBitmapPoolSize();
    }

    /**
     * The calculator's builder: g sets the screens the memory cache holds, d those of the bitmap
     * pool, a builds.
     */
    public static final class a {

        private final MemorySizeCalculator.Builder builder;

        public a(Context context) {
            builder = new MemorySizeCalculator.Builder(context);
        }

        public a g(float memoryCacheScreens) {
            builder.setMemoryCacheScreens(memoryCacheScreens);
            return this;
        }

        public a d(float bitmapPoolScreens) {
            builder.setBitmapPoolScreens(bitmapPoolScreens);
            return this;
        }

        public l a() {
            return new l(builder.build());
        }
    }
}

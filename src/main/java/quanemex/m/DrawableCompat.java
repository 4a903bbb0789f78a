/*
 * Groups three platform calls that need API 21 as static methods of a nested class: creating a
 * drawable from XML, inflating an existing drawable with an optional theme, and reading which
 * configuration changes a typed array depends on.
 */
package quanemex.m;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class DrawableCompat {
    /**
     * Callers must confirm the device runs API 21 or newer before using any method here.
     */
    @RequiresApi(21)
    public static class Api21Impl {

        @DoNotInline
        @NonNull
        public static Drawable createFromXml(@NonNull Resources r,
                @NonNull XmlPullParser parser, @NonNull AttributeSet attrs,
                @Nullable Resources.Theme theme) throws IOException, XmlPullParserException {
            // A null theme is passed through unchanged, and parser failures surface as the
            // declared checked exceptions.
            return Drawable.createFromXmlInner(r, parser, attrs, theme);
        }

        @DoNotInline
        public static void inflate(@NonNull Drawable dr, @NonNull Resources r, @NonNull XmlPullParser parser,
                @NonNull AttributeSet attrs, @Nullable Resources.Theme theme)
                throws IOException, XmlPullParserException {
            dr.inflate(r, parser, attrs, theme);
        }

        @DoNotInline
        public static int getChangingConfigurations(@NonNull TypedArray a) {
            return a.getChangingConfigurations();
        }

    }
}

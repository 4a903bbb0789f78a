/*
 * Runs a list of ImageHeaderParser instances, in list order, against one image source and returns
 * the first answer that counts. The source can be a file descriptor reached through a
 * ParcelFileDescriptorRewinder, an InputStream, or a ByteBuffer. The loops d, h and l hold the
 * iteration for the int, ImageType and boolean queries. Each public entry point passes in a k, l
 * or j callback that makes one parser call and then puts the source back before the next parser
 * runs. Because an earlier parser's non-default answer stops the loop, list order decides which
 * parser wins.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import quanemex.buffer.ByteBufferUtils;
import quanemex.pool.ByteArrayPool;
import quanemex.stream.PooledBufferedInputStream;

public final class a {
  /** Read limit used when marking a stream so every parser can reset it afterwards. */
  public static final int a_4 = 5 * 1024 * 1024;

  /**
   * One parser call for the int queries; returning -1 tells d that this parser had no answer and
   * it should try the next one.
   */
  public interface k {
    int a(@NonNull ImageHeaderParser parser) throws IOException;
  }

  /**
   * One parser call for the type queries; returning UNKNOWN tells h to try the next parser.
   */
  public interface l {
    @NonNull
    ImageHeaderParser.ImageType a(@NonNull ImageHeaderParser parser) throws IOException;
  }

  /**
   * One parser call for the boolean queries; only a true result stops l.
   */
  public interface j {
    boolean a(@NonNull ImageHeaderParser parser) throws IOException;
  }

  /**
   * Int query over a file descriptor. Each parser gets a newly opened FileInputStream wrapped with
   * the pool rather than a shared marked stream. The finally block calls rewinder.a() again after
   * every attempt, whether the parser returned or threw.
   */
  @RequiresApi(21)
  public static int a(
      @NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder rewinder,
      @NonNull final ByteArrayPool byteArrayPool)
      throws IOException {
    return d(
        parsers,
        new k() {
          @Override
          public int a(@NonNull ImageHeaderParser parser) throws IOException {
            // Starts as null so the finally block can tell whether construction failed before any
            // stream existed, in which case there is nothing to release.
            PooledBufferedInputStream is = null;
            try {
              is =
                  new PooledBufferedInputStream(
                      new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
              return parser.b(is, byteArrayPool);
            } finally {
              if (is != null) {
                is.release();
              }
              rewinder.a();
            }
          }
        });
  }

  /**
   * Int query over a stream; a null stream yields -1 without consulting any parser.
   */
  public static int b(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final InputStream is,
      @NonNull final ByteArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }
    // A stream without mark support is wrapped in a pool-backed PooledBufferedInputStream, because
    // every parser after the first relies on reset returning to the marked point.
    final InputStream markableStream =
        is.markSupported() ? is : new PooledBufferedInputStream(is, byteArrayPool);
    // Marked once, before the loop; every parser's reset returns to this same position.
    markableStream.mark(a_4);
    return d(
        parsers,
        new k() {
          @Override
          public int a(@NonNull ImageHeaderParser parser) throws IOException {
            try {
              return parser.b(markableStream, byteArrayPool);
            } finally {
              // Reset runs in finally, so the position is restored even if the parser throws; the
              // exception still propagates and ends d's loop.
              markableStream.reset();
            }
          }
        });
  }

  /**
   * Int query over a ByteBuffer; a null buffer yields -1 without consulting any parser.
   */
  public static int c(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final ByteBuffer byteBuffer,
      @NonNull final ByteArrayPool byteArrayPool)
      throws IOException {
    if (byteBuffer == null) {
      return -1;
    }
    return d(
        parsers,
        new k() {
          @Override
          public int a(@NonNull ImageHeaderParser parser) throws IOException {
            try {
              return parser.f(byteBuffer, byteArrayPool);
            } finally {
              // Called in finally, on success or failure, so this step runs before the next parser
              // receives the buffer.
              ByteBufferUtils.rewind(byteBuffer);
            }
          }
        });
  }

  /** Returns the first result that is not -1, or -1 if no parser recognised the data. */
  public static int d(
      @NonNull List<ImageHeaderParser> parsers, k callback) throws IOException {
    int result = -1;
    final int size = parsers.size();
    // For parser results [-1, 90, 180] the loop returns 90 and never calls the third parser. An
    // empty list skips the loop and gives -1.
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);

      result = callback.a(parser);

      if (result != -1) {
        return result;
      }
    }
    return -1;
  }

  /**
   * Type query over a file descriptor, with the same open, release and rewinder.a() pattern as a.
   * Here parser.d receives only the stream, not the pool.
   */
  @NonNull
  @RequiresApi(21)
  public static ImageHeaderParser.ImageType e(
      @NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder rewinder,
      @NonNull final ByteArrayPool byteArrayPool)
      throws IOException {
    return h(
        parsers,
        new l() {
          @NonNull
          @Override
          public ImageHeaderParser.ImageType a(
              @NonNull ImageHeaderParser parser)
              throws IOException {
            PooledBufferedInputStream is = null;
            try {
              is =
                  new PooledBufferedInputStream(
                      new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
              return parser.d(is);
            } finally {
              if (is != null) {
                is.release();
              }
              rewinder.a();
            }
          }
        });
  }

  @NonNull
  public static ImageHeaderParser.ImageType f(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final InputStream is,
      @NonNull final ByteArrayPool byteArrayPool)
      throws IOException {
    // A null stream yields UNKNOWN without consulting any parser.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    final InputStream markableStream =
        is.markSupported() ? is : new PooledBufferedInputStream(is, byteArrayPool);
    markableStream.mark(a_4);
    return h(
        parsers,
        new l() {
          @NonNull
          @Override
          public ImageHeaderParser.ImageType a(
              @NonNull ImageHeaderParser parser)
              throws IOException {
            try {
              return parser.d(markableStream);
            } finally {
              markableStream.reset();
            }
          }
        });
  }

  /**
   * ByteBuffer type query. Unlike its siblings it takes no pool, and parser.a receives only the
   * buffer.
   */
  @NonNull
  public static ImageHeaderParser.ImageType g(
      @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer)
      throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return h(
        parsers,
        new l() {
          @NonNull
          @Override
          public ImageHeaderParser.ImageType a(
              @NonNull ImageHeaderParser parser)
              throws IOException {
            try {
              return parser.a(byteBuffer);
            } finally {
              ByteBufferUtils.rewind(byteBuffer);
            }
          }
        });
  }

  @NonNull
  public static ImageHeaderParser.ImageType h(
      @NonNull List<ImageHeaderParser> parsers, l callback) throws IOException {
    final int size = parsers.size();
    // Returns the first type other than UNKNOWN. An empty list, or a list where every parser
    // answers UNKNOWN, falls through to UNKNOWN.
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = callback.a(parser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Boolean query over a file descriptor, with the same per-parser open, release and rewinder.a()
   * steps as a.
   */
  @RequiresApi(21)
  public static boolean i(
      @NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder rewinder,
      @NonNull final ByteArrayPool byteArrayPool)
      throws IOException {
    return l(
        parsers,
        new j() {
          @Override
          public boolean a(@NonNull ImageHeaderParser parser) throws IOException {
            PooledBufferedInputStream is = null;
            try {
              is =
                  new PooledBufferedInputStream(
                      new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
              return parser.c(is, byteArrayPool);
            } finally {
              if (is != null) {
                is.release();
              }
              rewinder.a();
            }
          }
        });
  }

  public static boolean j(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final InputStream is,
      @NonNull final ByteArrayPool byteArrayPool)
      throws IOException {
    // A null stream yields false without consulting any parser.
    if (is == null) {
      return false;
    }
    final InputStream markableStream =
        is.markSupported() ? is : new PooledBufferedInputStream(is, byteArrayPool);
    markableStream.mark(a_4);
    return l(
        parsers,
        new j() {
          @Override
          public boolean a(@NonNull ImageHeaderParser parser) throws IOException {
            try {
              return parser.c(markableStream, byteArrayPool);
            } finally {
              markableStream.reset();
            }
          }
        });
  }

  public static boolean k(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final ByteBuffer byteBuffer,
      @NonNull final ByteArrayPool byteArrayPool)
      throws IOException {
    if (byteBuffer == null) {
      return false;
    }
    return l(
        parsers,
        new j() {
          @Override
          public boolean a(@NonNull ImageHeaderParser parser) throws IOException {
            try {
              return parser.e(byteBuffer, byteArrayPool);
            } finally {
              ByteBufferUtils.rewind(byteBuffer);
            }
          }
        });
  }

  public static boolean l(
      @NonNull List<ImageHeaderParser> parsers,
      j callback)
      throws IOException {
    final int size = parsers.size();
    // Returns on the first true. The result is false only when every parser returns false, which
    // includes an empty list.
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      if (callback.a(parser)) {
        return true;
      }
    }

    return false;
  }
}

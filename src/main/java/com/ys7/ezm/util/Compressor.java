/*
 * Holds compression settings and passes them to CompressUtil: defaults are 612x816 bounds, JPEG,
 * quality 80 and the app's external cache directory. The setters return the same instance so
 * settings can be chained before a compress call. File methods write into the destination
 * directory under the source name or a given name; the Rx variants wrap the same calls in
 * Flowable.defer, so work starts only on subscription and an IOException is emitted as an error.
 */
package com.ys7.ezm.util;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.Flowable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public class Compressor {

    private int maxWidth = 612;
    private int maxHeight = 816;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int quality = 80;
    private String destinationDirectory;

    public Compressor(Context context) {
        this.destinationDirectory = context.getExternalCacheDir().getAbsolutePath();
    }

    public Compressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Compressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public Compressor setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    public Compressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Compressor setDestinationDirectory(String destinationDirectory) {
        this.destinationDirectory = destinationDirectory;
        return this;
    }

    public File compressToFile(File source) throws IOException {
        return compressToNamedFile(source, source.getName());
    }

    /**
     * When the target resolves to the source itself, the result is written to newName plus ".tmp"
     * and then renamed over the source, because CompressUtil opens the output before decoding and
     * would otherwise truncate the file it reads. Example: source /cache/a.jpg with destination
     * /cache writes /cache/a.jpg.tmp, then renames it to /cache/a.jpg.
     */
    public File compressToNamedFile(File source, String newName) throws IOException {
        File target = new File(destinationDirectory + File.separator + newName);
        if (target.getCanonicalPath().equals(source.getCanonicalPath())) {
            File temp = compressToNamedFile(source, newName + ".tmp");
            if (!temp.renameTo(source)) {
                throw new IOException("Could not replace " + source.getAbsolutePath());
            }
            return source;
        }
        return CompressUtil.compressBitmapToFile(source, maxWidth, maxHeight, compressFormat, quality,
                destinationDirectory + File.separator + newName);
    }

    public Bitmap compressToBitmap(File source) throws IOException {
        return CompressUtil.decodeSampledBitmap(source, maxWidth, maxHeight);
    }

    public Flowable<File> compressToFileRx(final File source) {
        return compressToNamedFileRx(source, source.getName());
    }

    public Flowable<File> compressToNamedFileRx(final File source, final String newName) {
        // defer runs the compression on the subscribing thread each time the Flowable is
        // subscribed, so subscribing twice compresses twice.
        return Flowable.defer(new Callable() {
            @Override
            public Object call() {
                return this.compressFile();
            }

            private Flowable<File> compressFile() {
                try {
                    File result = compressToNamedFile(source, newName);
                    return Flowable.just(result);
                } catch (IOException e) {
                    return Flowable.error(e);
                }
            }
        });
    }

    /**
     * Same deferred pattern as compressToNamedFileRx, emitting the decoded bitmap instead of a
     * file.
     */
    public Flowable<Bitmap> compressToBitmapRx(final File source) {
        return Flowable.defer(new Callable() {
            @Override
            public Object call() {
                return this.compressBitmap();
            }

            private Flowable<Bitmap> compressBitmap() {
                try {
                    Bitmap bitmap = Compressor.this.compressToBitmap(source);
                    return Flowable.just(bitmap);
                } catch (IOException e) {
                    return Flowable.error(e);
                }
            }
        });
    }

}

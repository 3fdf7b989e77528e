// Stand-in for the scan library's capture settings and decoder (com.king.zxing): the formats to
// look for, and the beep and vibration given on a result. Decoding is zxing core's.
package com.king.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class CaptureHelper {
    private final Context context;
    private Collection<BarcodeFormat> formats;
    private boolean beep;
    private boolean vibrate;
    private ToneGenerator tone;

    CaptureHelper(Context context) {
        this.context = context;
    }

    public CaptureHelper decodeFormats(Collection<BarcodeFormat> formats) {
        this.formats = formats;
        return this;
    }

    public CaptureHelper playBeep(boolean beep) {
        this.beep = beep;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /**
     * The text of the first code of the chosen formats found in the picture file, or null when the
     * file is no picture or holds no such code.
     */
    String decode(String picturePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
        if (bitmap == null)
            return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (formats != null)
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    void onResultFeedback() {
        if (beep) {
            if (tone == null)
                tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null)
                vibrator.vibrate(200);
        }
    }

    void release() {
        if (tone != null) {
            tone.release();
            tone = null;
        }
    }
}

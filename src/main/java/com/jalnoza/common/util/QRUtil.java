/*
 * Encodes text into a QR bit matrix of the requested size, copies it pixel by pixel into a bitmap,
 * and wraps that as a drawable.
 */
package com.jalnoza.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a text as a QR code.
 */
public class QRUtil {

    /**
     * A w×h picture of the code, black on white; null if the text can't be encoded.
     */
    public static Drawable createQRBitmap(Context context, String text, int w, int h) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets text beyond ASCII, such as Chinese, be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Uses a quiet zone of two modules around the code instead of the library's default
        // margin.
        hints.put(EncodeHintType.MARGIN, 2);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints);
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixels are stored row by row. With w = 200, the point x = 5, y = 2 lands at
                    // index 2 × 200 + 5 = 405.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
            return new BitmapDrawable(context.getResources(), bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}

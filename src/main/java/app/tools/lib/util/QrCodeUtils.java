/*
 * Builds QR code bitmaps in two steps. createQrCode encodes the text into a black-and-white ARGB
 * bitmap. addLogo copies that bitmap and draws a drawable resource in its centre, scaled to a
 * fifth of the width. Each step gives null on failure, and addLogo passes a null code straight
 * through, so the two can be chained without checks in between.
 */
package app.tools.lib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成（ZXing core）：内容编码成黑白位图，可在中间画上 logo。
 */
public class QrCodeUtils {

    /**
     * The logo covers at most this share of the code's width; error correction H restores up to
     * 30% of the modules, so the code still reads under it.
     */
    private static final float LOGO_SCALE = 0.2f;

    /**
     * 生成二维码；内容为空、尺寸不对或编码失败时返回 null
     */
    public static Bitmap createQrCode(String content, int w, int h) {
        if (TextUtils.isEmpty(content) || w <= 0 || h <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-Latin text be encoded, level H leaves room for the logo, and a margin of
        // one module keeps the quiet zone thin.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // The matrix can come out larger than w by h when the content needs more modules, so
            // its own size is read back below.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, w, h, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, so (x, y) sits at y * width + x. Set modules
                    // become opaque black and the rest opaque white.
                    pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 在二维码中间画 logo；二维码为 null 或绘制失败时返回 null，logo 读不出时原样返回二维码
     */
    public static Bitmap addLogo(Context context, Bitmap qr, @DrawableRes int logo) {
        if (qr == null) {
            return null;
        }
        // decodeResource gives null when the resource is not a bitmap it can decode, and the code
        // is then returned without a logo.
        Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), logo);
        if (logoBitmap == null || logoBitmap.getWidth() <= 0 || logoBitmap.getHeight() <= 0) {
            return qr;
        }
        try {
            int qrWidth = qr.getWidth();
            int qrHeight = qr.getHeight();
            // Scaling is based on the width alone, which keeps the logo's aspect ratio. For
            // example, a 400-wide code and a 100-wide logo give a scale of 0.8, so the logo is
            // drawn 80 wide at left (400 - 80) / 2 = 160.
            float scale = qrWidth * LOGO_SCALE / logoBitmap.getWidth();
            float logoWidth = logoBitmap.getWidth() * scale;
            float logoHeight = logoBitmap.getHeight() * scale;
            // A new bitmap is drawn on, so the input QR bitmap is left unchanged.
            Bitmap result = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(qr, 0, 0, null);
            float left = (qrWidth - logoWidth) / 2f;
            float top = (qrHeight - logoHeight) / 2f;
            canvas.drawBitmap(logoBitmap, new Rect(0, 0, logoBitmap.getWidth(), logoBitmap.getHeight()),
                    new RectF(left, top, left + logoWidth, top + logoHeight), null);
            return result;
        } catch (RuntimeException | OutOfMemoryError e) {
            return null;
        }
    }
}

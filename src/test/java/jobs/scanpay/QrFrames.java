/*
 * Draws a QR code for a given text with ZXing's QRCodeWriter into a 400 by 400 matrix, then hands
 * it out either as an ImageProxy built from dynamic proxies, for feeding a frame analyzer, or as a
 * PNG written to a directory. Both outputs walk the matrix row by row and turn set modules black
 * and the rest white, so the two render the same picture.
 */
package jobs.scanpay;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;

/**
 * Stand-in for the camera: QR codes drawn with ZXing, as a camera frame (an ImageProxy whose
 * luminance plane holds the code, what CameraX hands an analyzer) or as a PNG in the gallery.
 */
final class QrFrames {
    /**
     * Width and height in pixels of every rendered code; the frame proxies also report it as the
     * row stride.
     */
    private static final int SIZE = 400;

    private QrFrames() {
    }

    private static BitMatrix encode(String text) {
        try {
            return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
        } catch (WriterException e) {
            // Rethrown unchecked so callers need no throws clause; a text the QR writer cannot
            // encode fails the test right here.
            throw new AssertionError(e);
        }
    }

    /** A grey-scale camera frame (the Y plane of a YUV_420_888 image) showing the code. */
    static ImageProxy frame(String text) {
        BitMatrix matrix = encode(text);
        byte[] y = new byte[SIZE * SIZE];
        for (int row = 0; row < SIZE; row++) {
            for (int col = 0; col < SIZE; col++) {
                // BitMatrix.get takes x then y, so col comes first; a set module becomes byte 0
                // (black) and every other pixel 255 (white).
                y[row * SIZE + col] = (byte) (matrix.get(col, row) ? 0 : 255);
            }
        }
        ImageProxy.PlaneProxy plane = (ImageProxy.PlaneProxy) Proxy.newProxyInstance(QrFrames.class.getClassLoader(),
                new Class<?>[] {ImageProxy.PlaneProxy.class}, (p, method, args) -> {
                    switch (method.getName()) {
                        case "getBuffer":
                            // A fresh wrapper on each call, so every reader starts at position 0
                            // and one reader's progress never moves another's.
                            return ByteBuffer.wrap(y);
                        case "getRowStride":
                            // Rows are packed with no padding, so the row stride equals the width,
                            // and a pixel stride of 1 means one byte per pixel.
                            return SIZE;
                        case "getPixelStride":
                            return 1;
                        default:
                            // Any other plane method throws, so a consumer relying on more than
                            // these three calls fails loudly instead of reading a default.
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        return (ImageProxy) Proxy.newProxyInstance(QrFrames.class.getClassLoader(), new Class<?>[] {ImageProxy.class},
                (p, method, args) -> {
                    switch (method.getName()) {
                        case "getPlanes":
                            // Only the luminance plane is supplied; the frame carries no U or V
                            // planes.
                            return new ImageProxy.PlaneProxy[] {plane};
                        case "getWidth":
                        case "getHeight":
                            return SIZE;
                        case "getFormat":
                            return android.graphics.ImageFormat.YUV_420_888;
                        case "close":
                            // Closing does nothing, so the analyzer can close the frame as it
                            // would a real one.
                            return null;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    /** A PNG photo of the code, written to dir. */
    static File png(String text, File dir) throws IOException {
        BitMatrix matrix = encode(text);
        int[] pixels = new int[SIZE * SIZE];
        for (int row = 0; row < SIZE; row++) {
            for (int col = 0; col < SIZE; col++) {
                // Opaque black for a set module and opaque white otherwise, in ARGB order.
                pixels[row * SIZE + col] = matrix.get(col, row) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        dir.mkdirs();
        // The name is fixed, so a second call with the same dir overwrites the first file.
        File file = new File(dir, "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument does not change the written image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

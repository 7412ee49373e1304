/*
 * For each frame, analyze copies the first image plane into a byte array, wraps it as a luminance
 * source sized by the row stride and the image size, and passes it to decode. decode binarizes the
 * source and tries the reader once as it stands and once rotated, resetting the reader after every
 * attempt. The reader is built once, with QR-only and try-harder hints. The frame is closed on
 * every path, because CameraX does not deliver the next frame until this one is closed.
 */
package scanner;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.HybridBinarizer;

import com.quavavia.bnbwallet.scannpay.analyzer.ScanningResultListener;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Camera frame analyzer of the scan-and-pay screen: decodes a QR code from the luminance (Y) plane
 * of each frame with ZXing and hands its text to the listener. Frames without a code are skipped.
 */
public final class CodeAnalyzer implements ImageAnalysis.Analyzer {
    private final ScanningResultListener listener;
    private final MultiFormatReader reader = new MultiFormatReader();

    public CodeAnalyzer(ScanningResultListener listener) {
        this.listener = listener;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    @Override
    public void analyze(ImageProxy image) {
        try {
            ImageProxy.PlaneProxy plane = image.getPlanes()[0];
            int width = image.getWidth();
            int height = image.getHeight();
            int rowStride = plane.getRowStride();
            ByteBuffer buffer = plane.getBuffer();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            // The data width is the row stride, not the image width, because each row in the
            // buffer may carry padding. For example, a 640-pixel frame with a 704-byte stride is
            // read as 704-wide rows, cropped to 640.
            String text = decode(new PlanarYUVLuminanceSource(data, rowStride, height, 0, 0, width, height, false));
            if (text != null) {
                listener.onScanned(text);
            }
        } finally {
            image.close();
        }
    }

    /** Decodes one luminance source, also tried rotated by 90 degrees; null when no code is found. */
    public String decode(LuminanceSource source) {
        try {
            // decodeWithState keeps the hints set in the constructor instead of clearing them,
            // which is why the reader is reset by hand after each attempt.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            if (source.isRotateSupported()) {
                try {
                    return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source.rotateCounterClockwise()))).getText();
                } catch (NotFoundException ignored) {
                    return null;
                } finally {
                    reader.reset();
                }
            }
            return null;
        } finally {
            reader.reset();
        }
    }
}

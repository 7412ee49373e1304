/*
 * Adapts a ByteBuffer as an OutputStream. Each write puts bytes at the buffer's position and
 * advances it. A write that does not fit throws EOFException; the buffer is never grown.
 */
package app.camera;

import java.io.EOFException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ByteBufferOutputStream extends OutputStream {

    public final ByteBuffer buffer;

    public ByteBufferOutputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final void write(int i) throws EOFException {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.hasRemaining()) {
            byteBuffer.put((byte) i);
            return;
        }
        throw new EOFException("Output ByteBuffer has no bytes remaining.");
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws EOFException {
        Objects.requireNonNull(bArr);
        // Range check on offset i and length i2. The i + i2 >= 0 test catches int overflow: with i
        // = 1 and i2 = Integer.MAX_VALUE the sum wraps negative and would otherwise pass the <=
        // length test.
        if (i >= 0 && i <= bArr.length && i2 >= 0 && i + i2 <= bArr.length && i + i2 >= 0) {
            if (i2 == 0) {
                return;
            }
            ByteBuffer byteBuffer = this.buffer;
            // The write is all-or-nothing: if fewer than i2 bytes remain, nothing is put, so a
            // partial write never lands in the buffer.
            if (byteBuffer.remaining() >= i2) {
                byteBuffer.put(bArr, i, i2);
                return;
            }
            throw new EOFException("Output ByteBuffer has insufficient bytes remaining.");
        }
        throw new IndexOutOfBoundsException();
    }
}

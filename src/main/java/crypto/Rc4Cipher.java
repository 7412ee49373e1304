package crypto;

public final class Rc4Cipher {
    public final byte[] sbox = new byte[256];
    /**
     * i and j persist between calls, so successive process calls continue one keystream.
     */
    public int i;
    public int j;

    // Generates the RC4 keystream and XORs it with input[offset, offset + length) into output
    public final void process(int offset, int length, byte[] input, byte[] output) {
        int end = offset + length;
        for (int idx = offset; idx < end; idx++) {
            i = (i + 1) & 0xFF;
            byte val = sbox[i];
            // Signed bytes still give the right index after masking: j=10, val=(byte)200=-56, -46
            // & 0xFF = 210.
            j = (j + val) & 0xFF;
            sbox[i] = sbox[j];
            sbox[j] = val;
            byte k = sbox[(sbox[i] + val) & 0xFF];
            // Output is written from index 0, so it needs at least length bytes.
            output[idx - offset] = (byte) (input[idx] ^ k);
        }
    }

    // RC4 key scheduling over the first length bytes of key
    public final void initKey(int length, byte[] key) {
        for (int idx = 0; idx < 256; idx++) {
            sbox[idx] = (byte) idx;
        }
        i = 0;
        j = 0;
        int keyIdx = 0;
        int acc = 0;
        for (int idx = 0; idx < 256; idx++) {
            acc = (acc + key[keyIdx] + sbox[idx]) & 0xFF;
            byte temp = sbox[idx];
            sbox[idx] = sbox[acc];
            sbox[acc] = temp;
            keyIdx++;
            // length must be 1 to key.length; 0 throws ArithmeticException.
            keyIdx = keyIdx % length;
        }
    }
}

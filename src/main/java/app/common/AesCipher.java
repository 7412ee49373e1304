package app.common;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption utility that returns HEX-encoded ciphertext.
 * Uses AES/CBC/PKCS5Padding with raw key bytes and a caller-supplied IV,
 * without salt or KDF.
 */
public final class AesCipher {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    
    /**
     * Encrypts the provided data using AES/CBC/PKCS5Padding and returns a hex-encoded string.
     *
     * @param data The raw plaintext bytes to encrypt.
     * @param secretKey The raw AES key bytes (128, 192, or 256 bits).
     * @param ivdemo A string whose bytes are used directly as IV.
     * @return Hex-encoded string of encrypted bytes.
     */
    public static String encryptAesHex(byte[] data, byte[] secretKey, String ivdemo) {
        return encrypt(data, secretKey, ivdemo);
    }

    /** The same encryption, under the name the recharge MPIN screen calls. */
    public static String encrypt(byte[] data, byte[] secretKey, String ivdemo) {
        try {
            // The key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException.
            SecretKeySpec key = new SecretKeySpec(secretKey, "AES");
            // The IV is the string's bytes in the platform default charset; CBC needs exactly 16
            // of them, or init throws.
            IvParameterSpec ivSpec = new IvParameterSpec(ivdemo.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
            // Padding always adds 1 to 16 bytes; for example, 20 plaintext bytes give 32
            // ciphertext bytes and 64 hex characters.
            byte[] encryptedBytes = cipher.doFinal(data);
            // Convert to hex
            char[] hexChars = new char[encryptedBytes.length * 2];
            for (int i = 0; i < encryptedBytes.length; i++) {
                // Masking with 0xFF maps negative bytes to 0 to 255 before the nibble lookups.
                int v = encryptedBytes[i] & 0xFF;
                // The high nibble is written first, so byte 0xAF becomes "AF".
                hexChars[i * 2] = HEX_DIGITS[v >>> 4];
                hexChars[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
            }

            return new String(hexChars);
        } catch (Throwable thrown) {
            // Checked crypto exceptions propagate unwrapped even though no throws clause declares
            // them.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, including checked exceptions, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

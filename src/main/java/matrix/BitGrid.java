package matrix;

/**
 * A grid of bits, addressed by column (x) and row (y); every bit starts unset.
 */
public final class BitGrid {
    private final int width;
    private final boolean[] bits;

    public BitGrid(int width, int height) {
        this.width = width;
        this.bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    public void set(int x, int y) {
        bits[y * width + x] = true;
    }
}

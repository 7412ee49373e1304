package crypto;

public final class Rc4Seeder {
    /**
     * One shared instance; every user advances the same keystream state.
     */
    public static final Rc4Cipher cipher = new Rc4Cipher();

    // Keyed from the current time and the free memory
    static {
        String seedStr = System.currentTimeMillis() + "+" + Runtime.getRuntime().freeMemory();
        byte[] seed = seedStr.getBytes();
        cipher.initKey(seed.length, seed);
    }
}

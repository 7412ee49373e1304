package com.quavavia.bnbwallet;

/**
 * Ids of the app's data-binding variables (the data-binding compiler generates this class in an
 * Android build); 0 stands for all of them.
 */
public class BR {
    public static final int _all = 0;

    public static final int contactDetails = 1;
}

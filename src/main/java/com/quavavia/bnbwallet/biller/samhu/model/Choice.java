/*
 * Holds one serializable list of untyped objects, read and replaced whole through its getter and
 * setter.
 */
package com.quavavia.bnbwallet.biller.samhu.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class Choice implements Serializable {
    private ArrayList<Object> element;

    /**
     * Returns the stored list itself, or null until setElement is first called.
     */
    public final ArrayList<Object> getElement() {
        return this.element;
    }

    public final void setElement(ArrayList<Object> arrayList) {
        this.element = arrayList;
    }
}

/*
 * Serializable holder of one Element reference: null until setElement stores it, and getElement
 * returns that reference.
 */
package com.quavavia.bnbwallet.biller.samhu.model;

import java.io.Serializable;

public final class Schema implements Serializable {
    private Element element;

    public final Element getElement() {
        return this.element;
    }

    public final void setElement(Element element) {
        this.element = element;
    }
}

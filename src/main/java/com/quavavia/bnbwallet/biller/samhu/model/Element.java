package com.quavavia.bnbwallet.biller.samhu.model;

import java.io.Serializable;

/**
 * Serializable holder whose only content is an optional complex type, null until set.
 */
public final class Element implements Serializable {
    private ComplexType complexType;

    public final ComplexType getComplexType() {
        return this.complexType;
    }

    public final void setComplexType(ComplexType complexType) {
        this.complexType = complexType;
    }
}

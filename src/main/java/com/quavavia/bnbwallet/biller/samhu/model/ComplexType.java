/*
 * Serializable holder for an optional choice and an optional sequence, both null until set; the
 * getters return the stored objects themselves.
 */
package com.quavavia.bnbwallet.biller.samhu.model;

import java.io.Serializable;

public final class ComplexType implements Serializable {
    private Choice choice;
    private Sequence sequence;

    public final Choice getChoice() {
        return this.choice;
    }

    public final Sequence getSequence() {
        return this.sequence;
    }

    public final void setChoice(Choice choice) {
        this.choice = choice;
    }

    public final void setSequence(Sequence sequence) {
        this.sequence = sequence;
    }
}

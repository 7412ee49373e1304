package com.quavavia.bnbwallet.statement.view;

import G6.n_2;
import G6.o_2;

import android.view.View;

/**
 * Holds the arguments for Statment.onPeriodFilterClick, so a click is forwarded with the state
 * this listener was built with.
 */
public final class StatmentClickListener implements View.OnClickListener {
    public final o_2 objectRef;
    public final n_2 firstRef;
    public final n_2 secondRef;
    public final n_2 thirdRef;
    public final o_2 lastObjectRef;
    public final Statment statment;

    public StatmentClickListener(o_2 objectRef, n_2 firstRef, n_2 secondRef, n_2 thirdRef, o_2 lastObjectRef, Statment statment) {
        this.objectRef = objectRef;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.lastObjectRef = lastObjectRef;
        this.statment = statment;
    }

    @Override
    public final void onClick(View view) {
        o_2 lastObjectRef = this.lastObjectRef;
        Statment statment = this.statment;
        // The argument order must match onPeriodFilterClick, with the clicked view passed last.
        Statment.onPeriodFilterClick(objectRef, firstRef, secondRef, thirdRef, lastObjectRef, statment, view);
    }
}

/*
 * Forwards a view click to the static Statment.onPeriodFilterClick, passing along the holders
 * captured at construction, the owning Statment and the clicked view. The Ref objects are mutable
 * boxes shared by reference. Anything the handler writes into them is seen by every other holder
 * of the same boxes.
 */
package com.quavavia.bnbwallet.statement.view;

import kotlin.jvm.internal.Ref;

import android.view.View;

public final class StatmentClickListener implements View.OnClickListener {
    public final Ref.ObjectRef objectRef;
    public final Ref.IntRef firstRef;
    public final Ref.IntRef secondRef;
    public final Ref.IntRef thirdRef;
    public final Ref.ObjectRef lastObjectRef;
    public final Statment statment;

    public StatmentClickListener(Ref.ObjectRef objectRef, Ref.IntRef firstRef, Ref.IntRef secondRef, Ref.IntRef thirdRef, Ref.ObjectRef lastObjectRef, Statment statment) {
        this.objectRef = objectRef;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.lastObjectRef = lastObjectRef;
        this.statment = statment;
    }

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef lastObjectRef = this.lastObjectRef;
        Statment statment = this.statment;
        // The boxes themselves are passed rather than their contents, so the handler reads each
        // element as it is at click time.
        Statment.onPeriodFilterClick(objectRef, firstRef, secondRef, thirdRef, lastObjectRef, statment, view);
    }
}

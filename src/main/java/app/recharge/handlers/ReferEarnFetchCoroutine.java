/*
 * Runs as a coroutine for the recharge success screen and calls fetchReferral on that screen's
 * refer-and-earn view model. create builds a fresh instance bound to the same activity and the
 * given continuation. invoke goes through create and then runs invokeSuspend with Unit, so each
 * launch uses its own instance. The body never suspends, so it finishes in a single step.
 */
package app.recharge.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.quavavia.bnbwallet.recharge.view.RechargeSuccessful_Activity;

import referral.ReferAndEarnViewModel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine body that asks the refer-and-earn view model of the success screen to fetch its data.
@DebugMetadata(c = "com.quavavia.bnbwallet.recharge.view.RechargeSuccessful_Activity$referEarnAPIHeat$1", f = "RechargeSuccessful_Activity.kt", l = {}, m = "invokeSuspend")
public final class ReferEarnFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RechargeSuccessful_Activity activity;

    public ReferEarnFetchCoroutine(RechargeSuccessful_Activity rechargeSuccessful_Activity, kotlin.coroutines.Continuation<? super ReferEarnFetchCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = rechargeSuccessful_Activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // A new instance per call keeps only the captured activity, so no state leaks from one run
        // to the next.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ReferEarnFetchCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReferEarnFetchCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, that failure is rethrown here before the
        // view model is touched.
        ResultKt.throwOnFailure(obj);
        ReferAndEarnViewModel referAndEarnViewModel = this.activity.referAndEarnViewModel;
        // When the activity's view model is still unset, this raises Kotlin's
        // uninitialized-property error naming referearnViewModel; the throw null only ends the
        // branch.
        if (referAndEarnViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("referearnViewModel");
            throw null;
        }
        referAndEarnViewModel.fetchReferral();
        return Unit.INSTANCE;
    }
}

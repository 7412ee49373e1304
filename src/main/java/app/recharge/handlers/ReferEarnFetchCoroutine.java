package app.recharge.handlers;

import F6.p_2;

import N6.u_2;

import com.quavavia.bnbwallet.recharge.view.RechargeSuccessful_Activity;

import referral.ReferAndEarnViewModel;

import v6.f_2;
import v6.i_2;

import z6.e_2;
import z6.g_2;

// Coroutine body that asks the refer-and-earn view model of the success screen to fetch its data.
@e_2(c = "com.quavavia.bnbwallet.recharge.view.RechargeSuccessful_Activity$referEarnAPIHeat$1", f = "RechargeSuccessful_Activity.kt", l = {}, m = "invokeSuspend")
public final class ReferEarnFetchCoroutine extends g_2 implements p_2 {
    // Kept so each fresh copy made in create stays bound to the same success screen.
    public final RechargeSuccessful_Activity activity;

    public ReferEarnFetchCoroutine(RechargeSuccessful_Activity rechargeSuccessful_Activity, x6.d_2<? super ReferEarnFetchCoroutine> continuation) {
        super(2, (x6.d_2) continuation);
        this.activity = rechargeSuccessful_Activity;
    }

    @Override
    public final x6.d_2<i_2> create(Object obj, x6.d_2<?> continuation) {
        // Every start builds a new instance around the same activity, so no state is shared
        // between runs.
        return (x6.d_2<i_2>) (x6.d_2) new ReferEarnFetchCoroutine(this.activity, (x6.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for these arguments and runs its body at once.
        return ((ReferEarnFetchCoroutine) (Object) create((u_2) obj, (x6.d_2) obj2)).invokeSuspend(i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f_2.b(obj);
        // referEarnViewModel must be assigned before this runs; if it is null, the throw below
        // stops the run before fetchReferral.
        ReferAndEarnViewModel referAndEarnViewModel = this.activity.referEarnViewModel;
        if (referAndEarnViewModel == null) {
            G6.i_2.i("referearnViewModel");
            throw null;
        }
        referAndEarnViewModel.fetchReferral();
        return i_2.a;
    }
}

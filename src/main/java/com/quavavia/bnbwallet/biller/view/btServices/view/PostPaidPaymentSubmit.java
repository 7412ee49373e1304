/*
 * Coroutine body that submits a post-paid payment. It reads the amount, mobile number, bill number
 * and service ID from Ref holders that the payment screen fills, takes the PIN from that screen's
 * PinView, and passes everything to launchDoPaymentContinuation on the screen's view model. create
 * builds a fresh instance over the same holders, and invoke chains create with invokeSuspend. The
 * holders are read only when the body runs, so it sees their values at that moment.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import app.billing.BTPostPaidPaymentContinuationKt;
import app.billing.BTPostPaidPaymentViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;



import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT_Payement$onCreate$1$2$1", f = "PostPaid_BT_Payement.kt", l = {}, m = "invokeSuspend")
public final class PostPaidPaymentSubmit extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PostPaid_BT_Payement activity;
   public final Ref.ObjectRef<Double> amount;
   public final Ref.ObjectRef<String> mobileNumber;
   public final Ref.ObjectRef<String> billNumber;
   public final Ref.ObjectRef<String> sessionServiceId;

   public PostPaidPaymentSubmit(PostPaid_BT_Payement activity, Ref.ObjectRef<Double> amount, Ref.ObjectRef<String> mobileNumber,
         Ref.ObjectRef<String> billNumber, Ref.ObjectRef<String> sessionServiceId, Continuation<? super PostPaidPaymentSubmit> completion) {
      // Arity 2 matches the Function2 shape: a scope argument plus the completion.
      super(2, (Continuation) completion);
      this.activity = activity;
      this.amount = amount;
      this.mobileNumber = mobileNumber;
      this.billNumber = billNumber;
      this.sessionServiceId = sessionServiceId;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new PostPaidPaymentSubmit(this.activity, this.amount, this.mobileNumber, this.billNumber, this.sessionServiceId, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invocation runs on a new instance started at once with Unit as its resume value. Only
      // the shared Ref holders and the activity reference carry over between runs.
      return ((PostPaidPaymentSubmit) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Launches the payment request with the entered PIN on the view model's scope
   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried in the resume value before any payment work starts.
      ResultKt.throwOnFailure(result);
      PostPaid_BT_Payement screen = this.activity;
      BTPostPaidPaymentViewModel viewModel = screen.btPostPaidPaymentViewModel;
      Double totalAmount = this.amount.element;
      String mobile = this.mobileNumber.element;
      String billNo = this.billNumber.element;
      String serviceId = this.sessionServiceId.element;
      // String.valueOf turns the Editable into a plain string; if the text is null it yields
      // "null".
      String pin = String.valueOf(screen.getBinding().pinView.getText());
      BTPostPaidPaymentContinuationKt.launchDoPaymentContinuation(viewModel, pin, totalAmount, mobile, serviceId, billNo);
      return Unit.INSTANCE;
   }
}

package com.quavavia.bnbwallet.biller.view.btServices.view;

import app.billing.BTPostPaidPaymentContinuation;
import app.billing.BTPostPaidPaymentViewModel;

import kotlin.jvm.functions.Function2;

import G6.o_2;

import N6.x_2;

import Y1.a_2;

import v6.f_2;
import kotlin.Unit;

import x6.d_2;

import z6.e_2;
import z6.g_2;

@e_2(c = "com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT_Payement$onCreate$1$2$1", f = "PostPaid_BT_Payement.kt", l = {}, m = "invokeSuspend")
public final class PostPaidPaymentSubmit extends g_2 implements Function2 {
   public final PostPaid_BT_Payement activity;
   public final o_2<Double> amount;
   public final o_2<String> mobileNumber;
   public final o_2<String> billNumber;
   public final o_2<String> sessionServiceId;

   public PostPaidPaymentSubmit(PostPaid_BT_Payement activity, o_2<Double> amount, o_2<String> mobileNumber,
         o_2<String> billNumber, o_2<String> sessionServiceId, d_2<? super PostPaidPaymentSubmit> completion) {
      super(2, (d_2) completion);
      this.activity = activity;
      this.amount = amount;
      this.mobileNumber = mobileNumber;
      this.billNumber = billNumber;
      this.sessionServiceId = sessionServiceId;
   }

   @Override
   public final d_2<Unit> create(Object value, d_2<?> completion) {
      // Builds a new instance with the same activity and holder references, so every run begins
      // from a fresh object.
      return (d_2<Unit>) (d_2) new PostPaidPaymentSubmit(this.activity, this.amount, this.mobileNumber, this.billNumber, this.sessionServiceId, (d_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PostPaidPaymentSubmit) (Object) this.create(scope, (d_2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Launches the payment request with the entered PIN on the view model's scope
   @Override
   public final Object invokeSuspend(Object result) {
      f_2.b(result);
      PostPaid_BT_Payement screen = this.activity;
      BTPostPaidPaymentViewModel viewModel = screen.btPostPaidPaymentViewModel;
      // The holder contents are read when this body runs, not when the instance was built.
      Double totalAmount = this.amount.i;
      String mobile = this.mobileNumber.i;
      String billNo = this.billNumber.i;
      String serviceId = this.sessionServiceId.i;
      // The PIN is taken from the field at this moment, so a field cleared beforehand sends an
      // empty PIN.
      String pin = String.valueOf(screen.getBinding().pinView.getText());
      // The argument order is PIN, amount, mobile, service ID, bill number, with the last two
      // swapped relative to the fields.
      x_2.c(a_2.q(viewModel), null, new BTPostPaidPaymentContinuation(viewModel, pin, totalAmount, mobile, serviceId, billNo, null), 3);
      return Unit.INSTANCE;
   }
}

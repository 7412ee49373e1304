package api

import com.quavavia.bnbwallet.biller.samhu.model.ShamuhSubscriptionPaymentRequest
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhSubscriptionPaymnetResponse
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaConfirmRequest
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaConfirmResponse
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaStatusRequest
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaStatusResponse
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaidRequest
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaidResponse
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaid_PayementRequest
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaid_PayementResponse
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.BroadBandPayment_PrePaid_Req
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.BroadBandPayment_PrePaid_Resp
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.PrePaidPlanRequest
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.PrePaidPlanResponse
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPayment_PostPaid_Req
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPayment_PostPaid_Resp
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPostPaid_Request
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPostPaid_Response
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLinePayment_Request
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLinePayment_Response
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLine_Request
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLine_Response
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLinePayment_Request
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLinePayment_Response
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLine_Request
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLine_Response
import com.quavavia.bnbwallet.cardlesscash.model.Model_Cardless
import com.quavavia.bnbwallet.dashboard.model.BalanceResponse
import com.quavavia.bnbwallet.dashboard.model.RecentTransactionResponse
import com.quavavia.bnbwallet.loadwallet.model.DeleteAccountRequest
import com.quavavia.bnbwallet.loadwallet.model.DeleteAccountResponse
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Main_Reponse_Money_Model
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Request_Money_Model
import com.quavavia.bnbwallet.recharge.model.RecentRecharge
import com.quavavia.bnbwallet.recharge.model.Recharge_Module
import com.quavavia.bnbwallet.referAndEarn.model.RequestReferEarn
import com.quavavia.bnbwallet.referAndEarn.model.ResponseReferEarn
import com.quavavia.bnbwallet.requestParams.RequestBodies
import com.quavavia.bnbwallet.scannpay.model.NQRCFundTransferResponse
import com.quavavia.bnbwallet.scannpay.model.QRVerificationResponse
import com.quavavia.bnbwallet.sendmoney.model.AccountTransferResponse
import com.quavavia.bnbwallet.sendmoney.model.FTHistoryResponse
import com.quavavia.bnbwallet.sendmoney.model.Verify_Account_Request
import com.quavavia.bnbwallet.sendmoney.model.Verify_Account_Response
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Request
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Response
import com.quavavia.bnbwallet.sendmoney.model.WalletTransferResponse
import com.quavavia.bnbwallet.settingModule.module.ChangeNumberRequest
import com.quavavia.bnbwallet.settingModule.module.ChangeNumberResponse
import com.quavavia.bnbwallet.settingModule.module.ChgNumberRequest
import com.quavavia.bnbwallet.settingModule.module.ChgNumberResponse
import com.quavavia.bnbwallet.settingModule.module.DeRegister
import com.quavavia.bnbwallet.settingModule.module.HelpCenterModule
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/**
 * The Continuation methods of BnbWalletApi are Kotlin suspend functions seen from Java; Kotlin
 * can only call a Java method as suspend through these one-argument wrappers, which hand the
 * caller's continuation to Retrofit.
 */
private suspend inline fun <T> suspended(crossinline call: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { call(it) }

suspend fun BnbWalletApi.getBalance(request: RequestBodies.BalanceBody): Response<BalanceResponse> = suspended { getBalance(request, it) }

suspend fun BnbWalletApi.getRecentTransactions(request: RequestBodies.RecentTransactionBody): Response<RecentTransactionResponse> = suspended { getRecentTransactions(request, it) }

suspend fun BnbWalletApi.transferWalletToWallet(request: RequestBodies.WalletTransferBody): Response<WalletTransferResponse> = suspended { transferWalletToWallet(request, it) }

suspend fun BnbWalletApi.verifyAccount(request: Verify_Account_Request): Response<Verify_Account_Response> = suspended { verifyAccount(request, it) }

suspend fun BnbWalletApi.transferNqrcFunds(request: RequestBodies.NQRCFundTransferBody): Response<NQRCFundTransferResponse> = suspended { transferNqrcFunds(request, it) }

suspend fun BnbWalletApi.verifyOtherBankQrCode(request: RequestBodies.QRVerificationBody): Response<QRVerificationResponse> = suspended { verifyOtherBankQrCode(request, it) }

suspend fun BnbWalletApi.changePassword(request: Password_Mpin_Module.ChangePasswordRequest): Response<Password_Mpin_Module.ChangePasswordResponse> = suspended { changePassword(request, it) }

suspend fun BnbWalletApi.forgotMpin(request: Password_Mpin_Module.ForgotMpinRequest): Response<Password_Mpin_Module.ForgotMpinResponse> = suspended { forgotMpin(request, it) }

suspend fun BnbWalletApi.changeMpin(request: Password_Mpin_Module.ChangeMpinRequest): Response<Password_Mpin_Module.ChangeMpinResponse> = suspended { changeMpin(request, it) }

suspend fun BnbWalletApi.transferToBnbAccount(request: RequestBodies.AccountTransferBody): Response<AccountTransferResponse> = suspended { transferToBnbAccount(request, it) }

suspend fun BnbWalletApi.requestCardless(request: Model_Cardless.CardlessRequest): Response<Model_Cardless.CardlessResponse> = suspended { requestCardless(request, it) }

suspend fun BnbWalletApi.generateChangeMobileOtp(request: ChangeNumberRequest): Response<ChangeNumberResponse> = suspended { generateChangeMobileOtp(request, it) }

suspend fun BnbWalletApi.deleteAccount(request: DeleteAccountRequest): Response<DeleteAccountResponse> = suspended { deleteAccount(request, it) }

suspend fun BnbWalletApi.getBroadbandOutstanding(request: BroadBandPostPaid_Request): Response<BroadBandPostPaid_Response> = suspended { getBroadbandOutstanding(request, it) }

suspend fun BnbWalletApi.getBroadbandRechargePlans(request: PrePaidPlanRequest): Response<PrePaidPlanResponse> = suspended { getBroadbandRechargePlans(request, it) }

suspend fun BnbWalletApi.payBroadbandPrepaid(request: BroadBandPayment_PrePaid_Req): Response<BroadBandPayment_PrePaid_Resp> = suspended { payBroadbandPrepaid(request, it) }

suspend fun BnbWalletApi.payBroadbandPostpaid(request: BroadBandPayment_PostPaid_Req): Response<BroadBandPayment_PostPaid_Resp> = suspended { payBroadbandPostpaid(request, it) }

suspend fun BnbWalletApi.getLeasedLineOutstanding(request: LeasedLine_Request): Response<LeasedLine_Response> = suspended { getLeasedLineOutstanding(request, it) }

suspend fun BnbWalletApi.payLeasedLine(request: LeasedLinePayment_Request): Response<LeasedLinePayment_Response> = suspended { payLeasedLine(request, it) }

suspend fun BnbWalletApi.getFixedLineOutstanding(request: FixedLine_Request): Response<FixedLine_Response> = suspended { getFixedLineOutstanding(request, it) }

suspend fun BnbWalletApi.payFixedLine(request: FixedLinePayment_Request): Response<FixedLinePayment_Response> = suspended { payFixedLine(request, it) }

suspend fun BnbWalletApi.verifyContactExists(request: Verify_Number_Request): Response<Verify_Number_Response> = suspended { verifyContactExists(request, it) }

suspend fun BnbWalletApi.getRequestMoneyDashboard(request: Notification_Dashboard_Request_Money_Model): Response<Notification_Dashboard_Main_Reponse_Money_Model> = suspended { getRequestMoneyDashboard(request, it) }

suspend fun BnbWalletApi.payVcinema(request: VcinemaConfirmRequest): Response<VcinemaConfirmResponse> = suspended { payVcinema(request, it) }

suspend fun BnbWalletApi.getCinemaStatus(request: VcinemaStatusRequest): Response<VcinemaStatusResponse> = suspended { getCinemaStatus(request, it) }

suspend fun BnbWalletApi.paySubscription(request: ShamuhSubscriptionPaymentRequest): Response<ShamuhSubscriptionPaymnetResponse> = suspended { paySubscription(request, it) }

suspend fun BnbWalletApi.rechargeTashiCell(request: Recharge_Module.request): Response<Recharge_Module.response> = suspended { rechargeTashiCell(request, it) }

suspend fun BnbWalletApi.getRecentRechargeDetails(request: RecentRecharge.Recent_Recharge_request): Response<RecentRecharge.Response_recent_Recharge> = suspended { getRecentRechargeDetails(request, it) }

suspend fun BnbWalletApi.payBtPostpaid(request: BTPostPaid_PayementRequest): Response<BTPostPaid_PayementResponse> = suspended { payBtPostpaid(request, it) }

suspend fun BnbWalletApi.getPostpaidOutstanding(request: BTPostPaidRequest): Response<BTPostPaidResponse> = suspended { getPostpaidOutstanding(request, it) }

suspend fun BnbWalletApi.rechargeBt(request: Recharge_Module.request): Response<Recharge_Module.response> = suspended { rechargeBt(request, it) }

suspend fun BnbWalletApi.deregister(request: DeRegister.Request): Response<DeRegister.Response> = suspended { deregister(request, it) }

suspend fun BnbWalletApi.getFeedbackProductList(request: HelpCenterModule.Feedback_Product_Request): Response<HelpCenterModule.Feedback_Product_Response> = suspended { getFeedbackProductList(request, it) }

suspend fun BnbWalletApi.sendFeedback(request: HelpCenterModule.SendFeedBackRequest): Response<HelpCenterModule.SendFeedBackResponse> = suspended { sendFeedback(request, it) }

suspend fun BnbWalletApi.getFtHistory(request: RequestBodies.FTHistoryBody): Response<FTHistoryResponse> = suspended { getFtHistory(request, it) }

suspend fun BnbWalletApi.transferReferEarn(request: RequestReferEarn): Response<ResponseReferEarn> = suspended { transferReferEarn(request, it) }

suspend fun BnbWalletApi.setMpin(request: Password_Mpin_Module.SetMpinRequest): Response<Password_Mpin_Module.SetMpinResponse> = suspended { setMpin(request, it) }

suspend fun BnbWalletApi.changeMobileNumber(request: ChgNumberRequest): Response<ChgNumberResponse> = suspended { changeMobileNumber(request, it) }

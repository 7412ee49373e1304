/*
 * Declares the wallet client's backend calls as a Retrofit service interface, which Retrofit
 * implements at runtime. Each method pairs a relative POST path, resolved against the base URL of
 * the Retrofit instance that creates the service, with one request model that the instance's
 * converter serializes as the body. Two calling styles are mixed. Methods returning Call hand back
 * an unstarted request for the caller to execute or enqueue. Methods ending in a Continuation are
 * Kotlin suspend functions seen from Java and run when awaited in a coroutine. No state is kept
 * here, so any order between calls is up to the callers.
 */
package api;

import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_FinalBillPayment_Request_Model;
import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_FinalBillPayment_Response_model;
import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_Outstanding_Request_Model;
import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_Outstanding_Response_model;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuSubscriptionPlanMainResponseModel;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuSubscriptionPlanRequestModel;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuVcinemaPlanMainResponseModel;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuVcinemaPlanRequestModel;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhSubscriptionPaymentRequest;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhSubscriptionPaymnetResponse;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhUserDetails_Response_Model;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhUserdetails_Request_Model;
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaConfirmRequest;
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaConfirmResponse;
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaStatusRequest;
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaStatusResponse;
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_LeasedLine_Request_Model;
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_LeasedLine_response_Model;
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_postpaid_Request_Model;
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_postpaid_response_Model;
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_LeasedLine_Request_Model;
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_LeasedLine_response_Model;
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_postpaid_Request_Model;
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Paymnet_postpaid_response_Model;
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaidRequest;
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaidResponse;
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaid_PayementRequest;
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaid_PayementResponse;
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.BroadBandPayment_PrePaid_Req;
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.BroadBandPayment_PrePaid_Resp;
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.PrePaidPlanRequest;
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.PrePaidPlanResponse;
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPayment_PostPaid_Req;
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPayment_PostPaid_Resp;
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPostPaid_Request;
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPostPaid_Response;
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLinePayment_Request;
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLinePayment_Response;
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLine_Request;
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLine_Response;
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLinePayment_Request;
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLinePayment_Response;
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLine_Request;
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLine_Response;
import com.quavavia.bnbwallet.cardlesscash.model.Model_Cardless;
import com.quavavia.bnbwallet.dashboard.model.BalanceResponse;
import com.quavavia.bnbwallet.dashboard.model.RecentTransactionResponse;
import com.quavavia.bnbwallet.loadwallet.model.AccountNumber_Varification_Request_Model;
import com.quavavia.bnbwallet.loadwallet.model.AccountNumber_Varification_Response_Model;
import com.quavavia.bnbwallet.loadwallet.model.AccountToWallet_Transfer_Response_Model;
import com.quavavia.bnbwallet.loadwallet.model.AccountToWallet_Trasfer_Request_Model;
import com.quavavia.bnbwallet.loadwallet.model.Add_New_Account_Request_Model;
import com.quavavia.bnbwallet.loadwallet.model.Add_New_Account_Response_Model;
import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Intial_Request_Model;
import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Intial_Respone_Model;
import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Status_Request_Model;
import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Status_Response_Model;
import com.quavavia.bnbwallet.loadwallet.model.DeleteAccountRequest;
import com.quavavia.bnbwallet.loadwallet.model.DeleteAccountResponse;
import com.quavavia.bnbwallet.loadwallet.model.LoadWallet_Bank_Details_Request_Model;
import com.quavavia.bnbwallet.loadwallet.model.LoadWallet_Main_Bank_Details_Response_model;
import com.quavavia.bnbwallet.notification.model.Notification_Accept_Money_Request_Model;
import com.quavavia.bnbwallet.notification.model.Notification_Accept_Money_Response_Model;
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Main_Reponse_Money_Model;
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Request_Money_Model;
import com.quavavia.bnbwallet.passbook.model.Passbook_Request_Model;
import com.quavavia.bnbwallet.passbook.model.Passbook_Response_Model;
import com.quavavia.bnbwallet.recharge.model.RecentRecharge;
import com.quavavia.bnbwallet.recharge.model.Recharge_Module;
import com.quavavia.bnbwallet.referAndEarn.model.RequestReferEarn;
import com.quavavia.bnbwallet.referAndEarn.model.ResponseReferEarn;
import com.quavavia.bnbwallet.registrationmvvm.contactus.model.ContactDetails_Main_Response_Model;
import com.quavavia.bnbwallet.registrationmvvm.contactus.model.ContactDetails_Request_Model;
import com.quavavia.bnbwallet.registrationmvvm.create_password.model.Registration_request;
import com.quavavia.bnbwallet.registrationmvvm.create_password.model.Registration_response;
import com.quavavia.bnbwallet.registrationmvvm.faq.model.FAQ_Request;
import com.quavavia.bnbwallet.registrationmvvm.faq.model.FAQ_Response;
import com.quavavia.bnbwallet.registrationmvvm.forexrate.model.Forex_request;
import com.quavavia.bnbwallet.registrationmvvm.forexrate.model.Forex_response;
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.CreateNew_Password_Request;
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.CreateNew_Password_response;
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.ResendOTP_Request;
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.ResendOTP_Response;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Forgot_password_request;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Forgot_password_response;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Login_FingerPrint_Request_Model;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Login_Request;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Login_Response;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Whatsapp_number_login_request;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Whatsapp_number_login_response;
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.AlredyReg_REquest;
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.AlredyReg_Response;
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.Sign_up_request;
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.Sign_up_response;
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Request;
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Response;
import com.quavavia.bnbwallet.registrationmvvm.term_condition.model.Terms_Main_Response_Model;
import com.quavavia.bnbwallet.registrationmvvm.term_condition.model.Terms_Request_Model;
import com.quavavia.bnbwallet.requestParams.RequestBodies;
import com.quavavia.bnbwallet.requestmoney.model.RequestMoney_Request_Model;
import com.quavavia.bnbwallet.requestmoney.model.RequestMoney_Response_Model;
import com.quavavia.bnbwallet.scannpay.model.NQRCFundTransferResponse;
import com.quavavia.bnbwallet.scannpay.model.QRVerificationResponse;
import com.quavavia.bnbwallet.drameRio.model.Request_DrameRio;
import com.quavavia.bnbwallet.drameRio.model.Response_DrameRio;
import com.quavavia.bnbwallet.sendmoney.model.AccountTransferResponse;
import com.quavavia.bnbwallet.sendmoney.model.FTHistoryResponse;
import com.quavavia.bnbwallet.sendmoney.model.Verify_Account_Request;
import com.quavavia.bnbwallet.sendmoney.model.Verify_Account_Response;
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Request;
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Response;
import com.quavavia.bnbwallet.sendmoney.model.WalletTransferResponse;
import com.quavavia.bnbwallet.setting.personalinformation.model.data.UpdateRequest;
import com.quavavia.bnbwallet.setting.personalinformation.model.data.Update_Response;
import com.quavavia.bnbwallet.settingModule.module.ChangeNumberRequest;
import com.quavavia.bnbwallet.settingModule.module.ChangeNumberResponse;
import com.quavavia.bnbwallet.settingModule.module.ChgNumberRequest;
import com.quavavia.bnbwallet.settingModule.module.ChgNumberResponse;
import com.quavavia.bnbwallet.settingModule.module.DeRegister;
import com.quavavia.bnbwallet.settingModule.module.HelpCenterModule;
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module;
import com.quavavia.bnbwallet.splitbill.model.SplitRequestMoney_Request_Model;
import com.quavavia.bnbwallet.splitbill.model.SplitRequestMoney_Response_model;
import com.quavavia.bnbwallet.statement.model.Statment_Request_Model;
import com.quavavia.bnbwallet.welcome.model.CheckUpdate_Request;
import com.quavavia.bnbwallet.welcome.model.CheckUpdate_Response;
import com.quavavia.bnbwallet.welcome.model.GetKeys_Request;
import com.quavavia.bnbwallet.welcome.model.GetKeys_Response;

import retrofit2.Response;

import retrofit2.Call;

import retrofit2.http.Body;

import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface BnbWalletApi {

    /**
     * A Call does nothing until execute or enqueue is called on it. One Call instance can run only
     * once, so a retry after failure must use clone() or call signUp again.
     */
    @POST("SIGNUP")
    Call<Sign_up_response> signUp(@Body Sign_up_request signUpRequest);

    /**
     * Shares Login_Response with loginBySensor. Changing that model changes how the replies of
     * both login paths are parsed.
     */
    @POST("LOGIN")
    Call<Login_Response> login(@Body Login_Request loginRequest);

    /**
     * Uses the same response model as login but a different request model and path. Only the body
     * fields and the URL tell the server which login form is being used.
     */
    @POST("LOGINBYSENSOR")
    Call<Login_Response> loginBySensor(@Body Login_FingerPrint_Request_Model request);

    /**
     * A Call-style request, like the other registration and login methods near it. The caller
     * decides whether to block with execute or receive a callback through enqueue.
     */
    @POST("FORGOTPASSWORD")
    Call<Forgot_password_response> forgotPassword(@Body Forgot_password_request forgot_password_request);

    /**
     * The path is CREATEPASSWORD, while the models are the Registration_ pair. The server matches
     * on the path, not on the Java type names.
     */
    @POST("CREATEPASSWORD")
    Call<Registration_response> createPassword(@Body Registration_request registration_request);

    /**
     * The trailing Continuation tells Retrofit to treat this as a suspend function. The declared
     * Object return is either the finished Response or the coroutine suspension marker, so it must
     * be called from Kotlin coroutine code and the Object must never be read as data.
     */
    @POST("BALANCEINQUIRY")
    Object getBalance(@Body RequestBodies.BalanceBody request, Continuation<? super Response<BalanceResponse>> callback);

    /**
     * Because the result is wrapped in Response, a non-2xx reply comes back instead of being
     * thrown. Callers must check isSuccessful before using body(), which is null for error
     * replies. Network failures still surface as exceptions at the suspension point.
     */
    @POST("RECENTTRANSACTIONDETAILS")
    Object getRecentTransactions(@Body RequestBodies.RecentTransactionBody request, Continuation<? super Response<RecentTransactionResponse>> callback);

    /**
     * The request type is nested in RequestBodies, like several other bodies here. Changing fields
     * there changes the serialized body of this transfer.
     */
    @POST("WALLET_TO_WALLET_TRANSFER")
    Object transferWalletToWallet(@Body RequestBodies.WalletTransferBody request, Continuation<? super Response<WalletTransferResponse>> callback);

    /**
     * VERIFYMPAYACC is a separate path from VERIFYMPAYACC_GENERATEOTP further down, and that
     * method is Call-style with different models. Switching one call for the other changes both
     * the endpoint and the calling style.
     */
    @POST("VERIFYMPAYACC")
    Object verifyAccount(@Body Verify_Account_Request requestBody, Continuation<? super Response<Verify_Account_Response>> callback);

    /**
     * Suspend-style like its QR sibling below. Both take bodies nested in RequestBodies and return
     * typed Response wrappers.
     */
    @POST("NQRCFUNDTRANSFER")
    Object transferNqrcFunds(@Body RequestBodies.NQRCFundTransferBody request, Continuation<? super Response<NQRCFundTransferResponse>> callback);

    /**
     * The path is sent exactly as written and URLs are case-sensitive, so the string must match
     * the server's route character for character.
     */
    @POST("OTHERBANKQRCODEVERIFICATION")
    Object verifyOtherBankQrCode(@Body RequestBodies.QRVerificationBody request, Continuation<? super Response<QRVerificationResponse>> callback);

    /**
     * The request and response types are nested in Password_Mpin_Module, which also supplies the
     * forgotMpin, changeMpin and setMpin pairs. Editing that class touches all four calls.
     */
    @POST("CHANGEPASSWORD")
    Object changePassword(@Body Password_Mpin_Module.ChangePasswordRequest request, Continuation<? super Response<Password_Mpin_Module.ChangePasswordResponse>> callback);

    @POST("FORGOTMPIN")
    Object forgotMpin(@Body Password_Mpin_Module.ForgotMpinRequest request, Continuation<? super Response<Password_Mpin_Module.ForgotMpinResponse>> callback);

    @POST("CHANGEMPIN")
    Object changeMpin(@Body Password_Mpin_Module.ChangeMpinRequest request, Continuation<? super Response<Password_Mpin_Module.ChangeMpinResponse>> callback);

    /**
     * Another transfer endpoint, separate from transferWalletToWallet by both path and body type.
     * The caller picks the route by choosing which method to call.
     */
    @POST("WALLETTO_BNB_ACCOUNT")
    Object transferToBnbAccount(@Body RequestBodies.AccountTransferBody request, Continuation<? super Response<AccountTransferResponse>> callback);

    /**
     * Call-style. The path CUSTOMERDTL_DEVICE has no relation to the AlredyReg model names, which
     * are used here as they stand.
     */
    @POST("CUSTOMERDTL_DEVICE")
    Call<AlredyReg_Response> getCustomerDeviceDetails(@Body AlredyReg_REquest alredyReg_requestModel);

    /**
     * The request and response are nested classes of Model_Cardless. The suspend form means the
     * result arrives as a Response once the coroutine resumes.
     */
    @POST("CARDLESSREQUEST")
    Object requestCardless(@Body Model_Cardless.CardlessRequest request, Continuation<? super Response<Model_Cardless.CardlessResponse>> callback);

    /**
     * Returns an unstarted Call. Calling resendOtp twice builds two independent requests, and each
     * one sent reaches the server separately.
     */
    @POST("RESENDOTP")
    Call<ResendOTP_Response> resendOtp(@Body ResendOTP_Request resendOTPRequest);

    /**
     * Separate from changeMobileNumber, which posts to CHANGEMOBILENUMBER with the ChgNumber
     * models. The two steps use different model classes, so their fields must be kept in line by
     * hand.
     */
    @POST("CHANGEMOBILE_GENERATEOTP")
    Object generateChangeMobileOtp(@Body ChangeNumberRequest request, Continuation<? super Response<ChangeNumberResponse>> callback);

    /**
     * A Call-style companion to resendOtp, posting to VERIFYOTP.
     */
    @POST("VERIFYOTP")
    Call<OTP_Response> verifyOtp(@Body OTP_Request otpRequest);

    /**
     * SETPASSWORD is a different path from CREATEPASSWORD, and each has its own request model.
     */
    @POST("SETPASSWORD")
    Call<CreateNew_Password_response> setPassword(@Body CreateNew_Password_Request createNew_password_request);

    /**
     * The path is mixed-case and spelled differently from the method and model names. It is sent
     * verbatim, so renaming it to match the Java names would change the URL the server receives.
     */
    @POST("BeyulIntialRequest")
    Call<Beyrul_Intial_Respone_Model> initBeyrul(@Body Beyrul_Intial_Request_Model request);

    /**
     * Posts to the status path that goes with initBeyrul. Any pairing between the two requests is
     * carried only in their body fields.
     */
    @POST("BeyulStatusRequest")
    Call<Beyrul_Status_Response_Model> getBeyrulStatus(@Body Beyrul_Status_Request_Model request);

    /**
     * Shares Passbook_Response_Model with getMiniStatement but takes Statment_Request_Model. Both
     * statement kinds are parsed into the same response shape.
     */
    @POST("ACCOUNTSTATEMENT")
    Call<Passbook_Response_Model> getAccountStatement(@Body Statment_Request_Model request);

    /**
     * Uses Passbook_Request_Model for the body, unlike getAccountStatement, even though the two
     * share a response type.
     */
    @POST("MINISTATEMENT")
    Call<Passbook_Response_Model> getMiniStatement(@Body Passbook_Request_Model request);

    /**
     * FXRate is mixed-case, unlike most paths in this interface. Case matters in the URL.
     */
    @POST("FXRate")
    Call<Forex_response> getForexRate(@Body Forex_request request);

    /**
     * The path string DELTEACCOUNT is sent exactly as written. The server route must carry that
     * same spelling for this call to reach it.
     */
    @POST("DELTEACCOUNT")
    Object deleteAccount(@Body DeleteAccountRequest request, Continuation<? super Response<DeleteAccountResponse>> callback);

    /**
     * Call-style fetch with the LoadWallet models. Its result type differs from the request
     * model's prefix and is used as named.
     */
    @POST("GETMPAYACCOUNTS")
    Call<LoadWallet_Main_Bank_Details_Response_model> getMpayAccounts(@Body LoadWallet_Bank_Details_Request_Model requestBody);

    /**
     * Returns an unstarted Call. A transfer is sent once per execute or enqueue, so repeated
     * enqueues of cloned calls submit repeated transfers.
     */
    @POST("ACCOUNTTOWALLET")
    Call<AccountToWallet_Transfer_Response_Model> transferAccountToWallet(@Body AccountToWallet_Trasfer_Request_Model request);

    /**
     * The parameter is named responseCallback, but it is the coroutine Continuation that Retrofit
     * fills in. Kotlin callers never pass it explicitly.
     */
    @POST("GET_BTBROADBANDOUTSTANDINGAMOUNT")
    Object getBroadbandOutstanding(@Body BroadBandPostPaid_Request request, Continuation<? super Response<BroadBandPostPaid_Response>> responseCallback);

    @POST("GET_BTBROADBANDRECHARGEPLANS")
    Object getBroadbandRechargePlans(@Body PrePaidPlanRequest request, Continuation<? super Response<PrePaidPlanResponse>> responseCallback);

    /**
     * A prepaid payment posted with the BroadBandPayment_PrePaid models. It is separate from the
     * postpaid payment below in both path and types.
     */
    @POST("BTBROADBANDPREPAID")
    Object payBroadbandPrepaid(@Body BroadBandPayment_PrePaid_Req request, Continuation<? super Response<BroadBandPayment_PrePaid_Resp>> responseCallback);

    @POST("BTBROADBANDPOSTPAIDPAYMENT")
    Object payBroadbandPostpaid(@Body BroadBandPayment_PostPaid_Req request, Continuation<? super Response<BroadBandPayment_PostPaid_Resp>> responseCallback);

    /**
     * Outstanding-amount query for the leased-line models. payLeasedLine posts the matching
     * payment to a different path.
     */
    @POST("GET_BTLEASELINEOUTSTANDINGAMOUNT")
    Object getLeasedLineOutstanding(@Body LeasedLine_Request request, Continuation<? super Response<LeasedLine_Response>> responseCallback);

    @POST("BTLEASELINEPAYMENT")
    Object payLeasedLine(@Body LeasedLinePayment_Request request, Continuation<? super Response<LeasedLinePayment_Response>> responseCallback);


    /**
     * The FixedLine models travel to paths named LANDLINE. The server sees only the path and body
     * fields, not the Java names.
     */
    @POST("GET_BTLANDLINEOUTSTANDINGAMOUNT")
    Object getFixedLineOutstanding(@Body FixedLine_Request request, Continuation<? super Response<FixedLine_Response>> responseCallback);

    @POST("BTLANDLINEPAYMENT")
    Object payFixedLine(@Body FixedLinePayment_Request request, Continuation<? super Response<FixedLinePayment_Response>> responseCallback);

    /**
     * Suspend-style lookup on CONTACTEXIST, returning Verify_Number_Response wrapped in Response.
     */
    @POST("CONTACTEXIST")
    Object verifyContactExists(@Body Verify_Number_Request request, Continuation<? super Response<Verify_Number_Response>> callback);

    /**
     * Posts to the same REQUESTMONEY path as requestSplitMoney. The two differ only in the model
     * classes that are serialized and parsed, so the server gets whatever fields each request
     * model carries.
     */
    @POST("REQUESTMONEY")
    Call<RequestMoney_Response_Model> requestMoney(@Body RequestMoney_Request_Model request);

    /**
     * Call-style payment against REQUESTMONEYPAYMENT, using the Notification_ model pair.
     */
    @POST("REQUESTMONEYPAYMENT")
    Call<Notification_Accept_Money_Response_Model> acceptMoneyRequest(@Body Notification_Accept_Money_Request_Model request);

    /**
     * Reuses the REQUESTMONEY path with the split-bill models. A reply is parsed into
     * SplitRequestMoney_Response_model, so that model must match the shape this path returns.
     */
    @POST("REQUESTMONEY")
    Call<SplitRequestMoney_Response_model> requestSplitMoney(@Body SplitRequestMoney_Request_Model request);

    /**
     * Suspend-style dashboard fetch. Its response model is
     * Notification_Dashboard_Main_Reponse_Money_Model, used as named.
     */
    @POST("REQUESTMONEYDASHBOARD")
    Object getRequestMoneyDashboard(@Body Notification_Dashboard_Request_Money_Model requestBody, Continuation<? super Response<Notification_Dashboard_Main_Reponse_Money_Model>> callback);

    /**
     * Returns an unstarted Call carrying an Add_New_Account_Request_Model body.
     */
    @POST("ADDNEWACCOUNT")
    Call<Add_New_Account_Response_Model> addNewAccount(@Body Add_New_Account_Request_Model requestBody);

    /**
     * A payment on the SAMUH_CINEMA_PAYMENT path. getCinemaStatus below posts to
     * GetSamuhaCinemaStatus with its own models.
     */
    @POST("SAMUH_CINEMA_PAYMENT")
    Object payVcinema(@Body VcinemaConfirmRequest vcinemaConfirmRequest, Continuation<? super Response<VcinemaConfirmResponse>> callback);

    /**
     * Mixed-case path posted as written. Call-style, like the other informational lookups that
     * follow it.
     */
    @POST("GetWhatsappMobileDetails")
    Call<Whatsapp_number_login_response> getWhatsappMobileDetails(@Body Whatsapp_number_login_request whatsapp_number_login_request);

    /**
     * FAQDetails, ContactDetails and TERMCONDITION are separate Call-style fetches, each with its
     * own request and response model.
     */
    @POST("FAQDetails")
    Call<FAQ_Response> getFaqDetails(@Body FAQ_Request faq_request);

    @POST("ContactDetails")
    Call<ContactDetails_Main_Response_Model> getContactDetails(@Body ContactDetails_Request_Model contactdetailRequest);

    @POST("TERMCONDITION")
    Call<Terms_Main_Response_Model> getTermsConditions(@Body Terms_Request_Model request);

    /**
     * Call-style, so it can be run with execute on a background thread or with enqueue before
     * coroutine code is involved.
     */
    @POST("CheckForUpdate")
    Call<CheckUpdate_Response> checkForUpdate(@Body CheckUpdate_Request request);

    /**
     * Returns a Call for GetKeys. The shape of the reply is whatever GetKeys_Response declares.
     */
    @POST("GetKeys")
    Call<GetKeys_Response> getKeys(@Body GetKeys_Request requestModel);

    /**
     * Suspend-style status check whose path uses the Samuha spelling. The payment call above uses
     * SAMUH.
     */
    @POST("GetSamuhaCinemaStatus")
    Object getCinemaStatus(@Body VcinemaStatusRequest vcinemaStatusRequest, Continuation<? super Response<VcinemaStatusResponse>> callback);

    /**
     * The cinema-plan and subscription-plan fetches are Call-style, while the matching payments,
     * payVcinema and paySubscription, are suspend functions. Each needs the calling style that
     * fits it.
     */
    @POST("GETSAMUHACINEMAPLAN")
    Call<ShamuVcinemaPlanMainResponseModel> getCinemaPlans(@Body ShamuVcinemaPlanRequestModel requestModel);

    @POST("GETSAMUHASUBSCRIBPLAN")
    Call<ShamuSubscriptionPlanMainResponseModel> getSubscriptionPlans(@Body ShamuSubscriptionPlanRequestModel requestModel);

    /**
     * The response model is named ShamuhSubscriptionPaymnetResponse and is used as named. The path
     * is SAMUH_SUBSCRIPTION_PAYMENT.
     */
    @POST("SAMUH_SUBSCRIPTION_PAYMENT")
    Object paySubscription(@Body ShamuhSubscriptionPaymentRequest requestModel, Continuation<? super Response<ShamuhSubscriptionPaymnetResponse>> callback);

    /**
     * Call-style profile update posting an UpdateRequest body.
     */
    @POST("UPDATEPROFILE")
    Call<Update_Response> updateProfile(@Body UpdateRequest requestBody);

    /**
     * Call-style fetch on GETSAMUHAUSERDETAILS, with the Shamuh user-details models.
     */
    @POST("GETSAMUHAUSERDETAILS")
    Call<ShamuhUserDetails_Response_Model> getSamuhUserDetails(@Body ShamuhUserdetails_Request_Model requestBody);

    /**
     * The BPC outstanding and payment calls are Call-style pairs on separate paths. Any link
     * between the two is carried in their body fields.
     */
    @POST("GET_BPCOUTSTANDINGAMOUNT")
    Call<BPC_Outstanding_Response_model> getBpcOutstanding(@Body BPC_Outstanding_Request_Model requestModel);

    @POST("BPCBILLPAYMENT")
    Call<BPC_FinalBillPayment_Response_model> payBpcBill(@Body BPC_FinalBillPayment_Request_Model requestModel);

    /**
     * The Tashi_ models post to paths with the TCELL prefix. The response model for the postpaid
     * payment is spelled Paymnet and is used as named.
     */
    @POST("GET_TCELLPOSTPAIDOUTSTANDINGAMT")
    Call<Tashi_Outstanding_postpaid_response_Model> getTashiPostpaidOutstanding(@Body Tashi_Outstanding_postpaid_Request_Model requestModel);

    @POST("TCELLPOSTPAIDPAYMENT")
    Call<Tashi_Paymnet_postpaid_response_Model> payTashiPostpaid(@Body Tashi_Payment_postpaid_Request_Model requestModel);

    /**
     * Leased-line outstanding query for the Tashi_ models. It is separate from the BT leased-line
     * calls above.
     */
    @POST("GET_TCELLLEASELINEOUTSTANDINGAMT")
    Call<Tashi_Outstanding_LeasedLine_response_Model> getTashiLeasedLineOutstanding(@Body Tashi_Outstanding_LeasedLine_Request_Model requestModel);

    @POST("TCELLLEASELINEPAYMENT")
    Call<Tashi_Payment_LeasedLine_response_Model> payTashiLeasedLine(@Body Tashi_Payment_LeasedLine_Request_Model requestModel);

    /**
     * Shares Recharge_Module.request and response with rechargeBt. Only the path,
     * TASHICELLRECHARGE or BTRECHARGE, decides which recharge the server performs.
     */
    @POST("TASHICELLRECHARGE")
    Object rechargeTashiCell(@Body Recharge_Module.request requestModel, Continuation<? super Response<Recharge_Module.response>> callback);

    /**
     * Suspend-style fetch on BILLER_RECENTTRANSACTIONDETAILS. It is distinct from
     * getRecentTransactions, which posts to RECENTTRANSACTIONDETAILS.
     */
    @POST("BILLER_RECENTTRANSACTIONDETAILS")
    Object getRecentRechargeDetails(@Body RecentRecharge.Recent_Recharge_request requestModel, Continuation<? super Response<RecentRecharge.Response_recent_Recharge>> callback);

    /**
     * The postpaid payment and the outstanding query below use separate BTPostPaid model pairs and
     * separate paths.
     */
    @POST("BTPOSTPAIDPAYMENT")
    Object payBtPostpaid(@Body BTPostPaid_PayementRequest requestModel, Continuation<? super Response<BTPostPaid_PayementResponse>> callback);

    @POST("GET_BTPOSTPAIDOUTSTANDINGAMOUNT")
    Object getPostpaidOutstanding(@Body BTPostPaidRequest btPostPaidRequest, Continuation<? super Response<BTPostPaidResponse>> callback);

    /**
     * Same body and response types as rechargeTashiCell, posted to BTRECHARGE.
     */
    @POST("BTRECHARGE")
    Object rechargeBt(@Body Recharge_Module.request requestModel, Continuation<? super Response<Recharge_Module.response>> callback);

    /**
     * The request and response are nested in DeRegister. Like the other suspend methods, a failed
     * HTTP status arrives inside the Response rather than as an exception.
     */
    @POST("DEREGISTER")
    Object deregister(@Body DeRegister.Request requestBody, Continuation<? super Response<DeRegister.Response>> callback);

    /**
     * The feedback product list and sendFeedback both take their types from HelpCenterModule.
     */
    @POST("GETFEEDBACKPRODUCTLIST")
    Object getFeedbackProductList(@Body HelpCenterModule.Feedback_Product_Request request, Continuation<? super Response<HelpCenterModule.Feedback_Product_Response>> callback);

    @POST("FEEDBACKREQUEST")
    Object sendFeedback(@Body HelpCenterModule.SendFeedBackRequest request, Continuation<? super Response<HelpCenterModule.SendFeedBackResponse>> callback);

    /**
     * Call-style, with the Request_DrameRio and Response_DrameRio models, posting to
     * SELFNQRCGENERATION.
     */
    @POST("SELFNQRCGENERATION")
    Call<Response_DrameRio> generateSelfNqr(@Body Request_DrameRio request);

    /**
     * Suspend-style history fetch whose body type is nested in RequestBodies.
     */
    @POST("FT_HISTORY")
    Object getFtHistory(@Body RequestBodies.FTHistoryBody request, Continuation<? super Response<FTHistoryResponse>> callback);

    /**
     * Call-style, unlike verifyAccount. It uses the AccountNumber_Varification models and its own
     * _GENERATEOTP path.
     */
    @POST("VERIFYMPAYACC_GENERATEOTP")
    Call<AccountNumber_Varification_Response_Model> generateVerifyAccountOtp(@Body AccountNumber_Varification_Request_Model request);

    /**
     * Suspend-style transfer on REFERANDEARN_TRANSFER. The Continuation parameter is again named
     * responseCallback.
     */
    @POST("REFERANDEARN_TRANSFER")
    Object transferReferEarn(@Body RequestReferEarn request, Continuation<? super Response<ResponseReferEarn>> responseCallback);

    /**
     * SETMPIN is the fourth path that takes its models from Password_Mpin_Module.
     */
    @POST("SETMPIN")
    Object setMpin(@Body Password_Mpin_Module.SetMpinRequest requestBody, Continuation<? super Response<Password_Mpin_Module.SetMpinResponse>> callback);

    /**
     * Completes the mobile change that generateChangeMobileOtp starts on another path. Both are
     * suspend functions but use different model classes.
     */
    @POST("CHANGEMOBILENUMBER")
    Object changeMobileNumber(@Body ChgNumberRequest request, Continuation<? super Response<ChgNumberResponse>> responseCallback);
}

package app.clicks

import app.common.LoadingDialog
import app.registration.ui2.MobileSignupFragment
import app.ui.binding.ProfileFormBinding
import com.chaos.view.PinView
import com.quavavia.bnbwallet.biller.samhu.view.VcinemaPayment
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Postpaid
import com.quavavia.bnbwallet.cardlesscash.view.KeybordPinpad
import com.quavavia.bnbwallet.loadwallet.view.AddBankTPin
import com.quavavia.bnbwallet.loadwallet.view.AddFundWebview
import com.quavavia.bnbwallet.recharge.view.RechargeSuccessful_Activity
import com.quavavia.bnbwallet.registrationmvvm.Communicator
import com.quavavia.bnbwallet.setting.personalinformation.view.Personal_info_setting
import com.quavavia.bnbwallet.settingModule.view.ChangeMpin
import com.quavavia.bnbwallet.settingModule.view.ChangeNumber_VerifyOTP

/*
 * The dispatchers of this package read some screen members under the names R8 merged them from;
 * each name below reads the screen's own member (the same object, not a copy).
 */

// Wait dialogs.
val AddBankTPin.progressDialog: LoadingDialog get() = loadingDialog
val AddBankTPin.helper: LoadingDialog get() = loadingDialog
val Tashi_Postpaid.helper: LoadingDialog get() = loadingDialog
val MobileSignupFragment.progressDialog: LoadingDialog get() = loadingDialogLazy.value as LoadingDialog
val Personal_info_setting.lazyHelper: Lazy<LoadingDialog> get() = helper
val RechargeSuccessful_Activity.progressDialog: LoadingDialog get() = helper
val ChangeNumber_VerifyOTP.helper: LoadingDialog get() = viewModel
@Suppress("UNCHECKED_CAST")
val KeybordPinpad.helperLazy: Lazy<LoadingDialog> get() = loadingDialog
@Suppress("UNCHECKED_CAST")
val ChangeMpin.helperLazy: Lazy<LoadingDialog> get() = viewModelLazy as Lazy<LoadingDialog>
val VcinemaPayment.lazyFactory: Lazy<LoadingDialog> get() = loadingDialog

// Registration host callback.
val MobileSignupFragment.fragment_communicator: Communicator get() = communicator

// Card top-up web view: polling flags.
var AddFundWebview.statusCheckPending: String
    get() = timerEnabled
    set(value) { timerEnabled = value }
var AddFundWebview.paymentFinished: String
    get() = paymentCompleted
    set(value) { paymentCompleted = value }

// Preferences.
val RechargeSuccessful_Activity.sharePref get() = preferences


// Change-number form (ConstraintLayout variant of ProfileFormBinding): OTP pin, TPIN pin, texts.
val ProfileFormBinding.otpPinView: PinView get() = secondaryView as PinView
val ProfileFormBinding.passwordInput: PinView get() = pin2
val ProfileFormBinding.otpMessageText get() = tv_pref1
val ProfileFormBinding.tpinLabel get() = tv_pref3
val ProfileFormBinding.resendView get() = inputView
val ProfileFormBinding.mobileInput get() = mobileNumberInput
val ProfileFormBinding.submitButton get() = btnScan2

// Registration OTP fragment: its wait dialog.
val app.registration.otp.OtpFragment.progressDialog: LoadingDialog get() = loader

// Scan-and-pay TPIN layout: the pay button.
val databinding.TipinBinding.payButton get() = submitButton

// Registration form: its binding and host callback.
val app.registration.ui.RegistrationFragment.binding get() = viewBinding!!
val app.registration.ui.RegistrationFragment.fragment_communicator: Communicator get() = communicator

// Leased-line lookup: the screen's outstanding-bill view model.
val com.quavavia.bnbwallet.biller.view.btServices.view.EnterpriseLeasedLine.leasedLineViewModel get() = viewModel

// Amount screens: the +/-100 steppers check the field with the screen's own validator.
val com.quavavia.bnbwallet.loadwallet.view.AddFund.isValidAmount: Boolean get() = isValidAmount()
fun com.quavavia.bnbwallet.recharge.view.Recharge_Input_Amt_Activity.validateAmount(): Boolean = isValidAmount()

// Tashi postpaid and leased-line screens: their payment view models.
val Tashi_Postpaid.viewModel get() = postpaidviewmodel
val com.quavavia.bnbwallet.biller.tashi.view.Tashi_Leasedlind.leasedLineViewModel get() = Leasedlineviewmodel

// Settings OTP screen: resend through the view model's own call.
fun app.settings.viewmodel.OtpViewModel.resendOtp() = reSendOTP()

// Change-number form: the number field carries the error.
val ProfileFormBinding.numberLayout get() = mobileNumberInput

// Preferences behind a PreferencesStore.
val app.common.PreferencesStore.sharedPreferences: android.content.SharedPreferences get() = preferences

// Splash: its view model (the dispatcher spells it welcomeViewMOdel).
val com.quavavia.bnbwallet.welcome.view.SplashScreen.welcomeViewMOdel get() = welcomeViewModel

// Card top-up web view: stopping the status check stops its countdown.
fun AddFundWebview.stopStatusCheck() = stopTimer()

// Broadband prepaid: the plan picked on the plans screen.
val com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BT.selectedPackageName: String? get() = packageName

// Card-less withdrawal: amount check.
fun com.quavavia.bnbwallet.cardlesscash.view.CardlessATMWithdraw.isAmountValid(): Boolean = validateAmount()

// BT postpaid lookup: the screen's view model.
val com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT.viewModel get() = btPostPaidViewModel

// Terms screen: the term text it shows.
var com.quavavia.bnbwallet.registrationmvvm.term_condition.TermsAndCondition_Activity.selectedTerm: String
    get() = en
    set(value) { en = value }

// Electricity bill screen: its binding, read through the Java-style getter.
fun com.quavavia.bnbwallet.biller.bpc_electricity.view.BPC_Electricity.getBinding() = binding

// Broadband prepaid plans: the transaction id and plan list handed back with the chosen plan.
var com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_PrePaidPlans.transactionId: String
    get() = txnId
    set(value) { txnId = value }
var com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_PrePaidPlans.packageList: java.util.ArrayList<com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.PACKAGEDETAILS>?
    get() = packageDetails
    set(value) { packageDetails = value }

// Registration host: a finished step moves the host on to the next screen.
fun com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity.setStepCompleted(fromCreatePassword: Boolean) = showFragment(fromCreatePassword)

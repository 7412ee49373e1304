package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.quavavia.bnbwallet.loadwallet.model.AccountNumber_Varification_Request_Model
import com.quavavia.bnbwallet.loadwallet.model.AccountNumber_Varification_Response_Model
import com.quavavia.bnbwallet.loadwallet.model.AccountToWallet_Transfer_Response_Model
import com.quavavia.bnbwallet.loadwallet.model.AccountToWallet_Trasfer_Request_Model
import com.quavavia.bnbwallet.loadwallet.model.Add_New_Account_Response_Model
import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Intial_Respone_Model
import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Status_Response_Model
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Request
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Response
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The load-wallet screens' calls. Each call's reply lands in its own [CallResult]: a reply with a
 * body in liveData, a transport failure as a message in error.
 */
class LoadWalletRepository : ViewModel() {

    open class CallResult<T> : Callback<T> {
        val liveData = MutableLiveData<T>()
        val error = MutableLiveData<String>()

        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A reply without a body is posted as a message in error.
            response.body()?.let { liveData.postValue(it) }
                ?: error.postValue("Error: Server returned ${response.code()}")
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            error.postValue("Error: Failed to connect to Server")
        }
    }

    /** VERIFYMPAYACC_GENERATEOTP: checks the account and sends the OTP for it. */
    class AccountVerification : CallResult<AccountNumber_Varification_Response_Model>() {
        fun verifyAccount(request: AccountNumber_Varification_Request_Model) {
            ApiClient.getApiService().generateVerifyAccountOtp(request).enqueue(this)
        }
    }

    /** VERIFYOTP */
    class OtpVerification : CallResult<OTP_Response>() {
        fun verifyOtp(request: OTP_Request) {
            ApiClient.getApiService().verifyOtp(request).enqueue(this)
        }
    }

    /** ACCOUNTTOWALLET */
    class WalletTransfer : CallResult<AccountToWallet_Transfer_Response_Model>() {
        fun transfer(request: AccountToWallet_Trasfer_Request_Model) {
            ApiClient.getApiService().transferAccountToWallet(request).enqueue(this)
        }
    }

    val accountVerification = AccountVerification()
    val otpVerification = OtpVerification()
    val walletTransfer = WalletTransfer()

    /** ADDNEWACCOUNT, enqueued by AddBankAccountJob. */
    val addAccountRepository = CallResult<Add_New_Account_Response_Model>()

    /** BeyulIntialRequest, enqueued by BeyulInitialRequestJob. */
    val beyulRepository = CallResult<Beyrul_Intial_Respone_Model>()

    /** BeyulStatusRequest, enqueued by AddFundWebview's status poll. */
    val beyrulStatusResult = CallResult<Beyrul_Status_Response_Model>()
}

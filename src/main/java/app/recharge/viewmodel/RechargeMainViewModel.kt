/*
 * Holds the state of the recharge screen: form validation results, the recent-recharges list and
 * the outcome of a recharge, each published through LiveData. validateRechargeForm checks the
 * number against one of two patterns chosen by comingFrom, then checks the amount.
 * fetchRecentRecharges runs inside this class, while the recharge calls run in top-level suspend
 * functions that write to mutableRechargeResult. Network results pass through the two map
 * functions, which wrap them in single-use StateValue holders.
 */
package app.recharge.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import app.common.PaymentRepository
import app.common.SingleUseHolder
import app.common.StateValue
import app.validation.NumberPatterns
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.recharge.model.RecentRecharge
import com.quavavia.bnbwallet.recharge.model.RechargeFormState
import com.quavavia.bnbwallet.recharge.model.Recharge_Module
import com.quavavia.bnbwallet.utilities.Util
import java.io.IOException
import retrofit2.Response

class RechargeMainViewModel(val application: Application, internal val rechargeRepository: PaymentRepository) : ViewModel() {

    // Once a valid form has been seen, later edits are validated whatever the number's length
    private var hasValidAmount = false

    private val mutableFormState = MutableLiveData<RechargeFormState>()
    /**
     * The public property refers to the same object as the private one, so observers read what
     * validateRechargeForm posts.
     */
    val formState: MutableLiveData<RechargeFormState> = mutableFormState

    private val mutableRecentTransactions = MutableLiveData<SingleUseHolder<StateValue<RecentRecharge.Response_recent_Recharge>>>()
    val recentTransactions: MutableLiveData<SingleUseHolder<StateValue<RecentRecharge.Response_recent_Recharge>>> = mutableRecentTransactions

    /**
     * Internal so the top-level recharge functions in this module can post results to it directly.
     */
    internal val mutableRechargeResult = MutableLiveData<SingleUseHolder<StateValue<Recharge_Module.response>>>()
    val rechargeResult: MutableLiveData<SingleUseHolder<StateValue<Recharge_Module.response>>> = mutableRechargeResult

    /**
     * Posts a RechargeFormState whose first three slots carry a number error, an empty-amount
     * error or an invalid-amount error, and whose last flag is true only when the form is valid.
     * postValue allows calls from any thread, with delivery happening later on the main thread.
     */
    fun validateRechargeForm(mobile_number: String, amount: String, comingFrom: String) {
        // Before any valid form has been seen, nothing is posted until the number is exactly 8
        // characters long, so partial typing produces no error. After a valid form, every edit is
        // checked.
        if (mobile_number.length == 8 || hasValidAmount) {
            // Any other comingFrom value falls through to the CODE_7 branch below.
            if (comingFrom.equals("BT Recharge")) {
                // find() accepts a match anywhere in the string unless the pattern itself is
                // anchored.
                if (NumberPatterns.CODE_1.matcher(mobile_number).find()) {
                    if (amount.isNotEmpty()) {
                        // An amount that does not parse counts as zero. For example, "abc", "0"
                        // and "0.00" all give invalid_amount, while "50" parses to 50.0 and
                        // passes.
                        if ((amount.toDoubleOrNull() ?: 0.0) == 0.0) {
                            mutableFormState.postValue(RechargeFormState(null, null, R.string.invalid_amount, false))
                        } else {
                            // Set only on success and never reset here, so the 8-character gate
                            // stays open for the rest of this ViewModel's life.
                            hasValidAmount = true
                            mutableFormState.postValue(RechargeFormState(null, null, null, true))
                        }
                    } else {
                        mutableFormState.postValue(RechargeFormState(null, R.string.password_cannot_be_empty, null, false))
                    }
                } else {
                    mutableFormState.postValue(RechargeFormState(R.string.invalid_phone_bhutan, null, null, false))
                }
            } else if (NumberPatterns.CODE_7.matcher(mobile_number).find()) {
                if (amount.isNotEmpty()) {
                    if ((amount.toDoubleOrNull() ?: 0.0) == 0.0) {
                        mutableFormState.postValue(RechargeFormState(null, null, R.string.invalid_amount, false))
                    } else {
                        hasValidAmount = true
                        mutableFormState.postValue(RechargeFormState(null, null, null, true))
                    }
                } else {
                    mutableFormState.postValue(RechargeFormState(null, R.string.password_cannot_be_empty, null, false))
                }
            } else {
                mutableFormState.postValue(RechargeFormState(R.string.invalid_phone_tashi, null, null, false))
            }
        }
    }

    /**
     * Loads recent recharges into mutableRecentTransactions. A missing network shows only a toast
     * and posts nothing. Because it uses setValue, it must be called on the main thread.
     */
    internal suspend fun fetchRecentRecharges(rechargeRequest: RecentRecharge.Recent_Recharge_request) {
        try {
            if (!Util.isNetworkAvailable(application)) {
                Toast.makeText(application.applicationContext, application.getString(R.string.noNetwork), Toast.LENGTH_SHORT).show()
                return
            }
            // Observers get an EmptyState before the request goes out, and then exactly one result
            // or error holder.
            mutableRecentTransactions.setValue(SingleUseHolder(StateValue.EmptyState<RecentRecharge.Response_recent_Recharge>()))
            val recentRechargeResponse = ApiClient.getApiService().getRecentRechargeDetails(rechargeRequest)
            mutableRecentTransactions.setValue(mapRecentRechargeResult(recentRechargeResponse))
        } catch (error: Throwable) {
            // IOException from the call maps to the no-network message. Any other throwable maps
            // to the generic something_wrong message.
            if (error is IOException) {
                mutableRecentTransactions.setValue(SingleUseHolder(StateValue.ErrorState<RecentRecharge.Response_recent_Recharge>(application.getString(R.string.noNetwork))))
            } else {
                mutableRecentTransactions.setValue(SingleUseHolder(StateValue.ErrorState<RecentRecharge.Response_recent_Recharge>(application.getString(R.string.something_wrong))))
            }
        }
    }

    internal fun mapRecentRechargeResult(recentRechargeResponse: Response<RecentRecharge.Response_recent_Recharge>): SingleUseHolder<StateValue<RecentRecharge.Response_recent_Recharge>> {
        // A successful status with a null body is treated as an error and carries the HTTP message
        // from the response.
        return if (recentRechargeResponse.isSuccessful && recentRechargeResponse.body() != null) {
            SingleUseHolder(StateValue.ValueState<RecentRecharge.Response_recent_Recharge>(0, recentRechargeResponse.body()!!))
        } else {
            SingleUseHolder(StateValue.ErrorState(recentRechargeResponse.message()))
        }
    }

    //handling recharge result
    internal fun mapRechargeResult(rechargeResult: Response<Recharge_Module.response>): SingleUseHolder<StateValue<Recharge_Module.response>> {
        return if (rechargeResult.isSuccessful && rechargeResult.body() != null) {
            SingleUseHolder(StateValue.ValueState<Recharge_Module.response>(0, rechargeResult.body()!!))
        } else {
            SingleUseHolder(StateValue.ErrorState(rechargeResult.message()))
        }
    }
}

/*
 * Requests accounts for the given request model as soon as the view model is created, handing the
 * call to a repository that acts as its callback.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.quavavia.bnbwallet.loadwallet.model.LoadWallet_Bank_Details_Request_Model
import com.quavavia.bnbwallet.loadwallet.view.SelectPaymentMethodAcitivity
import com.quavavia.bnbwallet.loadwallet.repository.BankDetailsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadWalletBankDetailsViewModel(
    acitivity: SelectPaymentMethodAcitivity,
    private val request: LoadWallet_Bank_Details_Request_Model
) : ViewModel() {

    val repository = BankDetailsRepository()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val call = ApiClient.getApiService().getMpayAccounts(request)
                // enqueue returns at once and delivers the result to the repository; the catch
                // covers only errors from building or enqueuing the call.
                call.enqueue(repository)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

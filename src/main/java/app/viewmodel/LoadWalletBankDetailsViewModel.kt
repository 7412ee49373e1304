package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.callback.RepositoryCallback
import com.quavavia.bnbwallet.loadwallet.model.LoadWallet_Bank_Details_Request_Model
import com.quavavia.bnbwallet.loadwallet.view.SelectPaymentMethodAcitivity
import com.quavavia.bnbwallet.loadwallet.repository.BankDetailsRepository
import kotlinx.coroutines.launch

class LoadWalletBankDetailsViewModel(
    acitivity: SelectPaymentMethodAcitivity,
    private val request: LoadWallet_Bank_Details_Request_Model
) : ViewModel() {

    private val repository = BankDetailsRepository()

    init {
        // The request starts as soon as the view model is created. Its response is delivered
        // asynchronously to the RepositoryCallback.
        viewModelScope.launch(N6.G_2.b) {
            try {
                val call = ApiClient.getApiService().loadBankDetails(request)
                call.enqueue(RepositoryCallback(4, repository))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

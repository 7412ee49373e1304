package com.quavavia.bnbwallet.recharge.view

import app.recharge.viewmodel.btRechargeSuspend
import androidx.lifecycle.viewModelScope
import com.quavavia.bnbwallet.recharge.model.Recharge_Module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun RechargeSubmitCoroutine(activity : Recharge_Mpin_Activity , rechargeRequest: Recharge_Module.request) {
    val viewmodel = activity.viewModel
    // Runs on Main in viewModelScope (it toasts and sets LiveData), so it survives recreation and is cancelled when the
    // view model clears.
    viewmodel.viewModelScope.launch(Dispatchers.Main) {
        btRechargeSuspend(viewmodel, rechargeRequest)
    }
}

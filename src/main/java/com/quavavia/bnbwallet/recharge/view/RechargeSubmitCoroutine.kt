package com.quavavia.bnbwallet.recharge.view

import app.recharge.viewmodel.BtRechargeSuspend
import androidx.lifecycle.viewModelScope
import com.quavavia.bnbwallet.recharge.model.Recharge_Module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun RechargeSubmitCoroutine(activity : Recharge_Mpin_Activity , rechargeRequest: Recharge_Module.request) {
    val viewmodel = activity.viewmodel_recharge
    // Runs on IO in viewModelScope, so it survives activity recreation and is cancelled when the
    // view model clears.
    viewmodel.viewModelScope.launch(Dispatchers.IO) {
        BtRechargeSuspend(viewmodel, rechargeRequest)
    }
}

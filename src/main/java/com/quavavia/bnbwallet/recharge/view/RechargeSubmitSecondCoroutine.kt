/*
 * Hands a recharge request to tashiRechargeSuspend, launched on the main thread in the view
 * model's scope rather than the activity's. It mirrors RechargeSubmitCoroutine, which calls
 * btRechargeSuspend instead.
 */
package com.quavavia.bnbwallet.recharge.view

import app.recharge.viewmodel.tashiRechargeSuspend
import androidx.lifecycle.viewModelScope
import com.quavavia.bnbwallet.recharge.model.Recharge_Module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun RechargeSubmitSecondCoroutine(activity : Recharge_Mpin_Activity , rechargeRequest: Recharge_Module.request) {
    val viewmodel = activity.viewModel
    viewmodel.viewModelScope.launch(Dispatchers.Main) {
        tashiRechargeSuspend(viewmodel, rechargeRequest)
    }
}

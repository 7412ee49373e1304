package app.recharge.viewmodel

import android.widget.Toast
import api.ApiClient
import app.common.SingleUseHolder
import app.common.StateValue
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.recharge.model.Recharge_Module
import com.quavavia.bnbwallet.utilities.Util
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends one recharge request to the rechargeTashiCell endpoint for RechargeMainViewModel and
 * publishes the outcome through its mutableRechargeResult. Without a network connection it only
 * shows a toast. Otherwise it publishes an EmptyState, awaits the call and posts the holder that
 * mapRechargeResult builds. An IOException maps to the no-network message, and other failures map
 * to the generic one.
 */
suspend fun tashiRechargeSuspend(viewModel: RechargeMainViewModel, rechargeRequest: Recharge_Module.request) {
    with(viewModel) {
        try {
            if (!Util.isNetworkAvailable(application)) {
                Toast.makeText(application.applicationContext, application.getString(R.string.noNetwork), Toast.LENGTH_SHORT).show()
                return
            }
            // setValue requires the main thread, so callers must run this on a main-thread
            // dispatcher.
            mutableRechargeResult.setValue(SingleUseHolder(StateValue.EmptyState<Recharge_Module.response>()))
            val rechargeResult = ApiClient.getApiService().rechargeTashiCell(rechargeRequest)
            mutableRechargeResult.setValue(mapRechargeResult(rechargeResult))
        } catch (error: Throwable) {
            // Cancellation propagates unchanged, so no error state is posted for a coroutine that
            // was cancelled.
            if (error is CancellationException) throw error
            if (error is IOException) {
                mutableRechargeResult.setValue(SingleUseHolder(StateValue.ErrorState<Recharge_Module.response>(application.getString(R.string.noNetwork))))
            } else {
                mutableRechargeResult.setValue(SingleUseHolder(StateValue.ErrorState<Recharge_Module.response>(application.getString(R.string.something_wrong))))
            }
        }
    }
}

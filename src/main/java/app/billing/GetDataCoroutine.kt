package app.billing

import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLine_Request

// Coroutine body started by getData: loads the outstanding amount for the given leased line request.
class GetDataCoroutine(val viewModel: LeasedLineOutstandingViewModel, val request: LeasedLine_Request) {
    /**
     * Calls through the companion object so the fetch can assign the view model's private
     * mutableResult.
     */
    suspend operator fun invoke() = with(viewModel) {
        LeasedLineOutstandingViewModel.fetchOutstanding(viewModel, request)
    }
}

/*
 * Forwards a fixed-line request to requestFixedLineOutstanding for getFixedLineDetails.
 */
package app.billing

import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLine_Request

internal suspend fun FixedLineOutstandingViewModel.fixedLineOutstandingDataContinuation(request: FixedLine_Request) {
    requestFixedLineOutstanding(request)
}

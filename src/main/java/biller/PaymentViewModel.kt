package biller

import androidx.lifecycle.ViewModel

/**
 * The TashiCell view model: one repository per request the postpaid and leased-line screens make.
 * Each repository enqueues its call and publishes the reply on its own LiveData.
 */
class PaymentViewModel : ViewModel() {
    @JvmField val repo = TashiPostpaidOutstandingRepository()
    @JvmField val repopostpaidpayment = TashiPostpaidPaymentRepository()
    @JvmField val repoleaseline = TashiLeasedLineOutstandingRepository()
    @JvmField val repoleasedlinepayment = TashiLeasedLinePaymentRepository()
}

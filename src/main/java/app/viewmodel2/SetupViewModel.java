/*
 * Holds a BPCOutstandingRepository and a BPCPaymentRepository, each created once with the view
 * model and kept for its lifetime.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import app.repository.BPCOutstandingRepository;
import app.repository.BPCPaymentRepository;

public final class SetupViewModel extends ViewModel {
    public final BPCOutstandingRepository repo = new BPCOutstandingRepository();
    public final BPCPaymentRepository repopayment = new BPCPaymentRepository();
}

package app.common;

/**
 * The repository every payment view model is built with; the view models reach the server
 * through {@link api.ApiClient} themselves.
 */
public final class PaymentRepository {
}

package app.clicks

/**
 * The add-bank TPIN screen observes its account-verification error message under this name; it is
 * kind 5 of the shared [ResponseObserver2] (a String message → "Failed to connect" dialog whose OK
 * clears the PINs).
 */
typealias LiveDataObserver = ResponseObserver2

package app.payment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The payment bottom sheet the dashboard creates. Its close actions come from the shared click
 * dispatchers: ClickHandler 11 marks it dismissable and hides it, ViewClickHandler 20 keeps its
 * player (releasePlayer = false) and closes it.
 */
class PaymentSheet : BottomSheetDialogFragment() {
    /** While false, back presses and outside touches leave the sheet open. */
    @JvmField var dismissable: Boolean = false
    /** Whether closing the sheet also releases the media it plays. */
    @JvmField var releasePlayer: Boolean = true

    override fun onStart() {
        super.onStart()
        isCancelable = dismissable
    }

    /** Hides the sheet; it can be cancelled from now on when dismissable was set first. */
    fun hide() {
        isCancelable = dismissable
        if (isAdded) dismissAllowingStateLoss()
    }

    /** Closes the sheet whatever its dismissable flag says. */
    fun closeBottomSheet() {
        if (isAdded) dismissAllowingStateLoss()
    }
}

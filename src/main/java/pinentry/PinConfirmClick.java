/*
 * Handles the confirm click on the PIN entry screen. With a network connection, it reads pinView
 * and confirmPinView from the fragment's binding. Only when the two texts match exactly does it
 * call getApiServices().show() and pass the PIN and the profile fields kept on the fragment to
 * CreatePasswordViewModel.registerUser. Without a connection it shows a toast, and unequal PINs
 * end the call with no action.
 */
package pinentry;

import bindings.FragmentPasswordBinding;

import kotlin.jvm.functions.Function1;

import app.createpassword.CreatePasswordViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.utilities.Util;

import kotlin.Unit;

public final class PinConfirmClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final PinEntryFragment fragment;

    public PinConfirmClick(PinEntryFragment fragment) {
        // The 1 passed to Lambda is the arity: one View argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View obj) {
        // A null view throws NullPointerException before any work is done.
        Intrinsics.checkNotNullParameter(obj, "it");
        PinEntryFragment entryFragment = fragment;
        Context appCtx = entryFragment.requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appCtx, "getApplicationContext(...)");

        if (Util.Helper.isNetworkAvailable(appCtx)) {
            FragmentPasswordBinding binding = entryFragment.binding;
            // binding is a late-initialized view binding. While it is null, the Kotlin helper
            // throws UninitializedPropertyAccessException, so the throw null after it never runs.
            // The same pattern repeats for each binding and viewModel read below.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // String.valueOf turns a null text into the string "null" rather than failing.
            String pin = String.valueOf(((PinView) binding.pinView).getText());

            FragmentPasswordBinding binding1 = entryFragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String confirm = String.valueOf(((PinView) binding1.confirmPinView).getText());

            // This is an exact, case-sensitive comparison, and a mismatch ends the click with
            // nothing further done.
            if (pin.equals(confirm)) {
                try {
                    // show runs before registration so that the catch below can pair it with
                    // dismiss if anything in this block throws.
                    entryFragment.getApiServices().show();
                    CreatePasswordViewModel vm = entryFragment.viewModel;
                    if (vm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    FragmentPasswordBinding binding3 = entryFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The PIN is read again from pinView instead of reusing pin. Both reads give
                    // the same text because nothing runs between them that edits the view.
                    String pin2 = String.valueOf(((PinView) binding3.pinView).getText());

                    // The PIN is followed by cName, cDob, cId, imgBase64, cEmailid and genderid,
                    // all read from the fragment, in this order.
                    vm.registerUser(pin2, entryFragment.cName, entryFragment.cDob,
                            entryFragment.cId, entryFragment.imgBase64,
                            entryFragment.cEmailid, entryFragment.genderid);
                } catch (Exception e) {
                    // Any Exception from this block is printed, including an uninitialized
                    // viewModel or binding, and dismiss is then called to pair with the earlier
                    // show.
                    e.printStackTrace();
                    entryFragment.getApiServices().dismiss();
                }
            }
        } else {
            Context errCtx = entryFragment.requireActivity().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(errCtx, "getApplicationContext(...)");
            // The message comes from the activity's string resources, while the toast itself uses
            // the application context.
            Toast.makeText(errCtx, entryFragment.requireActivity().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}

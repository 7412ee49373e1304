package pinentry;

import bindings.FragmentPasswordBinding;

import app.functional.UnaryFunction;

import createpassword.CreatePasswordViewModel;
import app.util.kotlin.KotlinLambda;
import support.NullChecks;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.utilities.Util;

import result.VoidResult;

/**
 * Confirm click: when online and with matching fields, registers the user with the fragment's
 * stored details.
 */
public final class PinConfirmClick extends KotlinLambda implements UnaryFunction {
    public final PinEntryFragment fragment;

    public PinConfirmClick(PinEntryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null View; null fails this check and a non-View fails the
        // cast.
        NullChecks.checkParameterNotNull("it", (View) obj);
        PinEntryFragment entryFragment = fragment;
        Context appCtx = entryFragment.M().getApplicationContext();
        NullChecks.checkExpressionNotNull("getApplicationContext(...)", appCtx);

        // Offline, nothing is sent; only a toast is shown.
        if (Util.Helper.isNetworkAvailable(appCtx)) {
            FragmentPasswordBinding binding = entryFragment.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            String pin = String.valueOf(((PinView) binding.pinView).getText());

            FragmentPasswordBinding binding1 = entryFragment.binding;
            if (binding1 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            String confirm = String.valueOf(((PinView) binding1.confirmPinView).getText());

            // Mismatched fields do nothing here and show no message.
            if (pin.equals(confirm)) {
                try {
                    // a() runs before registration; b() runs only if something in this block
                    // throws.
                    entryFragment.getApiService().a();
                    CreatePasswordViewModel vm = entryFragment.viewModel;
                    if (vm == null) {
                        NullChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    FragmentPasswordBinding binding3 = entryFragment.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Re-read from the field; after the equality check it matches both pin and
                    // confirm.
                    String pin2 = String.valueOf(((PinView) binding3.pinView).getText());

                    vm.registerUser(pin2, entryFragment.name, entryFragment.dateOfBirth,
                            entryFragment.customerId, entryFragment.imageBase64,
                            entryFragment.emailId, entryFragment.gender);
                } catch (Exception e) {
                    // Any exception, including the NullPointerException from throw null after a
                    // missing viewModel or binding, is printed before b() runs.
                    e.printStackTrace();
                    entryFragment.getApiService().b();
                }
            }
        } else {
            Context errCtx = entryFragment.M().getApplicationContext();
            NullChecks.checkExpressionNotNull("getApplicationContext(...)", errCtx);
            Toast.makeText(errCtx, entryFragment.M().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
        }
        // Same result on every path, whether or not registration was attempted.
        return VoidResult.INSTANCE;
    }
}

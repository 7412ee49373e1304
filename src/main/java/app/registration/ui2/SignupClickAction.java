package app.registration.ui2;

import F6.l_2;

import G6.i_2;
import G6.j_2;

import N6.G_2;
import N6.x_2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.binding.CardListBinding;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.utilities.Util;

import signupviewmodel.MobileSignupViewModel;
import registration.SignUpCoroutine;

/**
 * Handles a sign-up button tap. With a network connection it shows the loading dialog and starts
 * SignUpCoroutine with the typed number. Otherwise it only shows a toast.
 */
public final class SignupClickAction extends j_2 implements l_2 {
    public final MobileSignupFragment fragment;
    public final MobileSignupViewModel viewModel;

    public SignupClickAction(MobileSignupFragment mobileSignupFragment, MobileSignupViewModel mobileSignupViewModel) {
        super(1);
        this.fragment = mobileSignupFragment;
        this.viewModel = mobileSignupViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return v6.i_2.a;
    }

    public final void invoke(View it) {
        i_2.e("it", it);
        MobileSignupFragment mobileSignupFragment = fragment;
        Context applicationContext = mobileSignupFragment.M().getApplicationContext();
        i_2.d("getApplicationContext(...)", applicationContext);
        if (Util.Companion.isNetworkAvailable(applicationContext)) {
            try {
                // The dialog is shown before the work starts, so the catch below must dismiss it
                // again.
                mobileSignupFragment.getLoadingDialog().show();
                MobileSignupViewModel mobileSignupViewModel = viewModel;
                CardListBinding binding = fragment.binding;
                if (binding == null) {
                    i_2.i("binding");
                    throw null;
                }
                String mobileNumber = ((EditText) binding.mobileNumberInput).getText().toString();
                i_2.e("mobile_number", mobileNumber);
                x_2.c(Y1.a_2.q(mobileSignupViewModel), G_2.b, new SignUpCoroutine(mobileSignupViewModel, mobileNumber, null), 2);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                mobileSignupFragment.getLoadingDialog().dismiss();
                return;
            }
        }
        // Without a network connection nothing is started and no dialog appears. Only the short
        // error toast is shown.
        Context applicationContext2 = mobileSignupFragment.M().getApplicationContext();
        i_2.d("getApplicationContext(...)", applicationContext2);
        Toast.makeText(applicationContext2, mobileSignupFragment.M().getString(R.string.error_message), 0).show();
    }
}

package actions

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.registration.ui2.MobileSignupFragment
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import registration.AlreadyRegisteredLoginCoroutine
import signupviewmodel.MobileSignupViewModel

/**
 * "Login now" on the sign-up screen (kind 1): when online, shows the loader and asks the server
 * whether this device is already registered; the reply is handled by the login-now observer.
 * Offline, only a toast is shown.
 */
class ActionClickListener(
    private val kind: Int,
    private val fragment: MobileSignupFragment,
    private val viewModel: MobileSignupViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireActivity().applicationContext
        if (Util.isNetworkAvailable(context)) {
            fragment.loadingDialog.show()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                AlreadyRegisteredLoginCoroutine(viewModel).alreadyRegisteredLoginCoroutine()
            }
        } else {
            Toast.makeText(context, fragment.requireActivity().getString(R.string.error_message), Toast.LENGTH_SHORT).show()
        }
    }
}

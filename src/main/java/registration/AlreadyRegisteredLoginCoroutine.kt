/*
 * Builds the already-registered login request from the device Android ID and a fresh reference
 * code, then sends it through the view model's service.
 */
package registration

import android.content.ContentResolver
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.AlredyReg_REquest
import signupviewmodel.MobileSignupViewModel
import com.quavavia.bnbwallet.utilities.Util

internal class AlreadyRegisteredLoginCoroutine(private val viewModel : MobileSignupViewModel) {

    internal suspend fun alreadyRegisteredLoginCoroutine(){

        // requireActivity throws if the fragment is detached.
        val contentResolver: ContentResolver = viewModel.fragment.requireActivity().getContentResolver()

        val deviceTokenId = Util.Helper.getAndroidId(contentResolver)
        val referenceCode = Util.Helper.generateReferenceCode()
        val requestBody = AlredyReg_REquest(deviceTokenId, referenceCode)

        viewModel.service.alredyRegister_LoginNow(requestBody)
    }
}

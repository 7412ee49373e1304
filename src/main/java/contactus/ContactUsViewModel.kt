/*
 * Fetches contact details for this device as soon as the view model is built, and offers a helper
 * that checks whether an app package is installed. The constructor first checks connectivity. If
 * there is a network, it reads the device's Android ID on the IO dispatcher, wraps it in a
 * ContactDetails_Request_Model and enqueues getContactDetails with a DeviceIdCallback built around
 * the repository. Without a network it only shows a toast. All context access goes through the
 * ContactUs object passed in.
 */
package contactus

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.quavavia.bnbwallet.R
import data.ContactUsRepository
import fragment.DeviceIdCallback
import com.quavavia.bnbwallet.registrationmvvm.contactus.ContactUs
import com.quavavia.bnbwallet.registrationmvvm.contactus.model.ContactDetails_Request_Model
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactUsViewModel(contactUs: ContactUs) : ViewModel() {
    /**
     * The ContactUs passed in; init and isPackageInstalled take their application context and
     * content resolver from it.
     */
    @JvmField val contactUs: ContactUs = contactUs
    @JvmField var repository: ContactUsRepository = ContactUsRepository()

    init {
        // Initialize the repository
        repository = ContactUsRepository()

        val context: Context = contactUs.getApplicationContext()
        // Connectivity is checked once, at construction, and nothing is retried later.
        if (Util.Helper.isNetworkAvailable(context)) {
            // The coroutine only covers reading the ID and starting the call; enqueue delivers the
            // response to the callback instead of returning it here.
            viewModelScope.launch(Dispatchers.IO) {
                // The outer catch covers reading the Android ID and the inner one covers building
                // and enqueuing the request, so a failure in either is only printed and
                // construction still completes.
                try {
                    @SuppressLint("HardwareIds") val androidId: String = Settings.Secure.getString(
                        contactUs.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                    )

                    val contactDetailsRequestModel: ContactDetails_Request_Model =
                        ContactDetails_Request_Model(androidId)

                    try {
                        val responseCall =
                            ApiClient.getApiService().getContactDetails(contactDetailsRequestModel)
                        responseCall.enqueue(
                            DeviceIdCallback(
                                repository
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // With no network no request is made, and the user only sees a short network-error
            // toast.
            Toast.makeText(
                contactUs.getApplicationContext(),
                R.string.network_error,
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    companion object {
    /**
     * Returns true when the package manager finds packageName, and false otherwise.
     */
    @JvmStatic
    fun isPackageInstalled(
        contactUsViewModel: ContactUsViewModel,
        packageName: String?
    ): Boolean {
        return try {
            // The PackageInfoFlags overload is used from Android 13 (TIRAMISU) on, and the int
            // overload before that; in both cases 0 requests no extra info.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                contactUsViewModel.contactUs.getApplicationContext()!!.packageManager
                    .getPackageInfo(
                        packageName!!,
                        PackageManager.PackageInfoFlags.of(0)
                    )
            } else {
                contactUsViewModel.contactUs.getApplicationContext()!!.packageManager
                    .getPackageInfo(packageName!!, 0)
            }
            // Reached only if the lookup did not throw; the returned PackageInfo itself is
            // ignored.
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        } catch (e: Exception) {
            // Any other exception also yields false, including the NullPointerException that !!
            // throws for a null packageName.
            false
        }
    }
}
}

/*
 * Registers a user from the create-password screen and checks the PIN pair. registerUser reads the
 * stored key, IV, rrn and contact number from preferences and encrypts the password. On the IO
 * dispatcher it then adds the device ANDROID_ID, builds a Registration_request and passes it to
 * the repository. checkPasswordMatch publishes its result through formState.
 */
package app.createpassword

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.AesCipher
import app.common.PreferencesStore
import com.quavavia.bnbwallet.registrationmvvm.create_password.model.data.CreatePasswordFormState
import com.quavavia.bnbwallet.registrationmvvm.create_password.model.repository.CreatePasswordRepository
import com.quavavia.bnbwallet.registrationmvvm.create_password.model.Registration_request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pinentry.PinEntryFragment

class CreatePasswordViewModel(val repository: CreatePasswordRepository,var fragmentInstance : PinEntryFragment) : ViewModel() {

    private val mutableFormState = MutableLiveData<CreatePasswordFormState>()
    val formState: LiveData<CreatePasswordFormState> = mutableFormState


    fun registerUser(password: String, firstname: String, lastname: String, emailvalue: String, addressvalue: String,cityvalue: String,countryvalue: String)
    {

        // requireActivity throws when the fragment is detached, so call this only while the screen
        // is shown.
        val applicationContext: Context  = fragmentInstance.requireActivity().applicationContext
        val preferencesStore = PreferencesStore(applicationContext)
        val EncryptionKey = preferencesStore.get("EncryptionKey", String::class.java, "")
        val rrn = preferencesStore.get("rrn_for_registration_process", String::class.java, "")
        val contectnumbernew = preferencesStore.get("contact_number", String::class.java, "")
        val ivKey = preferencesStore.get("ivKey", String::class.java, "")

        // The password is sent encrypted with the stored key and IV
        val passwordEncryption = AesCipher.encryptAesHex(password.toByteArray(Charsets.UTF_8), EncryptionKey.toByteArray(Charsets.UTF_8), ivKey)
        // The coroutine is launched in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO)
        {

            // This is read inside the coroutine, so the fragment must still be attached when the
            // coroutine runs.
            val android_id: String = Settings.Secure.getString(
                fragmentInstance.requireActivity().contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // The arguments are positional, so their order, including the two blank strings, must
            // match the Registration_request constructor.
            val final_registration_DataRequest =
                Registration_request(rrn, android_id, contectnumbernew, "", firstname, "", emailvalue, passwordEncryption, lastname, addressvalue, cityvalue, countryvalue)

            repository.final_registration_create(final_registration_DataRequest)
        }

    }

    /**
     * Publishes true only when both entries are exactly four characters long and equal:
     * "1234"/"1234" gives true, while "1234"/"1243" and "123"/"123" give false.
     */
    fun checkPasswordMatch( password: String, reEnterPassword: String)
    {
        if(password.length==4 && reEnterPassword.length==4)
        {

            if(password.equals(reEnterPassword))
            {

                // Assigning value needs the main thread, so call this from the UI.
                mutableFormState.value =
                    CreatePasswordFormState(null,null,true)
            }
            else
            {
                mutableFormState.value =
                    CreatePasswordFormState(null,null,false)
            }

        }
        else{
            mutableFormState.value =
                CreatePasswordFormState(null,null,false)
        }
    }


}

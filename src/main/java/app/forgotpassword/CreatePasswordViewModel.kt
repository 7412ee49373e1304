/*
 * Handles the step of the forgot-password flow where the user sets a new password.
 * validatePasswords checks the two entries and publishes the result through formState for the
 * fragment to observe. createNewPassword first reads stored values from PreferencesStore: the
 * encryption key, the IV, the contact number, the account number and the wallet ID. It then
 * encrypts the password to hex with AesCipher. Finally it builds a CreateNew_Password_Request with
 * the stored rrn and the device ANDROID_ID, and sends it through the repository on the IO
 * dispatcher.
 */
package app.forgotpassword

import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.AesCipher
import app.common.PreferencesStore
import app.pin.CreatePasswordFragment
import com.quavavia.bnbwallet.registrationmvvm.create_password.model.data.CreatePasswordFormState
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.Create_New_PasswordRepository
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.CreateNew_Password_Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment is held so each method can reach the activity's context and content resolver;
 * requireActivity() throws if the fragment is not attached when that code runs.
 */
class CreatePasswordViewModel(
    val repository:Create_New_PasswordRepository,
    var fragmentInstance: CreatePasswordFragment
):ViewModel() {
    /**
     * Only validatePasswords writes this; observers get the read-only formState view.
     */
    private val _formState = MutableLiveData<CreatePasswordFormState>()
    val formState: LiveData<CreatePasswordFormState> = _formState
    fun createNewPassword(password:String){
        val preferencesStore = PreferencesStore(fragmentInstance.requireActivity().applicationContext)
        // These values are read on the calling thread before the coroutine starts, under these
        // exact key names, so a renamed key must match wherever it is stored.
        val encryptionKey1 = preferencesStore.get<String>("EncryptionKey",String::class.java,"")
        val mobileNumber = preferencesStore.get<String>("contact_number",String::class.java,"")
        val accountNumber = preferencesStore.get<String>("accountNUmber",String::class.java,"")
        val walletID = preferencesStore.get<String>("walletID",String::class.java,"")
        val iv = preferencesStore.get<String>("ivKey",String::class.java,"")
            // The key bytes are the UTF-8 bytes of the stored key text, so the key length the
            // cipher gets is that text's byte count.
            val passwordInBytes = password.toByteArray(Charsets.UTF_8)
            val encryptionKeyInBytes = encryptionKey1.toByteArray(Charsets.UTF_8)
        // The password is sent encrypted with the stored key and IV
        val encryptedPassword =
            AesCipher.encryptAesHex(passwordInBytes, encryptionKeyInBytes, iv)
        // The rrn and ANDROID_ID are read inside this IO coroutine, unlike the values above.
        viewModelScope.launch(Dispatchers.IO) {
            val rrn:String = preferencesStore["rrn_for_forgot_password_process", String::class.java,""]
            var contentResolver = fragmentInstance.requireActivity().contentResolver
            val androidID =
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            var user = CreateNew_Password_Request(
                rrn,
                androidID,mobileNumber, accountNumber, encryptedPassword,walletID
            )
            // The call's return value is not kept, so this method reports nothing back to
            // formState.
            repository.create_new_password(user)
        }
    }
    /**
     * Both entries must be exactly four characters and equal: "1234"/"1234" gives true, while
     * "1234"/"1243" or "12345"/"12345" give false. Setting value must happen on the main thread.
     */
    fun validatePasswords(password: String, confirmPassword: String){
        var passwordFormState: CreatePasswordFormState = if(password.length==4 && confirmPassword.length==4 && password == confirmPassword) {
            CreatePasswordFormState(reg_pwd_success = true)
        }
        else{
            CreatePasswordFormState(reg_pwd_success = false)
        }
        _formState.value = passwordFormState
    }
}

/*
 * Builds the login screen's three requests from values stored in the session preferences and hands
 * each one to the repository. None of them returns a result. Every request carries the device's
 * ANDROID_ID and a newly generated reference code. The session and the device id are looked up
 * through the fragment's activity when each call runs, so the fragment must be attached at that
 * point. fingerprintLogin and loginUser2 are run by the wrappers FingerprintLoginCoroutine and
 * LoginUserCoroutine.
 */
package app.login.viewmodel

import android.app.KeyguardManager
import android.hardware.fingerprint.FingerprintManager
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.AesCipher
import app.common.PreferencesStore
import app.verification.OtpVerificationFragment
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Forgot_password_request
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.LoginFormState
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Login_FingerPrint_Request_Model
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Login_Request
import com.quavavia.bnbwallet.registrationmvvm.login.model.repository.LoginRepository
import com.quavavia.bnbwallet.utilities.Util
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

/**
 * View model of the login screen: PIN login, fingerprint login and the forgot-password request.
 * Replies arrive on the repository's LiveData. The fingerprint fields are filled by the login
 * screen's biometric button on Android 6 to 8.1.
 */
class LoginViewModel(
    val repository: LoginRepository,
    var fragment: OtpVerificationFragment
) : ViewModel() {

    val resultLiveData = MutableLiveData<LoginFormState>()

    var keyguardManager: KeyguardManager? = null
    var fingerprintManager: FingerprintManager? = null
    var keyStore: KeyStore? = null
    var keyGenerator: KeyGenerator? = null
    var cipher: Cipher? = null
    var cryptoObject: FingerprintManager.CryptoObject? = null
    val keyName: String = "BiometricLoginKey"

    /**
     * Creates a new PreferencesStore on each call. requireActivity throws IllegalStateException
     * when the fragment is not attached, so every request method depends on an attached fragment.
     */
    private fun session() = PreferencesStore(fragment.requireActivity().applicationContext)

    /**
     * This is the value sent as the device id in all three requests.
     */
    private fun deviceId(): String =
        Settings.Secure.getString(fragment.requireActivity().contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Sends LOGIN with the PIN encrypted under the stored key and IV.
     */
    suspend fun loginUser2(pin: String) {
        val session = session()
        val encryptionKey = session.get("EncryptionKey", String::class.java, "")
        val ivKey = session.get("ivKey", String::class.java, "")
        // The PIN and the stored key string become UTF-8 bytes, while the IV string is passed as
        // stored. Only the hex result goes into the request, so the plain PIN is never sent.
        val password = AesCipher.encryptAesHex(pin.toByteArray(Charsets.UTF_8), encryptionKey.toByteArray(Charsets.UTF_8), ivKey)
        // The arguments are positional. Swapping two of these String values still compiles, but
        // the request then carries the wrong fields.
        val request = Login_Request(
            deviceId(),
            session.get("fcmToken", String::class.java, ""),
            "Android",
            session.get("contact_number", String::class.java, ""),
            Util.generateReferenceCode(),
            password
        )
        repository.sign_up_withMobileNumber(request)
    }

    /**
     * Sends FORGOTPASSWORD for the stored account.
     */
    suspend fun forgotPassword() {
        val session = session()
        // Each call generates its own reference code, so a repeated forgot-password request
        // carries a new one.
        val request = Forgot_password_request(
            Util.generateReferenceCode(),
            deviceId(),
            session.get("accountNUmber", String::class.java, ""),
            session.get("contact_number", String::class.java, ""),
            session.get("cust_mailid", String::class.java, ""),
            session.get("walletID", String::class.java, ""),
            session.get("customer_name", String::class.java, "")
        )
        repository.forgotPassword(request)
    }

    /**
     * Sends LOGINBYSENSOR after a successful fingerprint check.
     */
    suspend fun fingerprintLogin() {
        val session = session()
        // Carries the same identifying fields as the PIN login but no password or key material.
        val request = Login_FingerPrint_Request_Model(
            deviceId(),
            session.get("fcmToken", String::class.java, ""),
            "Android",
            session.get("contact_number", String::class.java, ""),
            Util.generateReferenceCode()
        )
        repository.sign_up_withFingerPrint(request)
    }
}

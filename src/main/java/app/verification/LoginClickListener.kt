/*
 * Routes a click to one of two actions chosen by mode. Mode 0 starts fingerprint authentication
 * when the session flag "BiomatricEnable" is true, and any other mode opens
 * TermsAndCondition_Activity. On API 28 and above it builds a BiometricPrompt from
 * fragment.listener and sends results to BiometricAuthCallback. Below that it fills
 * fragment.viewModel in a fixed order: KeyguardManager, FingerprintManager, AndroidKeyStore AES
 * key, cipher, CryptoObject. It then calls FingerprintManager.authenticate with
 * FingerprintAuthCallback. Both paths keep their CancellationSignal on
 * fragment.cancellationSignal, so other code can stop the scan.
 */
package app.verification

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.view.View
import android.widget.Toast
import app.camera.ApiHelper
import androidx.core.content.ContextCompat
import app.fingerprint.FingerprintAuthCallback
import com.quavavia.bnbwallet.registrationmvvm.term_condition.TermsAndCondition_Activity
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

/**
 * Handles click events related to authentication actions
 * such as Biometric Login (mode 0) and Terms & Conditions (any other mode).
 */
class LoginClickListener(
    val fragment: OtpVerificationFragment,
    val mode: Int
) : View.OnClickListener {

    /**
     * The branch depends only on the mode given at construction, so each button needs its own
     * listener instance.
     */
    override fun onClick(v: View) {

        when (mode) {

            /**
             * Handles Biometric Login button click
             */
            0 -> {
                // Check if biometric login is enabled
                val isBiometricEnabled = fragment.session.get(
                    "BiomatricEnable",
                    Boolean::class.java,
                    false
                )

                // The flag is read with a default of false, so a missing entry leads to the "not
                // enable" toast at the end of this branch.
                if (isBiometricEnabled!!) {

                    /**
                     * Biometric prompt authentication on API 28 and above
                     */
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // The prompt stays null when fragment.listener is null, and then the check
                        // below skips authentication without any message.
                        var prompt: BiometricPrompt? = null
                        // fragment.listener serves as the Context for the builder, and its
                        // mainExecutor runs the Cancel button callback on the main thread.
                        val context = fragment.listener

                        if (context != null) {
                            // Build the BiometricPrompt
                            prompt = BiometricPrompt.Builder(context)
                                .setTitle("Biometric Login")
                                .setDescription("Log in with your fingerprint")
                                .setNegativeButton("Cancel", context.mainExecutor, LoginCancelClickListener(fragment))
                                .build()
                        }

                        // Validate context and prompt before proceeding
                        val promptContext = fragment.listener
                        // The listener is read again here, and authentication only starts when
                        // both it and the built prompt are non-null.
                        if (promptContext != null && prompt != null) {

                            // CancellationSignal to allow cancelling the biometric prompt
                            fragment.cancellationSignal = CancellationSignal().apply {
                                // LoginCancelSignalListener runs whenever cancel() is called on
                                // the signal stored in fragment.cancellationSignal.
                                setOnCancelListener(LoginCancelSignalListener(fragment))
                            }

                            // Start biometric authentication
                            prompt.authenticate(
                                fragment.cancellationSignal!!,
                                promptContext.mainExecutor,
                                BiometricAuthCallback(fragment)
                            )
                        }
                    }

                    /**
                     * Fingerprint authentication on API 23 to 27
                     */
                    else {
                        // All legacy-path state is stored on the view model, because
                        // FingerprintAuthCallback receives the view model rather than the
                        // fragment.
                        val viewModel = fragment.viewModel
                        // This else covers every SDK below P, but the work is guarded for M and
                        // above; on older devices the click does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Initialize FingerprintManager for older Android versions
                            viewModel.keyguardManager =
                                viewModel.fragment.requireActivity().getApplicationContext().getSystemService(
                                    Context.KEYGUARD_SERVICE
                                ) as KeyguardManager

                            // Both system services come from the application context, so they do
                            // not hold a reference to the activity.
                            viewModel.fingerprintManager =
                                viewModel.fragment.requireActivity().getApplicationContext()
                                    .getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager

                            // Require a secure lock screen and the fingerprint permission
                            if (!viewModel.keyguardManager!!.isKeyguardSecure || ContextCompat.checkSelfPermission(
                                    viewModel.fragment.requireActivity().getApplicationContext(),
                                    Manifest.permission.USE_FINGERPRINT
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                // When the lock screen is not secure or USE_FINGERPRINT is not
                                // granted, the method returns without any toast.
                                return
                            }

                            // Check if fingerprint is enrolled
                            if (!viewModel.fingerprintManager!!.hasEnrolledFingerprints()) {
                                // A device with no enrolled fingerprints also returns here without
                                // any message.
                                return
                            }

                            // Generate Key to use biometric
                            try {
                                // The AndroidKeyStore provider keeps keys in system storage, so
                                // the key created below is reachable again only by its alias,
                                // viewModel.keyName.
                                viewModel.keyStore = KeyStore.getInstance("AndroidKeyStore")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            try {
                                // The key generator must come from the same AndroidKeyStore
                                // provider, so the generated key lands in the store opened above;
                                // a missing algorithm or provider is rethrown unchecked.
                                viewModel.keyGenerator = KeyGenerator.getInstance(
                                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
                                )
                            } catch (e: NoSuchAlgorithmException) {
                                throw RuntimeException("Failed to get KeyGenerator instance", e)
                            } catch (e: NoSuchProviderException) {
                                throw RuntimeException("Failed to get KeyGenerator instance", e)
                            }

                            try {
                                // A KeyStore must be loaded before use, and load(null) is the form
                                // AndroidKeyStore accepts.
                                viewModel.keyStore?.load(null)
                                if (viewModel.keyGenerator != null) {
                                    // The key spec allows encrypt and decrypt with CBC. The
                                    // builder is passed through ApiHelper.configureKeyGenBuilder,
                                    // and the returned builder then gets PKCS7 padding before
                                    // build().
                                    viewModel.keyGenerator!!.init(
                                        ApiHelper.configureKeyGenBuilder(
                                            KeyGenParameterSpec.Builder(
                                                viewModel.keyName,
                                                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                                            )
                                                .setBlockModes(
                                                    KeyProperties.BLOCK_MODE_CBC
                                                )
                                        ).setEncryptionPaddings(
                                            KeyProperties.ENCRYPTION_PADDING_PKCS7
                                        )
                                            .build()
                                    )
                                }
                                // A key is generated under keyName on every click that reaches
                                // this point.
                                viewModel.keyGenerator?.generateKey()
                            } catch (e: NoSuchAlgorithmException) {
                                throw RuntimeException(e)
                            } catch (e: InvalidAlgorithmParameterException) {
                                throw RuntimeException(e)
                            } catch (e: CertificateException) {
                                throw RuntimeException(e)
                            } catch (e: IOException) {
                                throw RuntimeException(e)
                            }

                            // Prepare Fingerprint Cipher Object
                            try {
                                // The transformation resolves to "AES/CBC/PKCS7Padding". It must
                                // match the key's block mode and padding, or cipher.init below
                                // throws InvalidKeyException.
                                viewModel.cipher = Cipher.getInstance(
                                    KeyProperties.KEY_ALGORITHM_AES + "/" +
                                            KeyProperties.BLOCK_MODE_CBC + "/" +
                                            KeyProperties.ENCRYPTION_PADDING_PKCS7
                                )
                            } catch (e: NoSuchAlgorithmException) {
                                throw RuntimeException("Failed to get Cipher", e)
                            } catch (e: NoSuchPaddingException) {
                                throw RuntimeException("Failed to get Cipher", e)
                            }

                            try {
                                viewModel.keyStore?.load(null)
                                // The store is reloaded, and the key just generated is fetched by
                                // the same alias.
                                val key = viewModel.keyStore?.getKey(
                                    viewModel.keyName, null
                                ) as SecretKey
                                if (viewModel.cipher != null) {
                                    // ENCRYPT_MODE is initialized without an IV, so the provider
                                    // supplies one.
                                    viewModel.cipher!!.init(Cipher.ENCRYPT_MODE, key)
                                }
                            } catch (e: KeyPermanentlyInvalidatedException) {
                                // The key has been invalidated, so the cipher cannot be initialized.
                                return
                            } catch (e: KeyStoreException) {
                                // Every cipher setup failure except an invalidated key is rethrown
                                // as a RuntimeException, which ends the click handler with an
                                // exception.
                                throw RuntimeException("Failed to init Cipher", e)
                            } catch (e: CertificateException) {
                                throw RuntimeException("Failed to init Cipher", e)
                            } catch (e: UnrecoverableKeyException) {
                                throw RuntimeException("Failed to init Cipher", e)
                            } catch (e: IOException) {
                                throw RuntimeException("Failed to init Cipher", e)
                            } catch (e: NoSuchAlgorithmException) {
                                throw RuntimeException("Failed to init Cipher", e)
                            } catch (e: InvalidKeyException) {
                                throw RuntimeException("Failed to init Cipher", e)
                            }

                            if (viewModel.cipher != null) {
                                // Wrapping the initialized cipher ties the fingerprint scan to the
                                // key, so the callback receives a cipher that is usable only after
                                // a successful scan.
                                viewModel.cryptoObject = FingerprintManager.CryptoObject(viewModel.cipher!!)
                            }

                            if (viewModel.fingerprintManager != null && viewModel.cryptoObject != null) {
                                // As in the API 28 path, this signal is kept on the fragment.
                                val cancellationSignal = CancellationSignal()
                                // The signal is stored on the fragment before the permission
                                // re-check, so it is replaced even when that check returns.
                                fragment.cancellationSignal = cancellationSignal
                                // The permission is checked again right before authenticate(), and
                                // a missing permission returns without any message.
                                if (ContextCompat.checkSelfPermission(
                                        viewModel.fragment.requireActivity().getApplicationContext(),
                                        Manifest.permission.USE_FINGERPRINT
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    return
                                }

                                // The call passes flags 0 and a null handler, and results go to
                                // FingerprintAuthCallback, which holds the same view model.
                                viewModel.fingerprintManager!!.authenticate(
                                    viewModel.cryptoObject!!,
                                    cancellationSignal,
                                    0,
                                    FingerprintAuthCallback(viewModel),
                                    null
                                )
                            }
                        }
                    }
                } else {
                    // Biometric login is not enabled
                    Toast.makeText(
                        fragment.requireActivity().getApplicationContext(),
                        "Biometric Login is not enable",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            /**
             * Handles Terms & Conditions button click
             */
            else -> {
                // Open Terms & Conditions screen
                fragment.requireActivity().startActivity(
                    Intent(
                        fragment.requireActivity().getApplicationContext(),
                        TermsAndCondition_Activity::class.java
                    )
                )
            }
        }

    }
}

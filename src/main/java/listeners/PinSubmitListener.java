/*
 * Turns a tap on the PIN pad's submit into one cardless-cash request, which it hands to the pad's
 * view model. The key, IV, wallet, account and amount box are fixed when the listener is built.
 * The PIN, contact number and session are read from the pad at each tap, so the pad must have them
 * set before submit is pressed.
 */
package listeners;

import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;

import app.common.AesCipher;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.cardlesscash.model.Model_Cardless;
import com.quavavia.bnbwallet.cardlesscash.view.KeybordPinpad;
import com.quavavia.bnbwallet.utilities.Util;

import kotlin.jvm.internal.Ref;

/**
 * Submit of the cardless PIN pad: sends CARDLESSREQUEST for the chosen amount with the PIN
 * AES-encrypted under the key and IV the server handed out. Offline it only shows a toast.
 */
public final class PinSubmitListener implements View.OnClickListener {
    public final KeybordPinpad pinpad;
    public final String encryptionKey;
    public final String iv;
    public final String walletId;
    public final String accountNumber;
    /**
     * This is a mutable box, not a plain string, because the amount is read from element at tap
     * time; a value set after this listener was built is the one sent.
     */
    public final Ref.ObjectRef<String> amount;

    public PinSubmitListener(KeybordPinpad pinpad, String encryptionKey, String iv, String walletId, String accountNumber, Ref.ObjectRef<String> amount) {
        this.pinpad = pinpad;
        this.encryptionKey = encryptionKey;
        this.iv = iv;
        this.walletId = walletId;
        this.accountNumber = accountNumber;
        this.amount = amount;
    }

    @Override
    public void onClick(View v) {
        // The network check comes first, so when offline no PIN is encrypted and no request is
        // built.
        if (!Util.Helper.INSTANCE.isNetworkAvailable(pinpad)) {
            Toast.makeText(pinpad, pinpad.getString(R.string.PLEASE_CHECK_INTERNET_CONNECTION), Toast.LENGTH_SHORT).show();
            return;
        }
        String encryptedPin = AesCipher.encryptAesHex(pinpad.pin.getBytes(StandardCharsets.UTF_8),
                encryptionKey.getBytes(StandardCharsets.UTF_8), iv);
        // A new reference code is generated on every tap, so two taps send two requests with
        // different codes. A missing customer name is sent as an empty string.
        Model_Cardless.CardlessRequest request = new Model_Cardless.CardlessRequest(
                Settings.Secure.getString(pinpad.getContentResolver(), Settings.Secure.ANDROID_ID),
                pinpad.contactNumber, walletId, accountNumber, amount.element, encryptedPin,
                Util.Helper.INSTANCE.generateReferenceCode(),
                pinpad.session.get("customer_name", String.class, ""));
        pinpad.cardlessViewModel.cardlessTrn(request);
    }
}

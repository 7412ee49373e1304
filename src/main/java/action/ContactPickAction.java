package action;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;

import app.common.AesCipher;

import com.quavavia.bnbwallet.requestParams.RequestBodies;
import com.quavavia.bnbwallet.sendmoney.view.SettingsFormBinding;
import com.quavavia.bnbwallet.sendmoney.view.SendWalletAmount;
import com.quavavia.bnbwallet.utilities.Util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The send button of the wallet-to-wallet screen (despite its name, it sends the transfer). The
 * checks run in the order the bank-account screen uses: a valid amount, an 8-digit mobile number,
 * an amount of at least 1, and a verified account holder; the first that fails shows its message.
 * Then WALLET_TO_WALLET_TRANSFER is sent with the PIN AES-encrypted; the result arrives on the view
 * model's transferResult.
 */
public final class ContactPickAction implements Function1<View, Unit> {
    public final SendWalletAmount activity;

    public ContactPickAction(SendWalletAmount activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        SendWalletAmount act = this.activity;
        SettingsFormBinding binding = act.binding;
        if (!Util.Helper.INSTANCE.isValidAmount(binding.amountInput)) {
            Toast.makeText(act, "Please Enter valid amount", Toast.LENGTH_SHORT).show();
            binding.amountInput.getText().clear();
            if (binding.pinView.getText() != null) {
                binding.pinView.getText().clear();
            }
            binding.amountInput.requestFocus();
            return Unit.INSTANCE;
        }
        String number = binding.numberInput.getText().toString().trim();
        String amount = binding.amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            binding.numberInput.setError("Enter Mobile Number");
            binding.numberInput.requestFocus();
        } else if (number.length() != 8) {
            binding.numberInput.setError("Invalid Mobile Number");
            binding.numberInput.requestFocus();
        } else if (TextUtils.isEmpty(amount)) {
            binding.amountInput.setError("Enter Amount");
        } else if (Double.parseDouble(amount) < 1.0d) {
            binding.amountInput.setError("Enter Valid Amount");
        } else if (!Boolean.TRUE.equals(act.beneficiaryNameShown)) {
            binding.numberInput.setError("Mobile Number is not Verified, kindly Re-Enter and Verify it");
            binding.numberInput.requestFocus();
        } else {
            try {
                String pin = String.valueOf(binding.pinView.getText());
                String encryptedPin = AesCipher.encryptAesHex(pin.getBytes(StandardCharsets.UTF_8),
                        act.encryptionKey.getBytes(StandardCharsets.UTF_8), act.ivKey);
                RequestBodies.WalletTransferBody body = new RequestBodies.WalletTransferBody(act.deviceId,
                        act.contactNumber, act.walletId, act.accountNumber, amount, encryptedPin,
                        act.customerEmail, number, binding.nameText.getText().toString(),
                        Util.Helper.INSTANCE.generateReferenceCode(), act.customerName,
                        binding.remarkInput.getText().toString());
                act.walletTransferViewModel.transferToWallet(body);
            } catch (Exception e) {
                // A failure while building the request is only logged, as on the bank-account
                // screen.
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}

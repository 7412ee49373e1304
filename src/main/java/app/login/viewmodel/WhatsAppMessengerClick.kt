package app.login.viewmodel

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity

/**
 * "WhatsApp Messenger" in the choose-an-app dialog: opens a chat with the support number in the
 * consumer WhatsApp app; a toast if it is not installed.
 */
class WhatsAppMessengerClick(private val activity: RegistrationActivity, private val phone: String) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$phone"))
            intent.setPackage("com.whatsapp")
            activity.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(activity, "WhatsApp not installed on your device", Toast.LENGTH_SHORT).show()
        }
    }
}

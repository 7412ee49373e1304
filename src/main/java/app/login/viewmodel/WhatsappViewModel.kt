package app.login.viewmodel

import androidx.lifecycle.ViewModel
import com.quavavia.bnbwallet.registrationmvvm.login.model.repository.Whatsapp_number_repository

/**
 * Holds the repository that fetches the support WhatsApp number for the registration host.
 */
class WhatsappViewModel : ViewModel() {
    val repository = Whatsapp_number_repository()
}

/*
 * Gives ViewModelProvider an FAQ_ViewModel built around the FAQ activity held by the factory,
 * making a new one on each create call.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavavia.bnbwallet.registrationmvvm.faq.view.FrequantlyAskedQutions
import com.quavavia.bnbwallet.registrationmvvm.faq.viewmodel.FAQ_ViewModel

/**
 * Builds the FAQ screen's FAQ_ViewModel.
 */
class FAQViewModelFactory(private val activity: FrequantlyAskedQutions) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FAQ_ViewModel::class.java)) {
            // The unchecked cast holds because the class test above passed, so T is FAQ_ViewModel
            // or a supertype.
            return FAQ_ViewModel(activity) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

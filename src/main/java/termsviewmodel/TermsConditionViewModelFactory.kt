/*
 * Gives the ViewModelProvider a TermsConditionViewModel built with the terms activity passed in,
 * so the view model holds that activity. A request for any other class throws
 * IllegalArgumentException.
 */
package termsviewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavavia.bnbwallet.registrationmvvm.term_condition.TermsAndCondition_Activity
import terms.viewmodel.TermsConditionViewModel

/**
 * Builds the terms screen's TermsConditionViewModel.
 */
class TermsConditionViewModelFactory(private val activity: TermsAndCondition_Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TermsConditionViewModel::class.java)) {
            return TermsConditionViewModel(activity) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

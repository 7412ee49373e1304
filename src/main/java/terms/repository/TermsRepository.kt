package terms.repository

import androidx.lifecycle.MutableLiveData
import com.quavavia.bnbwallet.registrationmvvm.term_condition.model.Terms_Main_Response_Model
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the terms-and-conditions reply for the terms screen.
 */
class TermsRepository {
    val termsResult = MutableLiveData<Terms_Main_Response_Model>()

    /**
     * Puts the TERMCONDITION reply's body into termsResult; a failed call, a reply with no fields.
     */
    inner class ApiCallback : Callback<Terms_Main_Response_Model> {
        override fun onResponse(call: Call<Terms_Main_Response_Model>, response: Response<Terms_Main_Response_Model>) {
            termsResult.value = response.body()
        }

        override fun onFailure(call: Call<Terms_Main_Response_Model>, t: Throwable) {
            t.printStackTrace()
            termsResult.value = Terms_Main_Response_Model()
        }
    }
}

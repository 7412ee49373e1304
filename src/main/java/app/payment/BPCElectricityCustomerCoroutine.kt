/*
 * Builds the BPC outstanding-bill request for the current customer and starts it in the
 * background. Customer details come from session values, the meter number comes from the activity,
 * and the sequence is a freshly generated reference code. When the network check fails it only
 * shows a toast. Otherwise it hands the payload to BPCOutstandingCoroutine, which enqueues the
 * call with an ApiCallback tagged 17 that delivers into repo.
 */
package app.payment

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.viewmodel2.BPCOutstandingCoroutine
import com.google.gson.Gson
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_Outstanding_Request_Model
import com.quavavia.bnbwallet.biller.bpc_electricity.view.BPC_Electricity
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun BPCElectricityCustomerCoroutine(customerClass:BPC_Electricity){
    val androidId =Util.Helper.getAndroidId(customerClass.contentResolver)
    // Each session lookup passes an empty string as its default.
    val accontNumber=customerClass.session.getValue("contact_number",String::class.java,"")
    val reference=customerClass.session.getValue("accountNUmber",String::class.java,"")
    val walletID=customerClass.session.getValue("walletID",String::class.java,"")
    val customerName=customerClass.session.getValue("customer_name",String::class.java,"")
    val meterNumber=customerClass.meterNumber
    val customerEmailID=customerClass.session.getValue("cust_mailid",String::class.java,"")
    // A new sequence is generated on every call.
    val sequence=Util.Helper.generateReferenceCode()
    val payload = BPC_Outstanding_Request_Model(androidId,accontNumber,reference,walletID,customerName,meterNumber,customerEmailID,sequence)
    val json= Gson()
    val requestObj=json.toJson(payload)
    val viewmodel = customerClass.Bpcelectricviewmodel
    val contextt = customerClass.applicationContext
    val Hasntnet=Util.Helper.isNetworkAvailable(contextt)
    // Despite its name, Hasntnet is true when a network is available. The offline branch makes no
    // request and has no retry.
    if(!Hasntnet){
        val applicationContext1 = customerClass.applicationContext
        Toast.makeText(applicationContext1,customerClass.getString(R.string.no_internet_connection),
            Toast.LENGTH_SHORT).show()
    }else{
        val viewModel=viewmodel
        // The launch runs on the view model's scope with the IO dispatcher. Because enqueue
        // returns at once, the coroutine only covers starting the call.
        viewModel.viewModelScope.launch (Dispatchers.IO){
            viewModel.BPCOutstandingCoroutine(payload)
        }
    }
}

package app.clicks

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import biller.FetchLeasedLineOutstandingTask
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_LeasedLine_Request_Model
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Leasedlind
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun fetchOutstandingLeasedLine(leasedLine: Tashi_Leasedlind,request: Tashi_Outstanding_LeasedLine_Request_Model){
    val viewModel = leasedLine.leasedLineViewModel
    if (Util.Helper.isNetworkAvailable(leasedLine.applicationContext)){
        // Runs on the IO dispatcher inside viewModelScope, keeping the request off the main thread
        // and cancelling it when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { FetchLeasedLineOutstandingTask(viewModel,request).run() }
    }else{
        // When offline, no request is launched; the user only sees a short toast.
        val messageString = leasedLine.getString(R.string.no_internet)
        Toast.makeText(leasedLine.applicationContext, messageString, Toast.LENGTH_SHORT).show()
    }
}

/*
 * Opens the AddFund screen for one list row, passing that row's item from the adapter's data list
 * as the Serializable extra remitname.
 */
package app.listener

import android.content.Intent
import android.view.View
import com.quavavia.bnbwallet.loadwallet.view.AddFund
import java.io.Serializable

class AddFundClickListener(private val adapter: AccountListAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = adapter.context
        val intent = Intent(context,  AddFund::class.java)
        intent.putExtra("remitname", adapter.dataArrayList[position] as Serializable)
        context.startActivity(intent)
    }
}

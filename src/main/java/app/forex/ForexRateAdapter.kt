/*
 * Feeds a RecyclerView from a fixed FxRate list: each row inflates item_forex_rate, the holder
 * finds its four text views once, and binding copies the rate at that position into them; an empty
 * list shows no rows.
 */
package app.forex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.registrationmvvm.forexrate.model.FxRate

/**
 * Rows of the forex screen: one currency per row with its buying, selling and TT buying rates.
 */
class ForexRateAdapter(private val rates: List<FxRate>) :
    RecyclerView.Adapter<ForexRateAdapter.RateHolder>() {

    class RateHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout lacking any of these ids fail with a NullPointerException when the
         * holder is made, not later when a row is bound.
         */
        val currency: TextView = view.findViewById<TextView>(R.id.tv_fx_currency)!!
        val buy: TextView = view.findViewById<TextView>(R.id.tv_fx_buy)!!
        val sell: TextView = view.findViewById<TextView>(R.id.tv_fx_sell)!!
        val ttBuy: TextView = view.findViewById<TextView>(R.id.tv_fx_tt_buy)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateHolder =
        RateHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_forex_rate, parent, false))

    override fun onBindViewHolder(holder: RateHolder, position: Int) {
        val rate = rates[position]
        holder.currency.text = rate.CURRENCY
        holder.buy.text = rate.BUY
        holder.sell.text = rate.SELL
        holder.ttBuy.text = rate.TT_BUY
    }

    override fun getItemCount(): Int = rates.size
}

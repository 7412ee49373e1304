package com.quavavia.bnbwallet.loadwallet.view

import android.os.Bundle
import app.clicks.ClickHandler2
import app.common.InactivityTimeoutActivity
import app.ui.binding.AddCardBinding

/**
 * Add card: cards are entered on the card payment page, so this screen only explains that and
 * goes back.
 */
class Add_Card_Activity : InactivityTimeoutActivity() {

    companion object {
        const val NO_VALUE = 0
    }

    lateinit var binding: AddCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backIcon.setOnClickListener(ClickHandler2(13, this))
    }
}

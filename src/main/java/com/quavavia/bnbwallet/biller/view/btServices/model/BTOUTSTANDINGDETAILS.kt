package com.quavavia.bnbwallet.biller.view.btServices.model

import z3.b_2

/**
 * MFS defaults to a fresh instance rather than null when built without arguments.
 */
data class BTOUTSTANDINGDETAILS(

    @b_2("MFS") var MFS: MFS? = MFS(),

    )

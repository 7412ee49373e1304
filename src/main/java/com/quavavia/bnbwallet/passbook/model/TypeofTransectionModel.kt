/*
 * Pairs a transaction type with two number strings, all of them mutable and non-null.
 */
package com.quavavia.bnbwallet.passbook.model

data class TypeofTransectionModel(
    var transectiontype:String,
    var transectionnumber:String,
    var tranrefrancenumber:String
)

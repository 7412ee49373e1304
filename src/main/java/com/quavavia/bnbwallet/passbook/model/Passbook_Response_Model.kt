/*
 * Holds a passbook reply as eight non-null strings, keeping the income and expense totals as text
 * rather than numbers.
 */
package com.quavavia.bnbwallet.passbook.model

data class Passbook_Response_Model(

    var ReferenceNumber:String,
    var DeviceID:String,
    var ResponseCode:String,
    var Ministatement:String,
    var Accountstatement:String,
    var ResponseDesc:String,
    var TotalIncome:String,
    var TotalExpense:String
)

/*
 * Carries one money notification record as a data class whose fields are all nullable strings, so
 * any value may be absent and callers must handle null. Implementing Serializable lets the whole
 * record go through Java serialization as a single object.
 */
package com.quavavia.bnbwallet.notification.model

import java.io.Serializable

/**
 * The amount and Remark fields are var, so they can be changed after construction; because data
 * class equality and hashCode use every constructor property, changing them also changes how the
 * record compares.
 */
data class Notification_Dashboard_Response_Money_Model(
        val REFERENCENUMBER: String?,

        val MOBILENUMBER: String?,
        val BENIFICIARYACC: String?,
        val REMITTERTOKENID: String?,
        val SUCCESS: String?,
        val FAILURE: String?,
        val MESSAGE_ID: String?,
        val ISREMOVED: String?,
        val CREATEDON: String?,
        val CREATEDBY: String?,
        val MODIFIEDON: String?,
        val MODIFIEDBY: String?,
        var amount: String?,
        var Remark: String?,
        val APPROVE_DECLINE: String?,
        val SUCESS_DECLINE_TRANS: String?,
        val BENIFICIARYMOBILENUMBER: String?,
        val validUpto: String?,
        val SUCC_DECL_Resone: String?,
        val REMITTERNAME: String?,
        val ISREMOVED1: String?,
        val BenificiaryName: String?


) : Serializable {
    /**
     * Lists every constructor property in declaration order, like the generated data class form,
     * so a newly added property appears here only if added by hand.
     */
    override fun toString(): String {
        return "Notification_Dashboard_Response_Money_Model(REFERENCENUMBER=$REFERENCENUMBER, MOBILENUMBER=$MOBILENUMBER, BENIFICIARYACC=$BENIFICIARYACC, REMITTERTOKENID=$REMITTERTOKENID, SUCCESS=$SUCCESS, FAILURE=$FAILURE, MESSAGE_ID=$MESSAGE_ID, ISREMOVED=$ISREMOVED, CREATEDON=$CREATEDON, CREATEDBY=$CREATEDBY, MODIFIEDON=$MODIFIEDON, MODIFIEDBY=$MODIFIEDBY, amount=$amount, Remark=$Remark, APPROVE_DECLINE=$APPROVE_DECLINE, SUCESS_DECLINE_TRANS=$SUCESS_DECLINE_TRANS, BENIFICIARYMOBILENUMBER=$BENIFICIARYMOBILENUMBER, validUpto=$validUpto, SUCC_DECL_Resone=$SUCC_DECL_Resone, REMITTERNAME=$REMITTERNAME, ISREMOVED1=$ISREMOVED1, BenificiaryName=$BenificiaryName)"
    }


}

/*
 * Pairs a nullable device ID with a nullable reference number as one request value.
 */
package com.quavavia.bnbwallet.registrationmvvm.mobile.model

data class AlredyReg_REquest (
  val   DeviceID:String?,
  val   ReferenceNumber:String?

)

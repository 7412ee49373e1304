/*
 * Declares callbacks that hand entered text onward: one value, five profile fields, or those five
 * plus a password; @Keep preserves the names under shrinking.
 */
package com.quavavia.bnbwallet.registrationmvvm;

import androidx.annotation.Keep;

@Keep
public interface Communicator {
    void passDataCom(String editTextInput);

    void passFinal_RegistrationScreen_Data(String fullName, String cidNumber, String phoneNumber, String email, String dateOfBirth, String password);

    void passRegistrationScreen_Data(String fullName, String cidNumber, String phoneNumber, String email, String dateOfBirth);
}

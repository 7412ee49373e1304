package result;

import contacts.ContactPickerResultHandler;

/**
 * The contact-number picker (ContactPickerResultHandler) under the name the TashiCell postpaid
 * screen uses.
 */
public final class ImageResultHandler extends ContactPickerResultHandler {
    private ImageResultHandler() {
    }
}

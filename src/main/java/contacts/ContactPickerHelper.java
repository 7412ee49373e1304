package contacts;

/**
 * The contact-number picker (ContactPickerResultHandler) under the name the Samuh screen uses.
 */
public final class ContactPickerHelper extends ContactPickerResultHandler {
    private ContactPickerHelper() {
    }
}

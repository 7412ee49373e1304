package contacts;

/**
 * The contact-number picker (ContactPickerResultHandler) under the name the BT postpaid screen uses.
 */
public final class ContactPicker extends ContactPickerResultHandler {
    private ContactPicker() {
    }
}

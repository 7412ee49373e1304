package androidx.databinding;

/**
 * The getters of the app's instance binding adapters (the data-binding compiler generates this
 * interface in an Android build); the app has none.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Supplies instances of binding adapters; this app uses static adapters only, so it declares none.
 * The data binding runtime AAR leaves this interface to the app.
 */
public interface DataBindingComponent {
}

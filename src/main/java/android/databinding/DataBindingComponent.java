package android.databinding;

/**
 * The component that the data binding compiler would generate: this app declares no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}

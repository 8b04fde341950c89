package androidx.databinding;

/**
 * What the data-binding compiler generates: the component handed to bindings. No binding
 * adapters are used, so it has no members.
 */
public interface DataBindingComponent {
}

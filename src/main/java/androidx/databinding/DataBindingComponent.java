package androidx.databinding;

/**
 * The component type that the data binding runtime passes to every binding (the data binding
 * compiler would write it). The app's binding adapters are static, so it has no members.
 */
public interface DataBindingComponent {
}

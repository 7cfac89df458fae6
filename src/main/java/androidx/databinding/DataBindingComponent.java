package androidx.databinding;

/**
 * The per-app component that data binding generates. Every binding adapter of the app is a static
 * (@JvmStatic) method, so the component has no getters.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The generated component interface. The app declares no instance @BindingAdapter methods, so it
 * has no getters; bindings receive it only to pass it on.
 */
public interface DataBindingComponent {
}

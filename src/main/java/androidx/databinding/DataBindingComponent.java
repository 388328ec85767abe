package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: no binding adapters here, so an empty
 * component (the hand-written bindings in databinding/ take one).
 */
public interface DataBindingComponent {
}

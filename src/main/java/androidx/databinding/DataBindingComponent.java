package androidx.databinding;

/**
 * The app declares no instance binding adapters, so the component has no getters. The binding
 * constructors only name this type.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Holds one getter per class with instance binding adapters. The app's adapters are all static,
 * so it declares none.
 */
public interface DataBindingComponent {
}

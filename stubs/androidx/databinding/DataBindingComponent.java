package androidx.databinding;

/**
 * Stand-in for the data binding runtime's component interface (the runtime is not served by Maven
 * Central): the holder of binding adapters, which this app does not declare.
 */
public interface DataBindingComponent {
}

/*
 * Stand-in for DataBindingComponent of androidx.databinding:databinding-runtime, which no registry
 * here serves. This app has no binding adapters of its own, so the component is always null.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

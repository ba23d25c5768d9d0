package androidx.databinding;

/**
 * The binding component interface that the data binding compiler generates for an app. This app
 * declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}

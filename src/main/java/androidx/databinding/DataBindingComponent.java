package androidx.databinding;

/**
 * The binding component interface that an app build generates. This app's layouts declare no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}

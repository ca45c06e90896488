package androidx.databinding;

/**
 * Generated per app by the data-binding compiler: a getter for each class with instance @BindingAdapter
 * methods. The app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}

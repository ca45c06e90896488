/*
 * Holds typed references to the views of the dialog_down_load_layout resource, plus three bindable
 * values: a click handler, a file title string and a size string. The static inflate and bind
 * factories create an instance through ViewDataBinding, either from a fresh inflation or from a
 * view already inflated from this layout. The abstract setters leave it to
 * DialogDownLoadLayoutBindingImpl to store each value, mark it dirty and schedule a rebind. The
 * getters only read the protected fields back. Views are fixed at construction, while the bindable
 * values may change at any time and may be null.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.DownLoadBottomDialogFragment;

public abstract class DialogDownLoadLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView fileImage;

    @NonNull
    public final AppCompatImageView imageDelete;

    @NonNull
    public final ConstraintLayout llDetail;

    @NonNull
    public final TextView tvDownLoad;

    @NonNull
    public final TextView tvLoad;

    /**
     * The dialog fragment that receives clicks from the layout; the click callbacks read it at
     * click time and skip the call while it is null.
     */
    @Bindable
    protected DownLoadBottomDialogFragment mMyClick;

    @Bindable
    protected String mFileTitle;

    @Bindable
    protected String mSize;

    /**
     * View references arrive already looked up by the subclass, so each public field is final and
     * non-null from here on; _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected DialogDownLoadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView fileImage, AppCompatImageView imageDelete, ConstraintLayout llDetail,
        TextView tvDownLoad, TextView tvLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileImage = fileImage;
        this.imageDelete = imageDelete;
        this.llDetail = llDetail;
        this.tvDownLoad = tvDownLoad;
        this.tvLoad = tvLoad;
    }

    /**
     * An implementation must write mMyClick, because getMyClick returns that field directly rather
     * than asking the subclass.
     */
    public abstract void setMyClick(@Nullable DownLoadBottomDialogFragment myClick);

    @Nullable
    public DownLoadBottomDialogFragment getMyClick() {
        return mMyClick;
    }

    public abstract void setFileTitle(@Nullable String fileTitle);

    @Nullable
    public String getFileTitle() {
        return mFileTitle;
    }

    public abstract void setSize(@Nullable String size);

    @Nullable
    public String getSize() {
        return mSize;
    }

    @NonNull
    public static DialogDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that supplies DataBindingUtil's default component and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_down_load_layout; as with LayoutInflater, attachToRoot false
        // uses root only for layout parameters and leaves the view unattached.
        return ViewDataBinding.<DialogDownLoadLayoutBinding>inflateInternal(inflater, R.layout.dialog_down_load_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must add it to a hierarchy itself.
        return ViewDataBinding.<DialogDownLoadLayoutBinding>inflateInternal(inflater, R.layout.dialog_down_load_layout, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static DialogDownLoadLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDownLoadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding type; a view from another
        // layout would not yield a DialogDownLoadLayoutBinding.
        return (DialogDownLoadLayoutBinding)bind(component, view, R.layout.dialog_down_load_layout);
    }
}

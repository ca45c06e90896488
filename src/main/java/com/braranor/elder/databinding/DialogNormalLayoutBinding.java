/*
 * Holds typed references to the dialog_normal_layout views: a title, a content text and two action
 * texts. It also holds three bindable values: a click handler, a title string and a nullable
 * Boolean flag. The static inflate and bind factories build or attach an instance through
 * ViewDataBinding. The abstract setters are implemented by DialogNormalLayoutBindingImpl, which
 * stores the value and schedules a rebind, while the getters read the protected fields directly.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.NormalDialogFragment;

public abstract class DialogNormalLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogTvContent;

    @NonNull
    public final TextView dialogTvTitle;

    @NonNull
    public final TextView tvDismiss;

    @NonNull
    public final TextView tvSure;

    /**
     * Receives clicks from the dismiss and confirm texts; a null value makes those clicks do
     * nothing.
     */
    @Bindable
    protected NormalDialogFragment mMyClick;

    @Bindable
    protected String mTvTitle;

    /**
     * Boxed so it can be null; the binding pass unboxes null as false, which hides the content
     * text.
     */
    @Bindable
    protected Boolean mIsShow;

    /**
     * Views are passed in already mapped, so the public fields are final and non-null after this
     * call.
     */
    protected DialogNormalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dialogTvContent, TextView dialogTvTitle, TextView tvDismiss, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTvContent = dialogTvContent;
        this.dialogTvTitle = dialogTvTitle;
        this.tvDismiss = tvDismiss;
        this.tvSure = tvSure;
    }

    public abstract void setMyClick(@Nullable NormalDialogFragment myClick);

    @Nullable
    public NormalDialogFragment getMyClick() {
        return mMyClick;
    }

    /**
     * Implementations must write mTvTitle, since getTvTitle reads that field rather than the view.
     */
    public abstract void setTvTitle(@Nullable String tvTitle);

    @Nullable
    public String getTvTitle() {
        return mTvTitle;
    }

    public abstract void setIsShow(@Nullable Boolean isShow);

    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    @NonNull
    public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNormalLayoutBinding>inflateInternal(inflater, R.layout.dialog_normal_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent with attachToRoot false returns a detached root view that the caller must
        // place itself.
        return ViewDataBinding.<DialogNormalLayoutBinding>inflateInternal(inflater, R.layout.dialog_normal_layout, null, false, component);
    }
    public static DialogNormalLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNormalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from dialog_normal_layout; the cast depends on that
        // layout id resolving to this binding type.
        return (DialogNormalLayoutBinding)bind(component, view, R.layout.dialog_normal_layout);
    }
}

/*
 * Holds typed references to the dialog_sign_in_layout views: a delete image, a container, and
 * three text views for a value, a title and a sign-in action. It also holds three bindable values:
 * a click handler and two strings. The static inflate and bind factories create or attach an
 * instance through ViewDataBinding, using DataBindingUtil's default component unless one is given.
 * A concrete subclass supplies the abstract setters. The getters only return the protected fields,
 * so a setter must update those fields for the getters to reflect it.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.SignInDialogFragment;

public abstract class DialogSignInLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageDelete;

    @NonNull
    public final LinearLayoutCompat llGetGold;

    @NonNull
    public final AppCompatTextView tvGoldValue;

    @NonNull
    public final AppCompatTextView tvSeeVideoTitle;

    @NonNull
    public final AppCompatTextView tvSignIn;

    /**
     * The sign-in dialog fragment that the layout's click bindings are meant to call; it may be
     * null.
     */
    @Bindable
    protected SignInDialogFragment mMyClick;

    /**
     * Nullable title string for the layout, readable through getDialogTitle.
     */
    @Bindable
    protected String mDialogTitle;

    /**
     * Nullable value string for the layout, readable through getDialogValue.
     */
    @Bindable
    protected String mDialogValue;

    /**
     * The subclass passes views already looked up from the inflated layout, so each public field
     * is final and non-null once this returns.
     */
    protected DialogSignInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageDelete, LinearLayoutCompat llGetGold,
        AppCompatTextView tvGoldValue, AppCompatTextView tvSeeVideoTitle, AppCompatTextView tvSignIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDelete = imageDelete;
        this.llGetGold = llGetGold;
        this.tvGoldValue = tvGoldValue;
        this.tvSeeVideoTitle = tvSeeVideoTitle;
        this.tvSignIn = tvSignIn;
    }

    /**
     * Implementations must store the handler in mMyClick, which getMyClick returns directly.
     */
    public abstract void setMyClick(@Nullable SignInDialogFragment myClick);

    @Nullable
    public SignInDialogFragment getMyClick() {
        return mMyClick;
    }

    /**
     * Implementations must store the string in mDialogTitle for getDialogTitle to see it.
     */
    public abstract void setDialogTitle(@Nullable String dialogTitle);

    @Nullable
    public String getDialogTitle() {
        return mDialogTitle;
    }

    /**
     * Implementations must store the string in mDialogValue for getDialogValue to see it.
     */
    public abstract void setDialogValue(@Nullable String dialogValue);

    @Nullable
    public String getDialogValue() {
        return mDialogValue;
    }

    @NonNull
    public static DialogSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_sign_in_layout; with attachToRoot false the root only supplies
        // layout parameters and the returned view stays detached.
        return ViewDataBinding.<DialogSignInLayoutBinding>inflateInternal(inflater, R.layout.dialog_sign_in_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false, so the caller is responsible for adding the returned root view to
        // a hierarchy.
        return ViewDataBinding.<DialogSignInLayoutBinding>inflateInternal(inflater, R.layout.dialog_sign_in_layout, null, false, component);
    }
    public static DialogSignInLayoutBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSignInLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the layout id resolves to a DialogSignInLayoutBinding, so the
        // view must come from dialog_sign_in_layout.
        return (DialogSignInLayoutBinding)bind(component, view, R.layout.dialog_sign_in_layout);
    }
}

/*
 * Declares the binding type for the dialog_wx_share layout. It holds final references to five of
 * its views and the bindable WXShareDialog click handler, and it leaves setMyClick to a concrete
 * subclass. The static inflate and bind methods supply the layout id and, where none is given, the
 * default binding component, then delegate to ViewDataBinding, which builds the concrete instance.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.share.WXShareDialog;

public abstract class DialogWxShareBinding extends ViewDataBinding {
    @NonNull
    public final View divider3;
    @NonNull
    public final TextView shareDialogCancel;
    @NonNull
    public final TextView shareDialogTitle;
    @NonNull
    public final TextView shareDialogWechat;
    @NonNull
    public final TextView shareDialogWechatCicle;

    /**
     * Written by the subclass's setMyClick and returned unchanged by getMyClick; it is null until
     * a handler is set.
     */
    @Bindable
    protected WXShareDialog mMyClick;

    /**
     * The subclass passes views in the order listed here, taken from its own bindings array, so
     * the parameter order and the view slots must stay in step.
     */
    protected DialogWxShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider3
        , TextView shareDialogCancel
        , TextView shareDialogTitle
        , TextView shareDialogWechat
        , TextView shareDialogWechatCicle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider3 = divider3;
        this.shareDialogCancel = shareDialogCancel;
        this.shareDialogTitle = shareDialogTitle;
        this.shareDialogWechat = shareDialogWechat;
        this.shareDialogWechatCicle = shareDialogWechatCicle;
    }
    public abstract void setMyClick(@Nullable WXShareDialog myClick);
    @Nullable
    public WXShareDialog getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; root may be null.
        return ViewDataBinding.<DialogWxShareBinding>inflateInternal(inflater, R.layout.dialog_wx_share, root, attachToRoot, component);
    }
    @NonNull
    public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<DialogWxShareBinding>inflateInternal(inflater, R.layout.dialog_wx_share, null, false, component);
    }
    public static DialogWxShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWxShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from dialog_wx_share, and casts the result to
        // this type.
        return (DialogWxShareBinding)bind(component, view, R.layout.dialog_wx_share);
    }
}

/*
 * Declares the binding type for exchange_dialog_layout. It holds final references to its two
 * constraint layouts, the delete image and nine text views, plus two bindable variables: an
 * ExchangeDialogFragment click handler and an ExchangeGoldViewModel. A concrete subclass
 * implements both setters and decides which view updates each variable triggers. The static
 * inflate and bind methods supply the layout id and, where none is given, the default binding
 * component, then delegate to ViewDataBinding to create that subclass.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.ExchangeDialogFragment;
import com.braranor.elder.ui.main.fragment.makemoney.vm.ExchangeGoldViewModel;

public abstract class ExchangeDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutOne;
    @NonNull
    public final ConstraintLayout constraintLayoutTwo;
    @NonNull
    public final AppCompatImageView imageDelete;
    @NonNull
    public final AppCompatTextView tvCashOutMoney;
    @NonNull
    public final AppCompatTextView tvExampleMoneyOne;
    @NonNull
    public final AppCompatTextView tvExampleMoneyTwo;
    @NonNull
    public final AppCompatTextView tvExchange;
    @NonNull
    public final AppCompatTextView tvGold;
    @NonNull
    public final AppCompatTextView tvGoldValue;
    @NonNull
    public final AppCompatTextView tvMyMoney;
    @NonNull
    public final AppCompatTextView tvMyMoneyValue;
    @NonNull
    public final AppCompatTextView tvPoint;

    /**
     * Set through the abstract setMyClick and read back by getMyClick; null until a handler is
     * assigned.
     */
    @Bindable
    protected ExchangeDialogFragment mMyClick;
    /**
     * Set through the abstract setViewModel and read by getViewModel; null until a view model is
     * assigned.
     */
    @Bindable
    protected ExchangeGoldViewModel mViewModel;

    /**
     * A subclass must pass the twelve views in exactly this order from its bindings array, because
     * each argument goes straight into the matching final field.
     */
    protected ExchangeDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayoutOne
        , ConstraintLayout constraintLayoutTwo
        , AppCompatImageView imageDelete
        , AppCompatTextView tvCashOutMoney
        , AppCompatTextView tvExampleMoneyOne
        , AppCompatTextView tvExampleMoneyTwo
        , AppCompatTextView tvExchange
        , AppCompatTextView tvGold
        , AppCompatTextView tvGoldValue
        , AppCompatTextView tvMyMoney
        , AppCompatTextView tvMyMoneyValue
        , AppCompatTextView tvPoint
    ) {
        // The parent class records the component, the root view and how many observable fields the
        // subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutOne = constraintLayoutOne;
        this.constraintLayoutTwo = constraintLayoutTwo;
        this.imageDelete = imageDelete;
        this.tvCashOutMoney = tvCashOutMoney;
        this.tvExampleMoneyOne = tvExampleMoneyOne;
        this.tvExampleMoneyTwo = tvExampleMoneyTwo;
        this.tvExchange = tvExchange;
        this.tvGold = tvGold;
        this.tvGoldValue = tvGoldValue;
        this.tvMyMoney = tvMyMoney;
        this.tvMyMoneyValue = tvMyMoneyValue;
        this.tvPoint = tvPoint;
    }
    /**
     * Abstract so the concrete binding can mark its handler as changed and schedule a rebind.
     */
    public abstract void setMyClick(@Nullable ExchangeDialogFragment myClick);
    @Nullable
    public ExchangeDialogFragment getMyClick() {
        return mMyClick;
    }

    /**
     * Abstract for the same reason as setMyClick.
     */
    public abstract void setViewModel(@Nullable ExchangeGoldViewModel viewModel);
    @Nullable
    public ExchangeGoldViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ExchangeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller does not give one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExchangeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new root is added to root; root may be null when only
        // layout parameters are wanted.
        return ViewDataBinding.<ExchangeDialogLayoutBinding>inflateInternal(inflater, R.layout.exchange_dialog_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ExchangeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExchangeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return ViewDataBinding.<ExchangeDialogLayoutBinding>inflateInternal(inflater, R.layout.exchange_dialog_layout, null, false, component);
    }
    public static ExchangeDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExchangeDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from exchange_dialog_layout and casts the result to this
        // type.
        return (ExchangeDialogLayoutBinding)bind(component, view, R.layout.exchange_dialog_layout);
    }
}

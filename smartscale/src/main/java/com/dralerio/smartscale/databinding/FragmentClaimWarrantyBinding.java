/*
 * Holds the views of the fragment_claim_warranty layout and creates instances through inflate and
 * bind factories that pass that layout id to ViewDataBinding. The fields are five EditText inputs,
 * a submit Button, a back ImageView and three TextViews, all final and set once in the protected
 * constructor. The short overloads use DataBindingUtil.getDefaultComponent(); the deprecated ones
 * take the component explicitly.
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;

public abstract class FragmentClaimWarrantyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView dateTextView;

  /**
   * The EditText fields are plain references; this class keeps no values of its own, so reading or
   * checking their text is up to whoever holds the binding.
   */
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView fileTextView;

  @NonNull
  public final EditText macAddressEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText orderIdEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Arguments follow field declaration order. With five EditText parameters of the same type, a
   * subclass that swaps two would still compile but bind the wrong inputs.
   */
  protected FragmentClaimWarrantyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, TextView dateTextView, EditText emailEditText,
      TextView fileTextView, EditText macAddressEditText, EditText nameEditText,
      EditText orderIdEditText, EditText phoneEditText, Button submitButton,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.dateTextView = dateTextView;
    this.emailEditText = emailEditText;
    this.fileTextView = fileTextView;
    this.macAddressEditText = macAddressEditText;
    this.nameEditText = nameEditText;
    this.orderIdEditText = orderIdEditText;
    this.phoneEditText = phoneEditText;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Inflates under the parent using the default component; with attachToRoot false the parent
   * supplies only layout parameters.
   */
  @NonNull
  public static FragmentClaimWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClaimWarrantyBinding>inflateInternal(inflater, R.layout.fragment_claim_warranty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and a false attach flag, so the view comes back detached.
   */
  @NonNull
  @Deprecated
  public static FragmentClaimWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClaimWarrantyBinding>inflateInternal(inflater, R.layout.fragment_claim_warranty, null, false, component);
  }

  public static FragmentClaimWarrantyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimWarrantyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding class, and the cast narrows its
    // result to this type.
    return (FragmentClaimWarrantyBinding)bind(component, view, R.layout.fragment_claim_warranty);
  }
}

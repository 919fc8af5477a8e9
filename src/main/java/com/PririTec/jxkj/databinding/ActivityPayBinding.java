/*
 * Binds the activity_pay layout: three radio buttons inside a RadioGroup, the toolbar and five
 * TextViews. inflate creates the tree and passes its root to bind. bind resolves each view by id
 * in a fixed order and fails with the resource name of the first one absent. Every field is final
 * and set once, so the binding holds references only; which button is checked is read from the
 * views themselves.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbBalance;

  @NonNull
  public final RadioButton rbWechat;

  /**
   * The group containing the three radio buttons; the checked option can be read from its checked
   * id as well as from each button.
   */
  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvCzje;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbAlipay,
      @NonNull RadioButton rbBalance, @NonNull RadioButton rbWechat, @NonNull RadioGroup rgPay,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvCzje, @NonNull TextView tvHint,
      @NonNull TextView tvHintTitle, @NonNull TextView tvPay, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.rbAlipay = rbAlipay;
    this.rbBalance = rbBalance;
    this.rbWechat = rbWechat;
    this.rgPay = rgPay;
    this.toolbar = toolbar;
    this.tvCzje = tvCzje;
    this.tvHint = tvHint;
    this.tvHintTitle = tvHintTitle;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with the parent for layout params but not attached; attachToParent true
   * then adds it through parent.addView, which requires a parent.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id still set to the view that was not found, skipping
    // the constructor call.
    missingId: {
      id = R.id.rb_alipay;
      RadioButton rbAlipay = rootView.findViewById(id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_balance;
      RadioButton rbBalance = rootView.findViewById(id);
      if (rbBalance == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = rootView.findViewById(id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rg_pay;
      RadioGroup rgPay = rootView.findViewById(id);
      if (rgPay == null) {
        break missingId;
      }

      // Fetched as a plain View and wrapped by ToolbarBBinding.bind, so the toolbar's children are
      // bound by that class.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_czje;
      TextView tvCzje = rootView.findViewById(id);
      if (tvCzje == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = rootView.findViewById(id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Constructor order is positional: rbAlipay, rbBalance and rbWechat share a type, as do the
      // five TextViews, so keeping it aligned with the parameter list is what keeps each field on
      // its own view.
      return new ActivityPayBinding((LinearLayout) rootView, rbAlipay, rbBalance, rbWechat, rgPay,
          binding_toolbar, tvCzje, tvHint, tvHintTitle, tvPay, tvPrice);
    }
    // Converts the failing id into its resource name for the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the put_need_size_item layout: an inflate overload inflates
 * that layout and hands the root to bind, which looks up every required child and builds the
 * instance. bind stops at the first id it cannot find, so an instance always holds ten non-null
 * children plus the root, all in final fields tied to that one view tree.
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

public final class PutNeedSizeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvWorkOneType;

  @NonNull
  public final TextView tvWorkTwoType;

  @NonNull
  public final TextView tvWorkYear;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private PutNeedSizeItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman, @NonNull RadioGroup rgGender,
      @NonNull TextView tvAge, @NonNull TextView tvDel, @NonNull TextView tvNation,
      @NonNull TextView tvWorkOneType, @NonNull TextView tvWorkTwoType,
      @NonNull TextView tvWorkYear) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgGender = rgGender;
    this.tvAge = tvAge;
    this.tvDel = tvDel;
    this.tvNation = tvNation;
    this.tvWorkOneType = tvWorkOneType;
    this.tvWorkTwoType = tvWorkTwoType;
    this.tvWorkYear = tvWorkYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PutNeedSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PutNeedSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflation uses parent only for layout params; adding to the
    // parent happens below and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.put_need_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PutNeedSizeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it naming the
    // first missing view: if rb_all and rb_man are found but rb_woman is not, id holds
    // R.id.rb_woman and the remaining lookups are skipped.
    missingId: {
      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = rootView.findViewById(id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = rootView.findViewById(id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_work_one_type;
      TextView tvWorkOneType = rootView.findViewById(id);
      if (tvWorkOneType == null) {
        break missingId;
      }

      id = R.id.tv_work_two_type;
      TextView tvWorkTwoType = rootView.findViewById(id);
      if (tvWorkTwoType == null) {
        break missingId;
      }

      id = R.id.tv_work_year;
      TextView tvWorkYear = rootView.findViewById(id);
      if (tvWorkYear == null) {
        break missingId;
      }

      return new PutNeedSizeItemBinding((LinearLayout) rootView, rbAll, rbMan, rbWoman, rgGender,
          tvAge, tvDel, tvNation, tvWorkOneType, tvWorkTwoType, tvWorkYear);
    }
    // getResourceName gives a readable name ending in id/ plus the entry, for example id/rb_woman,
    // so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

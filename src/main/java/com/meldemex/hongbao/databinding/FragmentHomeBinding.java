/*
 * Binds a layout whose root is a ConstraintLayout holding a MagicIndicator, a ViewPager2, an
 * ImageView and a plain View. Both inflate overloads lead to bind, which looks up the four
 * children in a fixed order. If one is absent, bind throws an exception naming the first id it
 * could not find. Otherwise the private constructor stores the four views in final fields.
 */
package com.meldemex.hongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meldemex.hongbao.R$id;
import com.meldemex.hongbao.R$layout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewSearchBg;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivSearchIcon, @NonNull ViewPager2 viewPager, @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivSearchIcon = ivSearchIcon;
    this.viewPager = viewPager;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so the returned view is this layout's
    // root and not the parent. Attaching is done separately just below, which needs a non-null
    // parent.
    View root = inflater.inflate(R$layout.y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R$id.U;
      // The lookup order decides which id is reported when several are absent. If both the
      // indicator and the pager are absent, the block stops at R$id.U and the message names only
      // that one.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R$id.G0;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R$id.X1;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R$id.Y1;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found. A wrong root
      // type therefore shows up as ClassCastException rather than as the missing-view message.
      return new FragmentHomeBinding((ConstraintLayout) rootView, indicator, ivSearchIcon,
          viewPager, viewSearchBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

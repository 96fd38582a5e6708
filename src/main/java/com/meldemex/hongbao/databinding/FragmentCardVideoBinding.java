/*
 * Holds typed references to the thirteen child views of a card video layout whose root is a
 * ConstraintLayout, so callers can reach them without repeated lookups. Both inflate overloads
 * lead to bind, which looks up every child by id and builds the instance through the private
 * constructor. The constructor only stores the references. The fields are final and set once, and
 * getRoot returns the same root view that bind received. Building either yields all thirteen
 * non-null views or throws an exception that names the first id it could not find.
 */
package com.meldemex.hongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.sdk.djx.core.business.view.DJXErrorView;
import com.bytedance.sdk.djx.core.business.view.loading.DJXDmtLoadingLayout;
import com.meldemex.duanju.widget.TextViewBold;
import com.meldemex.hongbao.R$id;
import com.meldemex.hongbao.R$layout;

public final class FragmentCardVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dramaContainer;

  @NonNull
  public final ImageView dramaCover;

  @NonNull
  public final TextView dramaDescHint;

  @NonNull
  public final ImageView dramaDescIcon;

  @NonNull
  public final View dramaEnterBg;

  @NonNull
  public final TextView dramaEnterBtn;

  @NonNull
  public final ConstraintLayout dramaEnterLayout;

  @NonNull
  public final DJXErrorView errorLayout;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final DJXDmtLoadingLayout loadingLayout;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Private, so bind is the only caller, and the non-null contract on every parameter rests on
   * bind's checks before any argument arrives here.
   */
  private FragmentCardVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dramaContainer, @NonNull ImageView dramaCover,
      @NonNull TextView dramaDescHint, @NonNull ImageView dramaDescIcon, @NonNull View dramaEnterBg,
      @NonNull TextView dramaEnterBtn, @NonNull ConstraintLayout dramaEnterLayout,
      @NonNull DJXErrorView errorLayout, @NonNull ImageView ivPause,
      @NonNull DJXDmtLoadingLayout loadingLayout, @NonNull TextView tvIcp, @NonNull TextView tvIndex,
      @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.dramaContainer = dramaContainer;
    this.dramaCover = dramaCover;
    this.dramaDescHint = dramaDescHint;
    this.dramaDescIcon = dramaDescIcon;
    this.dramaEnterBg = dramaEnterBg;
    this.dramaEnterBtn = dramaEnterBtn;
    this.dramaEnterLayout = dramaEnterLayout;
    this.errorLayout = errorLayout;
    this.ivPause = ivPause;
    this.loadingLayout = loadingLayout;
    this.tvIcp = tvIcp;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a parent and is
    // not attached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. Passing true would
    // make inflate return the parent instead of this layout's root, and bind would then search and
    // cast the wrong view. The parent only supplies layout params at this step.
    View root = inflater.inflate(R$layout.u, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent; with a
      // null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Each lookup writes its id before searching, so after a break id holds exactly the view that
    // failed. For example, if the container is found but the cover is not, id is still R$id.D when
    // control leaves the block.
    missingId: {
      id = R$id.C;
      // findChildViewById searches below the root and returns a generic type. A view of the wrong
      // class therefore fails with ClassCastException at this assignment rather than coming back
      // as null.
      FrameLayout dramaContainer = ViewBindings.findChildViewById(rootView, id);
      if (dramaContainer == null) {
        break missingId;
      }

      id = R$id.D;
      ImageView dramaCover = ViewBindings.findChildViewById(rootView, id);
      if (dramaCover == null) {
        break missingId;
      }

      id = R$id.E;
      TextView dramaDescHint = ViewBindings.findChildViewById(rootView, id);
      if (dramaDescHint == null) {
        break missingId;
      }

      id = R$id.F;
      ImageView dramaDescIcon = ViewBindings.findChildViewById(rootView, id);
      if (dramaDescIcon == null) {
        break missingId;
      }

      id = R$id.G;
      View dramaEnterBg = ViewBindings.findChildViewById(rootView, id);
      if (dramaEnterBg == null) {
        break missingId;
      }

      id = R$id.H;
      TextView dramaEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (dramaEnterBtn == null) {
        break missingId;
      }

      id = R$id.I;
      ConstraintLayout dramaEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dramaEnterLayout == null) {
        break missingId;
      }

      id = R$id.M;
      DJXErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R$id.F0;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R$id.T0;
      DJXDmtLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R$id.p1;
      TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvIcp == null) {
        break missingId;
      }

      id = R$id.r1;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R$id.H1;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all thirteen lookups have succeeded.
      return new FragmentCardVideoBinding((ConstraintLayout) rootView, dramaContainer, dramaCover,
          dramaDescHint, dramaDescIcon, dramaEnterBg, dramaEnterBtn, dramaEnterLayout, errorLayout,
          ivPause, loadingLayout, tvIcp, tvIndex, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the exception text identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

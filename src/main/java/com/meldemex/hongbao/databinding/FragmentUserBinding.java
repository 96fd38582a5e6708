/*
 * Binds a layout whose root is a FrameLayout and holds eighteen child views: six UserServerButton
 * views, two RecyclerViews, two ConstraintLayouts, a FrameLayout, a NestedScrollableHost, an
 * ImageView and five text views. Inflation goes through bind, which checks each id in a fixed
 * order. It either passes all eighteen non-null views to the private constructor or throws an
 * exception naming the first absent one. The fields are final and set once, and getRoot returns
 * the same FrameLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldemex.duanju.widget.NestedScrollableHost;
import com.meldemex.duanju.widget.TextViewBold;
import com.meldemex.duanju.widget.UserServerButton;
import com.meldemex.hongbao.R$id;
import com.meldemex.hongbao.R$layout;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserServerButton btnAboutUs;

  @NonNull
  public final UserServerButton btnAgreement;

  @NonNull
  public final UserServerButton btnCustomerService;

  @NonNull
  public final UserServerButton btnPrivacy;

  @NonNull
  public final UserServerButton btnSettings;

  @NonNull
  public final UserServerButton btnTeenager;

  /**
   * Typed as FrameLayout, so the element under R$id.q must be a FrameLayout or a subclass;
   * otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout clRecommendLayout;

  @NonNull
  public final NestedScrollableHost historyHost;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final ConstraintLayout llUserInfo;

  /**
   * Uses R$id.W0, the same id that FragmentDramaListBinding and FragmentFuliBinding use for their
   * lists. This causes no clash because each bind searches only below its own root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final TextView tvUserHistoryMore;

  @NonNull
  public final TextViewBold tvUserHistoryTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRecommendTitle;

  /**
   * Private and only assigns fields. bind is its only caller, so the non-null contract on all
   * eighteen parameters depends on the checks there.
   */
  private FragmentUserBinding(@NonNull FrameLayout rootView, @NonNull UserServerButton btnAboutUs,
      @NonNull UserServerButton btnAgreement, @NonNull UserServerButton btnCustomerService,
      @NonNull UserServerButton btnPrivacy, @NonNull UserServerButton btnSettings,
      @NonNull UserServerButton btnTeenager, @NonNull FrameLayout clRecommendLayout,
      @NonNull NestedScrollableHost historyHost, @NonNull ImageView ivUserHeader,
      @NonNull ConstraintLayout layoutHistory, @NonNull ConstraintLayout llUserInfo,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHistory,
      @NonNull TextView tvUserHistoryMore, @NonNull TextViewBold tvUserHistoryTitle,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull TextView tvUserRecommendTitle) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnAgreement = btnAgreement;
    this.btnCustomerService = btnCustomerService;
    this.btnPrivacy = btnPrivacy;
    this.btnSettings = btnSettings;
    this.btnTeenager = btnTeenager;
    this.clRecommendLayout = clRecommendLayout;
    this.historyHost = historyHost;
    this.ivUserHeader = ivUserHeader;
    this.layoutHistory = layoutHistory;
    this.llUserInfo = llUserInfo;
    this.recyclerView = recyclerView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.tvUserHistoryMore = tvUserHistoryMore;
    this.tvUserHistoryTitle = tvUserHistoryTitle;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserRecommendTitle = tvUserRecommendTitle;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets this layout's FrameLayout root rather than the
    // parent. An attach request adds the view afterwards and requires a non-null parent.
    View root = inflater.inflate(R$layout.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // Each lookup runs in this fixed order and records its id first. For example, if btnAboutUs
      // is found and btnAgreement is not, id equals R$id.f at the break and the exception names
      // that resource.
      id = R$id.e;
      UserServerButton btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R$id.f;
      UserServerButton btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R$id.h;
      UserServerButton btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R$id.l;
      UserServerButton btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R$id.m;
      UserServerButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R$id.n;
      UserServerButton btnTeenager = ViewBindings.findChildViewById(rootView, id);
      if (btnTeenager == null) {
        break missingId;
      }

      id = R$id.q;
      FrameLayout clRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendLayout == null) {
        break missingId;
      }

      id = R$id.T;
      // Resolved like any other child. The declared type NestedScrollableHost is checked only by
      // the implicit cast at this assignment.
      NestedScrollableHost historyHost = ViewBindings.findChildViewById(rootView, id);
      if (historyHost == null) {
        break missingId;
      }

      id = R$id.N0;
      ImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R$id.R0;
      ConstraintLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R$id.S0;
      ConstraintLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R$id.W0;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R$id.X0;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R$id.I1;
      TextView tvUserHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHistoryMore == null) {
        break missingId;
      }

      id = R$id.J1;
      TextViewBold tvUserHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHistoryTitle == null) {
        break missingId;
      }

      id = R$id.K1;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R$id.L1;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R$id.M1;
      TextView tvUserRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRecommendTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has passed. A root of another type
      // throws ClassCastException here, not the missing-view exception.
      return new FragmentUserBinding((FrameLayout) rootView, btnAboutUs, btnAgreement,
          btnCustomerService, btnPrivacy, btnSettings, btnTeenager, clRecommendLayout, historyHost,
          ivUserHeader, layoutHistory, llUserInfo, recyclerView, recyclerViewHistory, tvUserHistoryMore,
          tvUserHistoryTitle, tvUserId, tvUserName, tvUserRecommendTitle);
    }
    // Reached only through a break. The id left in place by the failed lookup is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the FrameLayout passed to bind without a new lookup. It is the same view that inflate
   * produced or that the caller supplied.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

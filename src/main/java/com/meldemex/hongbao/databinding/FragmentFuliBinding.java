/*
 * Binds a layout whose root is a SmartRefreshLayout containing a RecyclerView and four included
 * sub-layouts, each wrapped in its own binding. Inflation leads to bind, which looks up the list,
 * reuses the root as the refresh layout, then finds each include's root by id and hands it to that
 * include's own bind. All four nested bindings are built before the constructor runs, so a failure
 * anywhere leaves no partially built object.
 */
package com.meldemex.hongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldemex.hongbao.R$id;
import com.meldemex.hongbao.R$layout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFuliBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutFuliJobDayBinding viewDayJobLayout;

  @NonNull
  public final LayoutFuliHasLoginBinding viewFuliHasLogin;

  @NonNull
  public final LayoutFuliNoLoginBinding viewFuliNoLogin;

  @NonNull
  public final LayoutFuliJobNewcomerBinding viewNewcomerJobLayout;

  private FragmentFuliBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutFuliJobDayBinding viewDayJobLayout,
      @NonNull LayoutFuliHasLoginBinding viewFuliHasLogin,
      @NonNull LayoutFuliNoLoginBinding viewFuliNoLogin,
      @NonNull LayoutFuliJobNewcomerBinding viewNewcomerJobLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewDayJobLayout = viewDayJobLayout;
    this.viewFuliHasLogin = viewFuliHasLogin;
    this.viewFuliNoLogin = viewFuliNoLogin;
    this.viewNewcomerJobLayout = viewNewcomerJobLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives this layout's own root. The parent, if given,
    // only supplies layout params before the optional addView.
    View root = inflater.inflate(R$layout.x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuliBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R$id.W0;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so it is cast rather than searched for. The same
      // object is stored as both rootView and refreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R$id.T1;
      // The include is found as a plain View because its class depends on the included layout. The
      // nested bind below then resolves the include's children.
      View viewDayJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDayJobLayout == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if a view inside the include is
      // absent. That exception leaves this method directly, without going through the missingId
      // path, so its message names the inner id.
      LayoutFuliJobDayBinding binding_viewDayJobLayout = LayoutFuliJobDayBinding.bind(viewDayJobLayout);

      id = R$id.U1;
      View viewFuliHasLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewFuliHasLogin == null) {
        break missingId;
      }
      LayoutFuliHasLoginBinding binding_viewFuliHasLogin = LayoutFuliHasLoginBinding.bind(viewFuliHasLogin);

      id = R$id.V1;
      View viewFuliNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewFuliNoLogin == null) {
        break missingId;
      }
      LayoutFuliNoLoginBinding binding_viewFuliNoLogin = LayoutFuliNoLoginBinding.bind(viewFuliNoLogin);

      id = R$id.W1;
      View viewNewcomerJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNewcomerJobLayout == null) {
        break missingId;
      }
      LayoutFuliJobNewcomerBinding binding_viewNewcomerJobLayout = LayoutFuliJobNewcomerBinding.bind(viewNewcomerJobLayout);

      return new FragmentFuliBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout,
          binding_viewDayJobLayout, binding_viewFuliHasLogin, binding_viewFuliNoLogin,
          binding_viewNewcomerJobLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

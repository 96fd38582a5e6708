/* Binds an included part of the fuli layout; the part is a single TextView. */
package com.meldemex.hongbao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutFuliNoLoginBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutFuliNoLoginBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuliNoLoginBinding bind(@NonNull View rootView) {
    return new LayoutFuliNoLoginBinding((TextView) rootView);
  }
}

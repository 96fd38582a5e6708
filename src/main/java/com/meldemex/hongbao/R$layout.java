package com.meldemex.hongbao;

/** The hongbao bindings' layouts, resolved in the app's resources. */
public final class R$layout {
  public static final int u = com.meldemex.yueliang.R.layout.u;
  public static final int w = com.meldemex.yueliang.R.layout.w;
  public static final int x = com.meldemex.yueliang.R.layout.x;
  public static final int y = com.meldemex.yueliang.R.layout.y;
  public static final int z = com.meldemex.yueliang.R.layout.z;
}

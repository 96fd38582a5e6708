package com.meldemex.hongbao;

/** The hongbao resources that the Kotlin code names, resolved in the app's resources. */
public final class R {
  public static final class drawable {
    public static final int a = com.meldemex.yueliang.R.drawable.a;
    public static final int b = com.meldemex.yueliang.R.drawable.b;
  }
}

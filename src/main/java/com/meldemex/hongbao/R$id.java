/*
 * Re-exports view ids under the com.meldemex.hongbao package. Each field is set from the field of
 * the same name in com.meldemex.yueliang.R.id, so both hold one value, and a lookup through either
 * finds the same view.
 */
package com.meldemex.hongbao;

/** The hongbao bindings' ids, resolved in the app's resources. */
public final class R$id {
  /**
   * Every name here must exist in the app's R.id; removing or renaming one there stops this class
   * from compiling, while adding one there adds nothing here.
   */
  public static final int C = com.meldemex.yueliang.R.id.C;
  public static final int D = com.meldemex.yueliang.R.id.D;
  public static final int E = com.meldemex.yueliang.R.id.E;
  public static final int F = com.meldemex.yueliang.R.id.F;
  public static final int F0 = com.meldemex.yueliang.R.id.F0;
  public static final int G = com.meldemex.yueliang.R.id.G;
  public static final int G0 = com.meldemex.yueliang.R.id.G0;
  public static final int H = com.meldemex.yueliang.R.id.H;
  public static final int H1 = com.meldemex.yueliang.R.id.H1;
  public static final int I = com.meldemex.yueliang.R.id.I;
  public static final int I1 = com.meldemex.yueliang.R.id.I1;
  public static final int J1 = com.meldemex.yueliang.R.id.J1;
  public static final int K1 = com.meldemex.yueliang.R.id.K1;
  public static final int L1 = com.meldemex.yueliang.R.id.L1;
  public static final int M = com.meldemex.yueliang.R.id.M;
  public static final int M1 = com.meldemex.yueliang.R.id.M1;
  public static final int N0 = com.meldemex.yueliang.R.id.N0;
  public static final int R0 = com.meldemex.yueliang.R.id.R0;
  public static final int S0 = com.meldemex.yueliang.R.id.S0;
  public static final int T = com.meldemex.yueliang.R.id.T;
  public static final int T0 = com.meldemex.yueliang.R.id.T0;
  public static final int T1 = com.meldemex.yueliang.R.id.T1;
  public static final int U = com.meldemex.yueliang.R.id.U;
  public static final int U1 = com.meldemex.yueliang.R.id.U1;
  public static final int V1 = com.meldemex.yueliang.R.id.V1;
  public static final int W0 = com.meldemex.yueliang.R.id.W0;
  public static final int W1 = com.meldemex.yueliang.R.id.W1;
  public static final int X0 = com.meldemex.yueliang.R.id.X0;
  public static final int X1 = com.meldemex.yueliang.R.id.X1;
  public static final int Y1 = com.meldemex.yueliang.R.id.Y1;
  public static final int e = com.meldemex.yueliang.R.id.e;
  public static final int f = com.meldemex.yueliang.R.id.f;
  public static final int h = com.meldemex.yueliang.R.id.h;
  public static final int l = com.meldemex.yueliang.R.id.l;
  public static final int m = com.meldemex.yueliang.R.id.m;
  public static final int n = com.meldemex.yueliang.R.id.n;
  public static final int p1 = com.meldemex.yueliang.R.id.p1;
  public static final int q = com.meldemex.yueliang.R.id.q;
  public static final int r1 = com.meldemex.yueliang.R.id.r1;
}

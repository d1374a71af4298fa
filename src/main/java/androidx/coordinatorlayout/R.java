package androidx.coordinatorlayout;

public final class R {
  private R() {}
  
  public static final class attr {

    private attr() {}
    public static int  coordinatorLayoutStyle = 0x7f040178;
    public static int  keylines               = 0x7f04029b;
    public static int  layout_anchor          = 0x7f0402a7;
    public static int  layout_anchorGravity   = 0x7f0402a8;
    public static int  layout_behavior        = 0x7f0402a9;
    public static int  layout_dodgeInsetEdges = 0x7f0402d6;
    public static int  layout_insetEdge       = 0x7f0402df;
    public static int  layout_keyline         = 0x7f0402e0;
    public static int  statusBarBackground    = 0x7f04046a;
  }
  
  public static final class id {

    private id() {}
    public static int  bottom  = 0x7f0a0074;
    public static int  end     = 0x7f0a00d7;
    public static int  left    = 0x7f0a015b;
    public static int  none    = 0x7f0a01e8;
    public static int  right   = 0x7f0a021f;
    public static int  start   = 0x7f0a0265;
    public static int  top     = 0x7f0a02a7;
  }
  
  public static final class style {

    private style() {}
    public static int  Widget_Support_CoordinatorLayout = 0x7f1404de;
  }
  
  public static final class styleable {

    private styleable() {}
    
    public static int[] CoordinatorLayout = {
      0x7f04029b, 0x7f04046a
    };

    public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
    
    public static int[] CoordinatorLayout_Layout = {
      0x010100b3, 0x7f0402a7, 0x7f0402a8, 0x7f0402a9, 0x7f0402d6, 0x7f0402df, 0x7f0402e0
    };

    public static int CoordinatorLayout_Layout_layout_anchor = 1;
    public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
    public static int CoordinatorLayout_Layout_layout_behavior = 3;
    public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
    public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
    public static int CoordinatorLayout_Layout_layout_keyline = 6;
    public static int CoordinatorLayout_keylines    = 0;
    public static int CoordinatorLayout_statusBarBackground = 1;
  }
}

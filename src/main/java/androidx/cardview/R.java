package androidx.cardview;

public final class R {
  private R() {}
  
  public static final class attr {

    private attr() {}
    public static int  cardBackgroundColor   = 0x7f0400aa;
    public static int  cardCornerRadius      = 0x7f0400ab;
    public static int  cardElevation         = 0x7f0400ac;
    public static int  cardMaxElevation      = 0x7f0400ae;
    public static int  cardPreventCornerOverlap = 0x7f0400af;
    public static int  cardUseCompatPadding  = 0x7f0400b0;
    public static int  cardViewStyle         = 0x7f0400b1;
    public static int  contentPadding        = 0x7f04016d;
    public static int  contentPaddingBottom  = 0x7f04016e;
    public static int  contentPaddingLeft    = 0x7f040170;
    public static int  contentPaddingRight   = 0x7f040171;
    public static int  contentPaddingTop     = 0x7f040173;
  }
  
  public static final class color {

    private color() {}
    public static int  cardview_dark_background    = 0x7f060033;
    public static int  cardview_light_background   = 0x7f060034;
    public static int  cardview_shadow_end_color   = 0x7f060035;
    public static int  cardview_shadow_start_color = 0x7f060036;
  }
  
  public static final class dimen {

    private dimen() {}
    public static int  cardview_compat_inset_shadow    = 0x7f070053;
    public static int  cardview_default_elevation      = 0x7f070054;
    public static int  cardview_default_radius         = 0x7f070055;
  }
  
  public static final class style {

    private style() {}
    public static int  Base_CardView    = 0x7f140013;
    public static int  CardView         = 0x7f14012e;
    public static int  CardView_Dark    = 0x7f14012f;
    public static int  CardView_Light   = 0x7f140130;
  }
  
  public static final class styleable {

    private styleable() {}
    
    public static int[] CardView = {
      0x0101013f, 0x01010140, 0x7f0400aa, 0x7f0400ab, 0x7f0400ac, 0x7f0400ae, 0x7f0400af, 0x7f0400b0, 0x7f04016d, 0x7f04016e, 0x7f040170, 0x7f040171, 0x7f040173
    };

    public static int  CardView_android_minHeight   = 1;
    public static int  CardView_android_minWidth    = 0;
    public static int  CardView_cardBackgroundColor = 2;
    public static int  CardView_cardCornerRadius    = 3;
    public static int  CardView_cardElevation       = 4;
    public static int  CardView_cardMaxElevation    = 5;
    public static int  CardView_cardPreventCornerOverlap = 6;
    public static int  CardView_cardUseCompatPadding = 7;
    public static int  CardView_contentPadding      = 8;
    public static int  CardView_contentPaddingBottom = 9;
    public static int  CardView_contentPaddingLeft  = 10;
    public static int  CardView_contentPaddingRight = 11;
    public static int  CardView_contentPaddingTop   = 12;
  }
}

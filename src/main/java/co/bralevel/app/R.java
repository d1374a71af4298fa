package co.bralevel.app;

public final class R {
  private R() {}
  
  public static final class color {

    private color() {}
    public static int  bootsplash_background       = 0x7f060028;
    public static int  colorPrimary                = 0x7f06004e;
    public static int  ic_launcher_staging_background= 0x7f060093;
  }
  
  public static final class drawable {

    private drawable() {}
    public static int  __node_modules_reactnavigation_elements_lib_module_assets_backicon=
      0x7f080028;
    public static int  __node_modules_reactnavigation_elements_lib_module_assets_backiconmask=
      0x7f080029;
    public static int  __node_modules_reactnavigation_elements_lib_module_assets_clearicon=
      0x7f08002a;
    public static int  __node_modules_reactnavigation_elements_lib_module_assets_closeicon=
      0x7f08002b;
    public static int  __node_modules_reactnavigation_elements_lib_module_assets_searchicon=
      0x7f08002c;
    public static int  _common_src_assets_img_imageblank2x         = 0x7f08002d;
    public static int  _common_src_assets_img_imagecoverphotoblank = 0x7f08002e;
    public static int  _common_src_assets_img_imageprofilepicempty = 0x7f08002f;
    public static int  _common_src_assets_img_imageprofilepicempty2x= 0x7f080030;
    public static int  _harmony_src_assets_icons_audiuslogowhitebg = 0x7f080031;
    public static int  _harmony_src_assets_icons_tokenaudio        = 0x7f080032;
    public static int  _harmony_src_assets_icons_tokenbonk         = 0x7f080033;
    public static int  _harmony_src_assets_icons_tokenbronze       = 0x7f080034;
    public static int  _harmony_src_assets_icons_tokengold         = 0x7f080035;
    public static int  _harmony_src_assets_icons_tokennotier       = 0x7f080036;
    public static int  _harmony_src_assets_icons_tokenplatinum     = 0x7f080037;
    public static int  _harmony_src_assets_icons_tokensilver       = 0x7f080038;
    public static int  bootsplash_logo             = 0x7f08008b;
    public static int  node_modules_reactnavigation_drawer_src_views_assets_toggledrawericon=
      0x7f0802bc;
    public static int  node_modules_reactnavigation_elements_src_assets_backicon=
      0x7f0802bd;
    public static int  node_modules_reactnavigation_elements_src_assets_backiconmask=
      0x7f0802be;
    public static int  rn_edit_text_material       = 0x7f0802fa;
    public static int  src_assets_images_appicon   = 0x7f0802ff;
    public static int  src_assets_images_audiusapi = 0x7f080300;
    public static int  src_assets_images_djportrait= 0x7f080301;
    public static int  src_assets_images_emojis_astonishedface= 0x7f080302;
    public static int  src_assets_images_emojis_ballotboxtick= 0x7f080303;
    public static int  src_assets_images_emojis_cart= 0x7f080304;
    public static int  src_assets_images_emojis_chartbar= 0x7f080305;
    public static int  src_assets_images_emojis_chartincreasing= 0x7f080306;
    public static int  src_assets_images_emojis_cloudwithrain= 0x7f080307;
    public static int  src_assets_images_emojis_cryingface= 0x7f080308;
    public static int  src_assets_images_emojis_doveofpeace= 0x7f080309;
    public static int  src_assets_images_emojis_eyes= 0x7f08030a;
    public static int  src_assets_images_emojis_facethrowingakiss= 0x7f08030b;
    public static int  src_assets_images_emojis_facewithcowboyhat= 0x7f08030c;
    public static int  src_assets_images_emojis_facewithmonocle= 0x7f08030d;
    public static int  src_assets_images_emojis_fire= 0x7f08030e;
    public static int  src_assets_images_emojis_flexedbiceps= 0x7f08030f;
    public static int  src_assets_images_emojis_gear= 0x7f080310;
    public static int  src_assets_images_emojis_grinningfacewithstareyes= 0x7f080311;
    public static int  src_assets_images_emojis_headphone= 0x7f080312;
    public static int  src_assets_images_emojis_heartwitharrow= 0x7f080313;
    public static int  src_assets_images_emojis_incomingenvelope= 0x7f080314;
    public static int  src_assets_images_emojis_loveletter= 0x7f080315;
    public static int  src_assets_images_emojis_mobilephonewitharrow= 0x7f080316;
    public static int  src_assets_images_emojis_multiplemusicalnotes= 0x7f080317;
    public static int  src_assets_images_emojis_neutralface= 0x7f080318;
    public static int  src_assets_images_emojis_parachute= 0x7f080319;
    public static int  src_assets_images_emojis_partypopper= 0x7f08031a;
    public static int  src_assets_images_emojis_personraisingbothhandsincelebration= 0x7f08031b;
    public static int  src_assets_images_emojis_poutingface= 0x7f08031c;
    public static int  src_assets_images_emojis_raisedhand= 0x7f08031d;
    public static int  src_assets_images_emojis_recycle= 0x7f08031e;
    public static int  src_assets_images_emojis_relievedface= 0x7f08031f;
    public static int  src_assets_images_emojis_rightarrowcurvingup= 0x7f080320;
    public static int  src_assets_images_emojis_seriousfacewithsymbolscoveringmouth= 0x7f080321;
    public static int  src_assets_images_emojis_shrug= 0x7f080322;
    public static int  src_assets_images_emojis_slightlysmilingface= 0x7f080323;
    public static int  src_assets_images_emojis_smilingfacelickinglips= 0x7f080324;
    public static int  src_assets_images_emojis_smilingfacewithhorns= 0x7f080325;
    public static int  src_assets_images_emojis_smilingfacewithsunglasses= 0x7f080326;
    public static int  src_assets_images_emojis_speechballoon= 0x7f080327;
    public static int  src_assets_images_emojis_thinkingface= 0x7f080328;
    public static int  src_assets_images_emojis_trebleclef= 0x7f080329;
    public static int  src_assets_images_emojis_trophy= 0x7f08032a;
    public static int  src_assets_images_emojis_wavinghandsign= 0x7f08032b;
    public static int  src_assets_images_emojis_whiteheavycheckmark= 0x7f08032c;
    public static int  src_assets_images_horizontallogofullcolor= 0x7f08032d;
    public static int  src_assets_images_imageblank2x= 0x7f08032e;
    public static int  src_assets_images_imagecoinsbackgroundimage= 0x7f08032f;
    public static int  src_assets_images_imageprofilepicempty2x= 0x7f080330;
    public static int  src_assets_images_imagesearchheaderbackground= 0x7f080331;
    public static int  src_assets_images_leftpointingmagnifyingglass= 0x7f080332;
    public static int  src_assets_images_logocircleusdc= 0x7f080333;
    public static int  src_assets_images_tokenbadgenotier= 0x7f080334;
    public static int  src_assets_images_tokenspinstill= 0x7f080335;
  }
  
  public static final class integer {

    private integer() {}
    public static int  react_native_dev_server_port = 0x7f0b004e;
  }
  
  public static final class mipmap {

    private mipmap() {}
    public static int  bootsplash_logo             = 0x7f100000;
    public static int  ic_launcher                 = 0x7f100001;
    public static int  ic_launcher_background      = 0x7f100002;
    public static int  ic_launcher_foreground      = 0x7f100003;
    public static int  ic_launcher_releasecandidate= 0x7f100004;
    public static int  ic_launcher_round           = 0x7f100005;
    public static int  ic_launcher_staging         = 0x7f100006;
    public static int  ic_launcher_staging_foreground= 0x7f100007;
    public static int  ic_launcher_staging_releasecandidate= 0x7f100008;
    public static int  ic_launcher_staging_round   = 0x7f100009;
    public static int  ic_notification             = 0x7f10000a;
  }
  
  public static final class raw {

    private raw() {}
    public static int  src_components_bottomtabbar_bottomtabbarbuttons_animations_iconfeed= 0x7f12002b;
    public static int  src_components_bottomtabbar_bottomtabbarbuttons_animations_iconlibrary= 0x7f12002c;
    public static int  src_components_bottomtabbar_bottomtabbarbuttons_animations_iconnotifications= 0x7f12002d;
    public static int  src_components_bottomtabbar_bottomtabbarbuttons_animations_iconsearchexplore= 0x7f12002e;
    public static int  src_components_bottomtabbar_bottomtabbarbuttons_animations_icontrending= 0x7f12002f;
    public static int  src_components_offlinedownloads_icondownloading= 0x7f120030;
  }
  
  public static final class string {

    private string() {}
    public static int  ENVIRONMENT                 = 0x7f130000;
    public static int  TIKTOK_APP_ID               = 0x7f130001;
    public static int  app_name                    = 0x7f13001f;
    public static int  blob_provider_authority     = 0x7f13002f;
    public static int  build_config_package         = 0x7f130036;
    public static int  default_web_client_id       = 0x7f13009d;
    public static int  firebase_database_url       = 0x7f1300f5;
    public static int  gcm_defaultSenderId         = 0x7f1300f6;
    public static int  google_api_key              = 0x7f1300f7;
    public static int  google_app_id               = 0x7f1300f8;
    public static int  google_crash_reporting_api_key= 0x7f1300f9;
    public static int  google_storage_bucket       = 0x7f1300fa;
    public static int  project_id                   = 0x7f130194;
    public static int  tiktok_app_id               = 0x7f1301af;
  }
  
  public static final class style {

    private style() {}
    public static int  AppTheme                    = 0x7f14000d;
    public static int  BootTheme                   = 0x7f14012b;
    public static int  CalendarDatePickerDialog    = 0x7f14012c;
    public static int  Dialog_Theme                = 0x7f140135;
  }
  
  public static final class xml {

    private xml() {}
    public static int  filepaths                    = 0x7f160001;
  }
}

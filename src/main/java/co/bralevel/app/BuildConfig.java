package co.bralevel.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "co.bralevel.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 985;
  public static final String VERSION_NAME = "1.1.517";

  public static final String ENVIRONMENT = "production";

  public static final String TIKTOK_APP_ID = "YOUR_TIKTOK_APP_ID";

  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}

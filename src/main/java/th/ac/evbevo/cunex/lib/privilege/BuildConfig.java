package th.ac.evbevo.cunex.lib.privilege;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "th.ac.evbevo.cunex.lib.privilege";
  public static final String BUILD_TYPE = "release";
  public static final String PRIVILEGE_DOMAIN_PROD = "https://privilege.example/service.svc/";
  public static final String PRIVILEGE_DOMAIN_DEV = "https://privilege-dev.example/service.svc/";
}

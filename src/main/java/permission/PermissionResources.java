/*
 * Holds two mutable static int resource ids for location permission strings; the private
 * constructor stops instantiation.
 */
package permission;

public final class PermissionResources {

  public static int location_permission_name_for_title = 2131886263;
  public static int location_permission_settings_message = 2131886264;

  private PermissionResources() {
  }
}

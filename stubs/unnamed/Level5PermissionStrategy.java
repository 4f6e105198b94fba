// Stand-in for XXPermissions' strategy of ROM level 5 (unnamed.Level5PermissionStrategy), a
// library that no registry serves: the stand-in knows no rule of that level, so it is the default.
package unnamed;

public class Level5PermissionStrategy extends DefaultPermissionStrategy {
}

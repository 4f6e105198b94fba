// Stand-in for XXPermissions' strategy of ROM level 1 (unnamed.Level1PermissionStrategy), a
// library that no registry serves: the stand-in knows no rule of that level, so it is the default.
package unnamed;

public class Level1PermissionStrategy extends DefaultPermissionStrategy {
}

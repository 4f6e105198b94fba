// Stand-in for XXPermissions' strategy of ROM level 6 (unnamed.Level6PermissionStrategy), a
// library that no registry serves: the stand-in knows no rule of that level, so it is the default.
package unnamed;

public class Level6PermissionStrategy extends DefaultPermissionStrategy {
}

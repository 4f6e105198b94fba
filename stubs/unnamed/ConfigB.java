// Stand-in for the Alipay device-security SDK's second configuration (unnamed.ConfigB), a vendor
// SDK that no registry serves: ConfigLoader hands it out, and the app calls none of its members.
package unnamed;

public class ConfigB {
}

/*
 * Compat implementation limited to API 21 and above that adds no members of its own.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class LollipopBase implements Compat {

}

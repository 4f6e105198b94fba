package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class RoomMasterTableSql {


    public static String identityInsertSql(String hash) {
        // Quotes are doubled so the hash cannot end the SQL literal
        String escaped = hash == null ? null : hash.replace("'", "''");
        // The id is always 42, so OR REPLACE keeps a single identity row.
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + escaped + "')";
    }


}

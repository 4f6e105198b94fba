/*
 * Keeps one saved draft, a title and content pair, in a file-backed key-value store that is opened
 * when the class loads. Reads give an empty string when nothing is stored, and clearDraft removes
 * both keys.
 */
package unnamed;

import java.io.File;

public class DraftStorage {
    public static FileKeyValueStore kvStore = FileKeyValueStore.open(new File(StoragePaths.getDirectory()));

    public static String getDraftContent() {
        return kvStore.getString("draft_content", "");
    }

    public static String getDraftTitle() {
        return kvStore.getString("draft_title", "");
    }

    public static void clearDraft() {
        kvStore.remove("draft_title");
        kvStore.remove("draft_content");
    }

    public static void saveDraft(String title, String content) {
        kvStore.putString("draft_title", title);
        kvStore.putString("draft_content", content);
    }
}

package unnamed;

/**
 * Kinds of sheet, by the sheet's type number. The code names no number for a subjective or
 * a writing sheet (the only sheet types it compares are 2, a practice, and 3), so no type counts as
 * either until one is named.
 */
public class SheetTypes {

    public static boolean isSubjective(int type) {
        return false;
    }

    public static boolean isWriting(int type) {
        return false;
    }
}

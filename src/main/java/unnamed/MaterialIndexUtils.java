package unnamed;

import com.vallenix.android.business.question.data.Sheet;

/**
 * Whether a sheet's materials are numbered across the whole sheet (by each material's own index)
 * or within each question. The code names no course or sheet type whose materials are
 * numbered across the sheet, so none is until one is named.
 */
public class MaterialIndexUtils {

    public static boolean isMaterialIndexGlobal(String tiCourse, Sheet sheet) {
        return false;
    }
}

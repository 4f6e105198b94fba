package unnamed;

/** A page that shows the location option of the sale pages, and the courses it applies to. */
public interface LocationHost {
}

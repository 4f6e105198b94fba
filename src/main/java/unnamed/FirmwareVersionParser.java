package unnamed;

/** Reads a firmware version such as "V1.0.23" as the number its digits make (1023). */
public final class FirmwareVersionParser {

    private FirmwareVersionParser() {
    }

    public static int parse(String version) {
        if (version == null) {
            return 0;
        }
        String digits = version.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

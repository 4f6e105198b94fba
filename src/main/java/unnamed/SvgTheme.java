package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Which renderer class draws each SVG tag. The default theme has no overrides; create() gives a
 * fresh theme to register custom renderers in.
 */
public class SvgTheme {
    private static final SvgTheme DEFAULT = new SvgTheme();

    private final Map<String, Class<?>> renderers = new HashMap<>();

    public static SvgTheme create() {
        return new SvgTheme();
    }

    public static SvgTheme getDefault() {
        return DEFAULT;
    }

    public void register(String tag, Class<?> rendererClass) {
        renderers.put(tag, rendererClass);
    }

    /** The renderer class registered for the tag, or null to draw it the default way. */
    public Class<?> getRenderer(String tag) {
        return renderers.get(tag);
    }
}

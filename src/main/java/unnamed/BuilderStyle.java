/*
 * Annotation kept at runtime, usable on types and on other annotations, that carries a build
 * method name and a method prefix; Settings copies those two strings from an annotation instance
 * or takes them directly.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指示建造者风格的设置，可用于修改建造者的构造方法、前缀等风格，包括构造方法的名称和使用前缀等。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface BuilderStyle {
    String buildMethodName() default "build";

    String withPrefix() default "with";

    class Settings {
        public final String buildMethod;
        public final String prefix;

        /**
         * Reads both annotation values; unset values come through as the declared defaults.
         */
        public Settings(BuilderStyle style) {
            this(style.buildMethodName(), style.withPrefix());
        }

        public Settings(String buildMethod, String prefix) {
            this.buildMethod = buildMethod;
            this.prefix = prefix;
        }
    }
}

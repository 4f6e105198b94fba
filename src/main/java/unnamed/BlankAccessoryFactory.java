/*
 * Builds render elements for blank placeholders from an integer code. Four reserved negative codes
 * get dedicated blank element types, and the circle blank among them also takes its circle
 * description and names from the optional accessory. Any other code falls through to the shared
 * default factory. The resolver this factory supplies maps attribute names back to codes, so names
 * and codes stay in the one BlankCodes table.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.vallenix.android.business.question.data.accessory.CircleBlankAccessory;

public final class BlankAccessoryFactory implements ElementFactory {
    public final CircleBlankAccessory circleBlankAccessory;

    public BlankAccessoryFactory(CircleBlankAccessory circleBlankAccessory) {
        this.circleBlankAccessory = circleBlankAccessory;
    }

    @Override
    public RenderElement create(int code, String attributes, TextAttribute textAttribute) {
        RenderElement element;
        // Codes -103 to -101 build bare blank elements that never receive the attributes string;
        // only the -100 circle case below copies attributes in.
        if (code == -103) {
            element = new BlankElement103();
        } else if (code == -102) {
            element = new BlankElement102();
        } else if (code == -101) {
            element = new BlankElement101();
        } else if (code != -100) {
            element = ElementFactoryDefaults.create(this, code, attributes, textAttribute);
            Intrinsics.checkNotNullExpressionValue(element, "super.create(code, attributes, textAttribute)");
        } else {
            CircleBlankElement circleBlankElement = new CircleBlankElement();
            element = circleBlankElement;
            element.setAttributes(attributes);
            CircleBlankAccessory circleBlankAccessory2 = this.circleBlankAccessory;
            // A null accessory still yields a circle element, just without any circle description
            // or names set on it.
            if (circleBlankAccessory2 != null) {
                circleBlankElement.setCircle(circleBlankAccessory2.getCircleDesc(), circleBlankAccessory2.getCircleNames());
            }
        }
        return element;
    }

    @Override
    public RenderElement createBlank(int code, String attributes) {
        return ElementFactoryDefaults.createBlank(this, code, attributes);
    }

    @Override
    public ElementParser.CodeResolver createResolver() {
        return new BlankAttributeNameResolver();
    }
}

/*
 * Checks TextureItem and TextureInfo equality on ModelFactory objects: two separately built
 * defaults must compare equal, a change to any single item field must break equality, and
 * TextureInfo equality must follow the contents of its items list.
 */
package effect.test;

import android.test.InstrumentationTestCase;

import data.ModelFactory;
import us.renbenix.edit.sdk.core.model.TextureInfo;
import us.renbenix.edit.sdk.core.model.TextureItem;

public final class ModelEqualityTest extends InstrumentationTestCase {

    // region equals

    /**
     * 同一个对象声明的元素值相等
     */
    public void testSameInstanceEquals() {
        // Two distinct factory calls, so equality here has to come from field values rather than
        // identity; the second assert covers the reflexive case.
        TextureItem item1 = ModelFactory.createTextureItem();
        TextureItem item2 = ModelFactory.createTextureItem();
        assertTrue(item1.equals(item2));
        assertTrue(item1.equals(item1));
    }

    /**
     * Each copy changes one field from the factory default, so every one of name, type, index and
     * dirPath must take part in equals.
     */
    public void testEqualsDetectsFieldChange() {
        TextureItem itemA = ModelFactory.createTextureItem();

        TextureItem item1 = ModelFactory.createTextureItem();
        item1.name = "Test";
        assertFalse(itemA.equals(item1));

        TextureItem item2 = ModelFactory.createTextureItem();
        item2.type = 1;
        assertFalse(itemA.equals(item2));

        TextureItem item3 = ModelFactory.createTextureItem();
        item3.index = 8;
        assertFalse(itemA.equals(item3));

        TextureItem item4 = ModelFactory.createTextureItem();
        item4.dirPath = "0000000";
        assertFalse(itemA.equals(item4));

    }

    public void testEqualsDetectsListChange() {
        TextureInfo info1 = ModelFactory.createTextureInfo();
        TextureInfo info2 = ModelFactory.createTextureInfo();
        TextureItem item = ModelFactory.createTextureItem();
        info1.items.add(item);
        // Both infos get the same item instance added after creation, so they must still compare
        // equal once their lists have changed.
        info2.items.add(item);
        assertTrue(info1.equals(info2));
    }

    public void testEqualsDetectsNestedChange() {
        TextureInfo info1 = ModelFactory.createTextureInfo();
        TextureInfo info2 = ModelFactory.createTextureInfo();
        TextureItem item1 = ModelFactory.createTextureItem();
        info1.items.add(item1);
        TextureItem item2 = ModelFactory.createTextureItem();
        // The only difference between the two infos is the name of the nested item, so TextureInfo
        // equality must compare list elements by their own equals.
        item2.name = "Test";
        info2.items.add(item2);
        assertFalse(info1.equals(info2));
    }

    // endregion
}

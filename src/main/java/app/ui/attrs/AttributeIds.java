package app.ui.attrs;

/**
 * Attribute resource ids: three framework attributes followed by app attributes.
 */
public abstract class AttributeIds {
    /**
     * Values are in ascending order; adding an entry mid-list shifts every later position.
     */
    public static final int[] attributeIds = {
            16842948,
            16842987,
            16842993,
            2130903491,
            2130903492,
            2130903493,
            2130903494,
            2130903495,
            2130903644,
            2130903932,
            2130903988,
            2130903995
    };
}

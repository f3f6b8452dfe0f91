/*
 * Holds five static int arrays of ids and no code; attrsGroupE repeats the first id of
 * attrsGroupA.
 */
package app.resources;

// Attribute id arrays used for styled attribute lookups.
public abstract class StyleableIds {
    /**
     * Every array lists its ids in ascending numeric order, so inserting a new id at its sorted
     * place shifts the position of every id after it.
     */
    public static final int[] attrsGroupA = {16843173, 16843551, 16844359, 2130903085, 2130903633};
    public static final int[] attrsGroupB = {2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540};
    public static final int[] attrsGroupC = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903531, 2130903541, 2130903542, 2130903543, 2130904202};
    public static final int[] attrsGroupD = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrsGroupE = {16843173, 16844052};
}

/*
 * Holds five constant int arrays as shared static instances; attrsCommon and attrsIcon start with
 * the same value. Each array is a single object, so a write by any caller is seen by all.
 */
package app.styles;

public abstract class AttrIds {
    public static final int[] attrsCommon = {16843173, 16843551, 16844359, 2130968669, 2130969269};
    public static final int[] attrsLayout = {2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166};
    public static final int[] attrsState = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969158, 2130969167, 2130969168, 2130969169, 2130969940};
    public static final int[] attrsText = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrsIcon = {16843173, 16844052};
}

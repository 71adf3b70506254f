/*
 * Holds the item tag key moreores:raw_gemstone, built from the item registry key and the mod's id
 * helper.
 */
package net.ralroren.moreores.registry;

import net.ralroren.moreores.MoreOresModInitializer;
import net.minecraft.*;

public class ModItemTags {
    public static final class_6862<class_1792> RAW_GEMSTONE = class_6862.method_40092(class_7924.field_41197, MoreOresModInitializer.getId("raw_gemstone"));
}

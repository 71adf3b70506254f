/*
 * Registers the mod's blocks through static field initializers, which run as soon as
 * registerModBlocks is first called.
 */
package net.ralroren.moreores.block;

import net.ralroren.moreores.MoreOresModInitializer;
import net.minecraft.*;

public class ModBlocks {
    public static final class_2248 GEM_POLISHER_BLOCK = registerBlock("gem_polisher", new GemPolisherBlock(class_4970.class_2251.method_9637()));
    public static final class_2248 ENERGY_BLOCK = registerBlock("energy_block", new class_2248(class_4970.class_2251.method_9637()));

    /**
     * Registers a class_1747 wrapping the block under the same id in the item registry first, then
     * the block itself, and returns the block registry's result.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41178, MoreOresModInitializer.getId(name), new class_1747(block, new class_1792.class_1793()));
        return class_2378.method_10230(class_7923.field_41175, MoreOresModInitializer.getId(name), block);
    }

    /**
     * Has no body; calling it only loads the class.
     */
    public static void registerModBlocks() {
    }
}

/*
 * Registers three plain items through static field initializers, and registerModItems exists only
 * so that calling it loads this class.
 */
package net.ralroren.moreores.item;

import net.ralroren.moreores.MoreOresModInitializer;
import net.minecraft.*;

public class ModItems {
    public static final class_1792 ENERGY_INGOT = registerItem("energy_ingot");
    public static final class_1792 RAW_RUBY = registerItem("raw_ruby");
    public static final class_1792 RUBY = registerItem("ruby");

    /**
     * Each item gets default class_1792.class_1793 settings and the id moreores:<name>.
     */
    private static class_1792 registerItem(String name) {
        return class_2378.method_10230(class_7923.field_41178, MoreOresModInitializer.getId(name), new class_1792(new class_1792.class_1793()));
    }

    public static void registerModItems() {
    }
}

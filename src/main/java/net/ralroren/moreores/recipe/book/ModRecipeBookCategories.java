/*
 * Holds the recipe book category object that is registered as moreores:gem_polishing at startup.
 */
package net.ralroren.moreores.recipe.book;

import net.minecraft.class_10355;

public class ModRecipeBookCategories {
    public static final class_10355 GEM_POLISHING = new class_10355();
}

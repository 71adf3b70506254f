/*
 * A record of three class_10302 values, the ingredient, result and crafting station, for one gem
 * polishing recipe.
 */
package net.ralroren.moreores.recipe.display;

import net.minecraft.*;

public record GemPolishingRecipeDisplay(class_10302 ingredient, class_10302 result, class_10302 craftingStation) implements class_10295 {
}

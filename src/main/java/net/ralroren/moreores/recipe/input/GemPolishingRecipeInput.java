/*
 * Wraps one item stack as recipe input: every slot index yields that same stack, and the reported
 * size is one.
 */
package net.ralroren.moreores.recipe.input;

import net.minecraft.class_1799;
import net.minecraft.class_9695;

public record GemPolishingRecipeInput(class_1799 inputStack) implements class_9695 {
    @Override
    public class_1799 method_59984(int slot) {
        return this.inputStack;
    }

    @Override
    public int method_59983() {
        return 1;
    }
}

/*
 * Defines a one-ingredient polishing recipe: the ingredient is tested against the input's single
 * stack, and a match yields a stack built from the stored output. The nested Type and Serializer
 * singletons are what the recipe reports as its type and serializer. The serializer rebuilds
 * recipes either from the two keys ingredientGem and resultGem or from a buffer holding the
 * ingredient and then the result. Placement data is derived from the ingredient on first request
 * and cached in the instance.
 */
package net.ralroren.moreores.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

import net.ralroren.moreores.block.ModBlocks;
import net.ralroren.moreores.recipe.book.ModRecipeBookCategories;
import net.ralroren.moreores.recipe.display.GemPolishingRecipeDisplay;
import net.ralroren.moreores.recipe.input.GemPolishingRecipeInput;
import net.minecraft.class_10295;
import net.minecraft.class_10302;
import net.minecraft.class_10355;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9887;

import org.jetbrains.annotations.Nullable;

public class GemPolisherRecipe implements class_1860<GemPolishingRecipeInput> {
    public final class_1856 ingredient;
    public final class_1799 output;
    /**
     * Stays null until method_61671 first runs, then holds the value built from ingredient;
     * ingredient is final, so the cached value always matches it.
     */
    @Nullable private class_9887 ingredientPlacement;

    public GemPolisherRecipe(class_1856 ingredient, class_1799 output) {
        this.ingredient = ingredient;
        this.output = output;
    }

    @Override
    public class_1799 method_8116(GemPolishingRecipeInput input, class_7225.class_7874 registries) {
        // Returns method_7972 of output rather than the output field itself, which is the stack
        // that getResult and the serializers expose.
        return output.method_7972();
    }

    public class_1799 getResult() {
        return output;
    }

    public class_1856 getIngredient() {
        return ingredient;
    }


    @Override
    public boolean method_8115(GemPolishingRecipeInput input, class_1937 world) {
        // Whenever the world's field_9236 flag is set, no input matches, whatever its stack holds.
        if (world.field_9236) {
            return false;
        }
        return this.ingredient.method_8093(input.inputStack());
    }

    @Override
    public class_1865<? extends class_1860<GemPolishingRecipeInput>> method_8119() {
        return GemPolisherRecipe.Serializer.GEM_POLISHING;
    }

    @Override
    public class_3956<? extends class_1860<GemPolishingRecipeInput>> method_17716() {
        return GemPolisherRecipe.Type.GEM_POLISHING;
    }

    @Override
    public List<class_10295> method_64664() {
        // A single display entry holding the ingredient as a slot display, the output stack, and
        // the gem polisher block's item.
        return List.of(
                new GemPolishingRecipeDisplay(class_1856.method_64980(Optional.of(this.ingredient)), new class_10302.class_10307(this.output),new class_10302.class_10306(ModBlocks.GEM_POLISHER_BLOCK.method_8389()))
        );
    }

    @Override
    public class_9887 method_61671() {
        if (this.ingredientPlacement == null) {
            this.ingredientPlacement = class_9887.method_61682(this.ingredient);
        }

        return this.ingredientPlacement;
    }


    @Override
    public class_10355 method_64668() {
         return ModRecipeBookCategories.GEM_POLISHING;
    }

    /**
     * Returns the same single ingredient as getIngredient.
     */
    public class_1856 getIngredients() {
        return ingredient;
    }

    public static class Type implements class_3956<GemPolisherRecipe> {
        private Type() { }
        /**
         * Shared instance returned by method_17716; the private constructor keeps it the only Type
         * object.
         */
        public static final GemPolisherRecipe.Type GEM_POLISHING = new GemPolisherRecipe.Type();
        public static final String ID = "gem_polishing";
    }

    public static class Serializer implements class_1865<GemPolisherRecipe> {
        public static final GemPolisherRecipe.Serializer GEM_POLISHING = new GemPolisherRecipe.Serializer();
        public static final String ID = "gem_polishing";

        /**
         * The group's fields reach the constructor in order, ingredient first and output second,
         * so reordering the group would also require the constructor's parameter order to change.
         */
        private static final MapCodec<GemPolisherRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        class_1856.field_46095.fieldOf("ingredientGem").forGetter(GemPolisherRecipe::getIngredient),
                        class_1799.field_51397.fieldOf("resultGem").forGetter(GemPolisherRecipe::getResult)
                        ).apply(instance, GemPolisherRecipe::new)
        );

        @Override
        public MapCodec<GemPolisherRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, GemPolisherRecipe> method_56104() {
            return class_9139.method_56437(Serializer::write, Serializer::read);
        }

        /**
         * Reads in the same order that write uses, ingredient then result; the two must stay in
         * step, or a decoded recipe would misread the buffer.
         */
        private static GemPolisherRecipe read(class_9129 buf) {
            class_1856 ingredient = class_1856.field_48355.decode(buf);
            class_1799 result = class_1799.field_48349.decode(buf);
            return new GemPolisherRecipe(ingredient, result);
        }

        private static void write(class_9129 buf, GemPolisherRecipe recipe) {
            class_1856.field_48355.encode(buf, recipe.getIngredient());
            class_1799.field_48349.encode(buf, recipe.getResult());
        }
    }
}

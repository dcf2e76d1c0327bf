/*
 * Registers five recipe serializers under the mod's id, each built from a recipe class's
 * constructor, so the matching and crafting rules live in that class. Each serializer is created
 * once as a field, and its registry supplier hands back that same instance, so code may use either
 * the field or the registry object.
 */
package com.prinetia.toolcake.init;

import com.prinetia.toolcake.Main;
import com.prinetia.toolcake.crafting.recipes.CakeRecipe;
import com.prinetia.toolcake.crafting.recipes.FillPackageRecipe;
import com.prinetia.toolcake.crafting.recipes.MakePackageRecipe;
import com.prinetia.toolcake.crafting.recipes.SpatulaRecipe;
import com.prinetia.toolcake.crafting.recipes.StripEnchRecipe;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.SpecialRecipeSerializer;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeInit
{


    public static final DeferredRegister<IRecipeSerializer<?>> RECIPE_SERIALIZER = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, Main.MOD_ID);

    /**
     * SpecialRecipeSerializer takes no ingredients from the recipe data; it passes only the recipe
     * id to the constructor reference, so every match and result rule must be in these recipe
     * classes.
     */
    public static final SpecialRecipeSerializer<CakeRecipe> CRAFTING_CAKE = new SpecialRecipeSerializer<>(CakeRecipe::new);
    public static final SpecialRecipeSerializer<FillPackageRecipe> FILL_PACKAGE = new SpecialRecipeSerializer<>(FillPackageRecipe::new);
    public static final SpecialRecipeSerializer<SpatulaRecipe> SPATULA_THINGS = new SpecialRecipeSerializer<>(SpatulaRecipe::new);
    public static final SpecialRecipeSerializer<MakePackageRecipe> MAKE_PACKAGE = new SpecialRecipeSerializer<>(MakePackageRecipe::new);
    public static final SpecialRecipeSerializer<StripEnchRecipe> STRIP_ENCH = new SpecialRecipeSerializer<>(StripEnchRecipe::new);

    /**
     * The registered name, prefixed by Main.MOD_ID, is the recipe type a data pack names to reach
     * that serializer.
     */
    public static final RegistryObject<IRecipeSerializer<?>> CAKE_SERIALIZER = RECIPE_SERIALIZER.register("cake", () -> CRAFTING_CAKE);
    public static final RegistryObject<IRecipeSerializer<?>> PACKAGE_SERIALIZER = RECIPE_SERIALIZER.register("package", () -> FILL_PACKAGE);
    public static final RegistryObject<IRecipeSerializer<?>> SPATULA_SERIALIZER = RECIPE_SERIALIZER.register("spatula", () -> SPATULA_THINGS);
    public static final RegistryObject<IRecipeSerializer<?>> MAKE_PACKAGE_SERIALIZER = RECIPE_SERIALIZER.register("make_package", () -> MAKE_PACKAGE);
    public static final RegistryObject<IRecipeSerializer<?>> STRIP_ENCH_SERIALIZER = RECIPE_SERIALIZER.register("strip_ench", () -> STRIP_ENCH);

}

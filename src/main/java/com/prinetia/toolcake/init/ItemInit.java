/*
 * Declares every item of the mod as a deferred registry entry: each static field pairs a registry
 * name with a supplier that builds the item, and ITEMS collects them under the mod id's namespace.
 * The suppliers do not run when the class initializes; they run once ITEMS is attached to the mod
 * event bus and the item registry event fires, and only then do the RegistryObject fields resolve
 * to real items. Four entries build tool items in the TOOLS group, and sixty-four EdibleItem
 * entries, eight directions for each numbered suffix 0 to 7, fill the CAKESTUFF group. Every slice
 * takes its Food from the private buildSlice helper, so editing that helper changes all slices at
 * once.
 */
package com.prinetia.toolcake.init;

import com.prinetia.toolcake.Main;
import com.prinetia.toolcake.client.tileentity.renderer.PackageItemRenderer;
import com.prinetia.toolcake.objects.items.EdibleItem;
import com.prinetia.toolcake.objects.items.FileItem;
import com.prinetia.toolcake.objects.items.JokeItem;
import com.prinetia.toolcake.objects.items.PackageItem;
import com.prinetia.toolcake.objects.items.SpatulaItem;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

// This class is needed to register all items to the "minecraft:item" registry

public class ItemInit {

    /**
     * Uses the mod id's namespace, as BlockInit does. Nothing reaches the item registry until
     * ITEMS is attached to the mod event bus, and every supplier below runs only at that point.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Main.MOD_ID);

    /**
     * The field name and the registry name differ here: Java code reaches this item through
     * LOVE_MAKER, while the registry key and any resources keyed by it use "joke_item". Renaming
     * only the field is a code-only change, but changing the string changes the item's registry
     * identity, so anything stored under the old key would no longer match it.
     */
    public static final RegistryObject<Item> LOVE_MAKER = ITEMS.register("joke_item",
            () -> new JokeItem(new Item.Properties().func_200917_a(1)
                    .func_200916_a(Main.ModItemGroup.TOOLS)));

    /**
     * The spatula takes the same tool settings as its neighbours, with 1 passed to func_200917_a
     * and the TOOLS group, but it also carries a Food. That Food is built directly with
     * func_221455_b and never calls func_221456_a, so it is not the slice food from buildSlice.
     * Because the builder is created inside the supplier, the Food object comes into existence
     * only when registration runs.
     */
    public static final RegistryObject<Item> CAKE_SPATULA = ITEMS.register("item_spatula",
            () -> new SpatulaItem(new Item.Properties().func_200917_a(1)
                    .func_200916_a(Main.ModItemGroup.TOOLS)
                    .func_221540_a(new Food.Builder().func_221455_b().func_221453_d())));

    /**
     * setISTER receives a supplier of a supplier. Forge stores the outer lambda, and
     * PackageItemRenderer::new is only evaluated when the renderer is actually requested, so
     * constructing this item does not by itself load the client-side renderer class. Passing a
     * renderer instance directly would tie item construction to client classes.
     */
    public static final RegistryObject<Item> PACKAGE = ITEMS.register("item_package",
            () -> new PackageItem(new Item.Properties().setISTER(() -> PackageItemRenderer::new)
                    .func_200917_a(1)
                    .func_200916_a(Main.ModItemGroup.TOOLS)));

    /**
     * FILE_TOOL is the only entry that adds func_200918_c, passing 238. Its other calls match the
     * other tools: 1 passed to func_200917_a and the TOOLS group.
     */
    public static final RegistryObject<Item> FILE_TOOL = ITEMS.register("file_item",
            () -> new FileItem(new Item.Properties().func_200917_a(1)
                    .func_200918_c(238)
                    .func_200916_a(Main.ModItemGroup.TOOLS)));

    /**
     * First of the eight suffix-0 slices, one for each compass direction in the field names: N,
     * NE, E, SE, S, SW, W, NW. Every slice uses the same chain: 64 passed to func_200917_a, the
     * CAKESTUFF group, and a Food from buildSlice(2). buildSlice runs inside the supplier, so each
     * item gets its own Food instance, created at registration time rather than shared from class
     * load.
     */
    public static final RegistryObject<Item> CAKE_SLICE_N  = ITEMS.register("cake_n0",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    /**
     * Registry names follow cake_ + lower-case direction + digit, here "ne" and 0. Any new slice
     * must keep its name unique within ITEMS, because DeferredRegister rejects a second
     * registration under the same name. The name must also stay lower case, because resource
     * location paths reject upper-case letters.
     */
    public static final RegistryObject<Item> CAKE_SLICE_NE  = ITEMS.register("cake_ne0",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_E  = ITEMS.register("cake_e0",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SE  = ITEMS.register("cake_se0",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_S  = ITEMS.register("cake_s0",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SW  = ITEMS.register("cake_sw0",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_W  = ITEMS.register("cake_w0",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NW  = ITEMS.register("cake_nw0",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));


    /**
     * Suffix 1 starts the APPLE set. Its properties are identical to the suffix-0 set, so in this
     * file nothing but the registry name distinguishes an apple slice from a plain one.
     */
    public static final RegistryObject<Item> CAKE_SLICE_N_APPLE  = ITEMS.register("cake_n1",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NE_APPLE  = ITEMS.register("cake_ne1",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_E_APPLE = ITEMS.register("cake_e1",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SE_APPLE  = ITEMS.register("cake_se1",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_S_APPLE  = ITEMS.register("cake_s1",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SW_APPLE  = ITEMS.register("cake_sw1",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_W_APPLE = ITEMS.register("cake_w1",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NW_APPLE  = ITEMS.register("cake_nw1",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));


    /**
     * Suffix 2 maps to the CHOCOLATE fields. The digit in the string and the word in the field are
     * linked only by these declarations. A name assembled as "cake_" + "n" + 2, for example, gives
     * "cake_n2", which is the entry held by CAKE_SLICE_N_CHOCOLATE.
     */
    public static final RegistryObject<Item> CAKE_SLICE_N_CHOCOLATE  = ITEMS.register("cake_n2",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NE_CHOCOLATE  = ITEMS.register("cake_ne2",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_E_CHOCOLATE  = ITEMS.register("cake_e2",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SE_CHOCOLATE  = ITEMS.register("cake_se2",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_S_CHOCOLATE  = ITEMS.register("cake_s2",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SW_CHOCOLATE  = ITEMS.register("cake_sw2",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_W_CHOCOLATE   = ITEMS.register("cake_w2",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NW_CHOCOLATE  = ITEMS.register("cake_nw2",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));


    /**
     * Suffix 3, the AMERICAN set. Every slice passes the same argument 2 to buildSlice. To give
     * one flavour a different value, change the argument on each of its eight entries; editing the
     * helper body would affect all sixty-four slices.
     */
    public static final RegistryObject<Item> CAKE_SLICE_N_AMERICAN  = ITEMS.register("cake_n3",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NE_AMERICAN  = ITEMS.register("cake_ne3",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_E_AMERICAN  = ITEMS.register("cake_e3",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SE_AMERICAN  = ITEMS.register("cake_se3",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_S_AMERICAN  = ITEMS.register("cake_s3",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SW_AMERICAN  = ITEMS.register("cake_sw3",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_W_AMERICAN   = ITEMS.register("cake_w3",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NW_AMERICAN  = ITEMS.register("cake_nw3",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));


    /**
     * Suffix 4, the PRINCESS set. Any access to ITEMS from the mod's setup triggers this class's
     * static initializer, which runs every register call in declaration order. As a result, all
     * entries, this set included, are already in ITEMS before it is attached to the event bus.
     */
    public static final RegistryObject<Item> CAKE_SLICE_N_PRINCESS  = ITEMS.register("cake_n4",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NE_PRINCESS  = ITEMS.register("cake_ne4",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_E_PRINCESS  = ITEMS.register("cake_e4",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SE_PRINCESS  = ITEMS.register("cake_se4",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_S_PRINCESS  = ITEMS.register("cake_s4",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SW_PRINCESS  = ITEMS.register("cake_sw4",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_W_PRINCESS   = ITEMS.register("cake_w4",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NW_PRINCESS  = ITEMS.register("cake_nw4",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));


    /**
     * Suffix 5, the PRIDE set. Like every other set, it lists the directions clockwise from N, so
     * the eight blocks of declarations line up entry by entry when compared.
     */
    public static final RegistryObject<Item> CAKE_SLICE_N_PRIDE  = ITEMS.register("cake_n5",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NE_PRIDE  = ITEMS.register("cake_ne5",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_E_PRIDE  = ITEMS.register("cake_e5",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SE_PRIDE  = ITEMS.register("cake_se5",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_S_PRIDE  = ITEMS.register("cake_s5",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SW_PRIDE  = ITEMS.register("cake_sw5",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_W_PRIDE   = ITEMS.register("cake_w5",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NW_PRIDE  = ITEMS.register("cake_nw5",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    /**
     * Suffix 6, the CREAM set. A RegistryObject such as this one holds no item until the registry
     * event has run. Calling get() on it earlier, for example from another static initializer,
     * fails with an exception instead of returning an item.
     */
    public static final RegistryObject<Item> CAKE_SLICE_N_CREAM  = ITEMS.register("cake_n6",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NE_CREAM  = ITEMS.register("cake_ne6",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_E_CREAM  = ITEMS.register("cake_e6",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SE_CREAM  = ITEMS.register("cake_se6",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_S_CREAM  = ITEMS.register("cake_s6",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SW_CREAM  = ITEMS.register("cake_sw6",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_W_CREAM  = ITEMS.register("cake_w6",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NW_CREAM  = ITEMS.register("cake_nw6",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));


    /**
     * Suffix 7, the RING set, the last one, which brings the slices to sixty-four entries: eight
     * suffixes times eight directions. Adding a ninth set means eight more declarations with
     * suffix 8, plus matching resources for each new registry name.
     */
    public static final RegistryObject<Item> CAKE_SLICE_N_RING  = ITEMS.register("cake_n7",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NE_RING  = ITEMS.register("cake_ne7",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_E_RING  = ITEMS.register("cake_e7",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SE_RING  = ITEMS.register("cake_se7",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_S_RING  = ITEMS.register("cake_s7",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_SW_RING  = ITEMS.register("cake_sw7",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_W_RING  = ITEMS.register("cake_w7",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));

    public static final RegistryObject<Item> CAKE_SLICE_NW_RING  = ITEMS.register("cake_nw7",
            () -> new EdibleItem(new Item.Properties().func_200917_a(64)
                    .func_200916_a(Main.ModItemGroup.CAKESTUFF)
                    .func_221540_a((buildSlice(2)))));


    /**
     * Builds the Food for every slice. The argument goes to func_221456_a, func_221457_c is
     * applied, 0.1f goes to func_221454_a, and func_221453_d turns the builder into the returned
     * Food. The helper is static so the static field suppliers can call it. Every caller passes 2,
     * so each slice's Food is built from 2 and 0.1f. The argument is not checked, so zero or a
     * negative value would be passed straight to the builder.
     */
    private static Food buildSlice(int hunger) {
        // A fresh Builder is created on each call, so no two slices share builder state. Reusing
        // one builder across calls would let settings applied for one slice carry into the next.
        return new Food.Builder()
                .func_221456_a(hunger)
                .func_221457_c()
                .func_221454_a(0.1f)
                .func_221453_d();
    }
}

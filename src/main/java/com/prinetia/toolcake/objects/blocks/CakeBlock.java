package com.prinetia.toolcake.objects.blocks;

import com.prinetia.toolcake.init.ItemInit;
import com.prinetia.toolcake.init.TileEntityTypes;
import com.prinetia.toolcake.tileentity.CakeTileEntity;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * The placed cake. Its state lives in CakeTileEntity; this block joins it to the player: placing,
 * opening the box, taking the spatula, cutting slices with it, and breaking the cake.
 */
public class CakeBlock extends Block {

    public CakeBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return TileEntityTypes.CAKE_TE.get().func_200968_a();
    }

    /**
     * A new cake takes what the item describes, whole, with its spatula standing in it. An item
     * carrying BlockEntityTag already had its tile entity restored by the placement.
     */
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        // An item with BlockEntityTag already had its data restored; filling the cake again would
        // reset it to whole.
        if (!(tileEntity instanceof CakeTileEntity) || stack.func_179543_a("BlockEntityTag") != null) {
            return;
        }
        CakeTileEntity cake = (CakeTileEntity) tileEntity;
        // A stack without a tag reads as defaults: name "Cake", not boxed, flags false, NoCheat 0.
        CompoundNBT nbt = stack.func_77978_p() != null ? stack.func_77978_p() : new CompoundNBT();
        String name = nbt.func_74764_b("CakeName") ? nbt.func_74779_i("CakeName") : "Cake";
        int love = (int) CakeBlockItem.cakeType(stack);
        boolean hasHadItem = nbt.func_74767_n("HasHadItem");
        // Only the last item in the list goes into the cake.
        List<ItemStack> list = CakeBlockItem.getCakeItem(stack);
        if (!list.isEmpty()) {
            cake.addItem(list.get(list.size() - 1), 0, love, name, true, true, true, true, true, true, true, true,
                    0, hasHadItem, true, nbt.func_74767_n("ColorEnabled"), nbt.func_74762_e("NoCheat"), nbt.func_74767_n("InBox"));
        } else {
            cake.addEmpty(nbt.func_74767_n("InBox"), 0, love, name, true, true, true, true, true, true, true, true,
                    0, hasHadItem, true, nbt.func_74767_n("ColorEnabled"), nbt.func_74762_e("NoCheat"));
        }
    }

    /**
     * A boxed cake is opened; otherwise the spatula in the cake is handed over; otherwise an empty
     * spatula takes the slice under the click on the cake's top, and the last slice hands out the
     * item inside and removes the cake.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        if (!(tileEntity instanceof CakeTileEntity)) {
            return ActionResultType.PASS;
        }
        // The client only reports success; every change happens on the server.
        if (worldIn.field_72995_K) {
            return ActionResultType.SUCCESS;
        }
        CakeTileEntity cake = (CakeTileEntity) tileEntity;
        // On a boxed cake, opening the box is all a click does.
        if (cake.insideBox()) {
            cake.removeBox();
            return ActionResultType.SUCCESS;
        }
        if (cake.spatula()) {
            // A player who carries a spatula already gets no second one.
            if (player.field_71071_by.func_213901_a(ItemInit.CAKE_SPATULA.get()) > 0) {
                cake.removeSpatula();
            } else {
                cake.dropSpatula(player);
            }
            return ActionResultType.SUCCESS;
        }
        ItemStack held = player.func_184586_b(handIn);
        CompoundNBT nbt = held.func_77978_p();
        // Only an empty spatula, CakeType 8, cuts, and only when the click is on the cake's top
        // face.
        if (held.func_77973_b() != ItemInit.CAKE_SPATULA.get() || nbt == null || nbt.func_74762_e("CakeType") != 8
                || hit.func_216354_b() != Direction.UP) {
            return ActionResultType.PASS;
        }
        // Only the exact name "Ring Cake" leaves out the hole.
        int slice = getSlice(hit.func_216347_e(), pos, "Ring Cake".equals(cake.getName()));
        // A click on the hole, on the rim, or on a slice already taken does nothing.
        if (slice < 0 || !takeSlice(cake, slice)) {
            return ActionResultType.PASS;
        }
        cake.eatCake();
        // The spatula now holds this cake and slice, so it cannot cut again until it is emptied.
        nbt.func_74768_a("CakeType", cake.getNameInt());
        nbt.func_74768_a("SliceType", slice);
        // At 8 bites nothing is left. The inventory is handed out first, while the cake still
        // holds it, then the block goes.
        if (cake.getBite() >= 8) {
            cake.checkInv(player, 0);
            worldIn.func_217377_a(pos, false);
        }
        return ActionResultType.SUCCESS;
    }

    /**
     * Top view of the renderer's slice shapes of a whole cake: one row per pixel from north (-z)
     * to south, one character per pixel from west to east, the slice index 0 to 7 (N, NE, E, SE,
     * S, SW, W, NW) or '.' off the cake. A ring cake's shapes leave out pixels 5 to 10 on both axes.
     */
    private static final String[] SLICES = {
            "................",
            ".77770000001111.",
            ".77770000001111.",
            ".77777000011111.",
            ".77777000011111.",
            ".66777700111122.",
            ".66667700112222.",
            ".66666671222222.",
            ".66666653222222.",
            ".66665544332222.",
            ".66555544333322.",
            ".55555444433333.",
            ".55555444433333.",
            ".55554444443333.",
            ".55554444443333.",
            "................"};

    /**
     * The slice whose shape holds the hit, 0 to 7, or -1 off the cake.
     */
    public static int getSlice(Vector3d hitVec, BlockPos pos, boolean ring) {
        // floor, not a cast: a hit at x -0.01 gives -0.16 and becomes -1 and is rejected, where a
        // cast would give 0. Example: a hit at (0.5, 0.375) on block (0, 0, 0) gives x 8 and z 6,
        // and row 6 has '0' there, the north slice.
        int x = (int) Math.floor((hitVec.field_72450_a - pos.func_177958_n()) * 16.0D);
        int z = (int) Math.floor((hitVec.field_72449_c - pos.func_177952_p()) * 16.0D);
        // A hit exactly on the east or south edge gives 16 and is rejected. The ring's hole is the
        // 6x6 square of pixels 5 to 10.
        if (x < 0 || x > 15 || z < 0 || z > 15 || ring && x >= 5 && x <= 10 && z >= 5 && z <= 10) {
            return -1;
        }
        char slice = SLICES[z].charAt(x);
        return slice == '.' ? -1 : slice - '0';
    }

    /**
     * Takes the slice away; false when it is already gone.
     */
    private static boolean takeSlice(CakeTileEntity cake, int slice) {
        // A copy in SLICES order, N to NW, so clearing a slice must go through the switch. slice
        // is 0 to 7 here, so default is only NW.
        boolean[] slices = {cake.n_slice, cake.ne_slice, cake.e_slice, cake.se_slice, cake.s_slice, cake.sw_slice, cake.w_slice, cake.nw_slice};
        if (!slices[slice]) {
            return false;
        }
        switch (slice) {
            case 0: cake.n_slice = false; break;
            case 1: cake.ne_slice = false; break;
            case 2: cake.e_slice = false; break;
            case 3: cake.se_slice = false; break;
            case 4: cake.s_slice = false; break;
            case 5: cake.sw_slice = false; break;
            case 6: cake.w_slice = false; break;
            default: cake.nw_slice = false; break;
        }
        return true;
    }

    /**
     * A broken cake drops as the cake item carrying its saved data as BlockEntityTag.
     */
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, TileEntity te, ItemStack stack) {
        if (te instanceof CakeTileEntity) {
            // The drop carries the cake's full saved data, which placing restores as it is instead
            // of refilling.
            ItemStack drop = new ItemStack(this);
            drop.func_196082_o().func_218657_a("BlockEntityTag", te.func_189515_b(new CompoundNBT()));
            func_180635_a(worldIn, pos, drop);
        } else {
            super.func_180657_a(worldIn, player, pos, state, te, stack);
        }
    }
}

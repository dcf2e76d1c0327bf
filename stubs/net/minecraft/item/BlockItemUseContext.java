// Stand-in for Minecraft's BlockItemUseContext (the host): the position a block is placed at.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos offsetPos;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
        // The game also keeps replaceable clicked blocks, not only air.
        BlockPos clicked = super.func_195995_a();
        // Placing on a block puts the new one beside the face clicked, unless the clicked spot is empty.
        this.offsetPos = context.func_195991_k().func_180495_p(clicked).func_196958_f() ? clicked : clicked.func_177972_a(context.func_196000_l());
    }

    @Override
    public BlockPos func_195995_a() {
        return offsetPos;
    }
}

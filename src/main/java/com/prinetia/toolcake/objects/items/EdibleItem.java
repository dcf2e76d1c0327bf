/*
 * Defines an item whose only behaviour beyond the base Item is one extra blue translated line in
 * its tooltip.
 */
package com.prinetia.toolcake.objects.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class EdibleItem extends Item {

	public EdibleItem(Properties properties) {
		super(properties);
	}
	
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {        

        // The custom line goes into the list before the superclass call, so it comes ahead of any
        // lines the base method appends.
        tooltip.add((new TranslationTextComponent("tooltip.text.toolcake.item_slice")).func_240699_a_(TextFormatting.BLUE));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}

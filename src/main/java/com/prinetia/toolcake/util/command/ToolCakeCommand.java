/*
 * Defines a command that takes one target player and gives that player a single cake item tagged
 * with a randomly chosen cake name. setExecution attaches the player argument to the builder
 * inherited from BaseCommand, and its handler passes the resolved player to execute.
 */
package com.prinetia.toolcake.util.command;

import com.google.common.collect.ImmutableList;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.prinetia.toolcake.init.BlockInit;
import com.prinetia.toolcake.util.BaseCommand;

import java.util.List;
import java.util.Random;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class ToolCakeCommand extends BaseCommand {
	
	public ToolCakeCommand(String name, int permissionLevel, boolean enabled) {
		super(name, permissionLevel, enabled);
	}

	@Override
	public LiteralArgumentBuilder<CommandSource> setExecution() {
		return builder.then(
			Commands.func_197056_a("player", EntityArgument.func_197096_c())
     		.executes(source -> {
		        return execute(source.getSource(), EntityArgument.func_197089_d(source, "player"));
	     }));
	}
	
	private int execute(CommandSource source, ServerPlayerEntity player) {
		List<String> cakeNames = ImmutableList.of("Cake", "Apple Pie", "Chocolate Cake", "American Pie", "Princess Cake", "Pride Cake", "Cream Pie", "Ring Cake");
		Random rand = new Random();
		ItemStack itemstack = new ItemStack(BlockInit.CAKE.get(), 1);
		CompoundNBT nbt = itemstack.func_196082_o();
		// nextInt(8) yields 0 to 7, one value per name; 2 picks "Chocolate Cake" and stores
		// NoCheat 2.
		int cakeIndex = rand.nextInt(8);
    	if(cakeIndex >= 0 && cakeIndex != 8) {
        	nbt.func_74778_a("CakeName", cakeNames.get(cakeIndex));
        	nbt.func_74757_a("ColorEnabled", true);
        	// NoCheat keeps the name's position in the list, which has the same order as the list
        	// in ItemProperties.cakeType.
        	nbt.func_74768_a("NoCheat", cakeIndex);
    	}
		player.func_191521_c(itemstack);
		return 1;
	}

}

// Stand-in for Minecraft's EntityArgument (the host): a player argument, by name.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;

public class EntityArgument implements ArgumentType<EntitySelector> {
    public static final SimpleCommandExceptionType field_197100_e = new SimpleCommandExceptionType(new TranslationTextComponent("argument.entity.notfound.player"));

    public static EntityArgument func_197096_c() {
        return new EntityArgument();
    }

    public static ServerPlayerEntity func_197089_d(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, EntitySelector.class).func_197347_c(context.getSource());
    }

    @Override
    public EntitySelector parse(StringReader reader) {
        // Reads only a bare player name, not Minecraft's @-selectors or UUIDs.
        return new EntitySelector(reader.readUnquotedString());
    }
}

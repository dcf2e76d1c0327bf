// Stand-in for Minecraft's PaneBlock (the host): iron bars and glass panes.
package net.minecraft.block;

public class PaneBlock extends Block {
    public PaneBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}

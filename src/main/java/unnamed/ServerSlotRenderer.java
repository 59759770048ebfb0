/*
 * Client-only list entry that draws nothing and ignores mouse input; mouseClicked always returns
 * false, so clicks are never reported as handled.
 */
package unnamed;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ServerSlotRenderer implements ListEntry {

    /**
     * Captured once, when the renderer is constructed.
     */
    private final GameClient client = GameClient.getGameClient();
    private static final String __OBFID = "CL_00000815";

    @Override
    public void drawEntry(int entryIndex, int left, int top, int width, int height, EntryContext context, int mouseX, int mouseY, boolean selected) {
    }

    @Override
    public boolean mouseClicked(int entryIndex, int mouseX, int mouseY, int mouseButton, int relativeX, int relativeY) {
        return false;
    }

    @Override
    public void mouseReleased(int entryIndex, int mouseX, int mouseY, int mouseButton, int relativeX, int relativeY) {
    }
}

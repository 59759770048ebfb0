// Stand-in for the game's interface of a row in a list screen.
package unnamed;

public interface ListEntry {
  void drawEntry(int entryIndex, int left, int top, int width, int height, EntryContext context,
      int mouseX, int mouseY, boolean selected);

  boolean mouseClicked(int entryIndex, int mouseX, int mouseY, int mouseButton, int relativeX,
      int relativeY);

  void mouseReleased(int entryIndex, int mouseX, int mouseY, int mouseButton, int relativeX,
      int relativeY);
}

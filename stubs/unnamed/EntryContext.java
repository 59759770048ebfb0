// Stand-in for what the game's lists hand their rows when drawing: the tessellator (bmh).
package unnamed;

public abstract class EntryContext {}

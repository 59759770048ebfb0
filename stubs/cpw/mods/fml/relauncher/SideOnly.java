// Stand-in for Forge's mark of a class that exists on one side only.
package cpw.mods.fml.relauncher;

public @interface SideOnly {
  Side value();
}

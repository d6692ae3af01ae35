// Stand-in for Minecraft 1.16.5's INBT: a saved tag.
package net.minecraft.nbt;

public interface INBT {
}

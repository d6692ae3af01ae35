// Stand-in for Forge's FMLCommonSetupEvent: posted once the mod is loaded.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}

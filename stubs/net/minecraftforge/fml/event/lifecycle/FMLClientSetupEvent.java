// Stand-in for Forge's FMLClientSetupEvent: posted once the mod is loaded on the client.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}

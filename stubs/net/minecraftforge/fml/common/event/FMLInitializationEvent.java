// Stand-in for FML's FMLInitializationEvent (host code): the start-up stage after pre-init.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}

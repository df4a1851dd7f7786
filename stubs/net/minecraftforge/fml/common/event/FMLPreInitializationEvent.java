// Stand-in for FML's FMLPreInitializationEvent (host code): the first start-up stage.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}

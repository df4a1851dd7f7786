// Stand-in for Forge's Event (host code): the base of what the event bus posts.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}

// Stand-in for Minecraft/Forge.
package net.minecraft.client.renderer;

public record Quaternion(Vector3f axis, float degrees) {
}

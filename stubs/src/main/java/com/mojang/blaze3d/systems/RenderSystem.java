// Stand-in for the game's RenderSystem: the render state is kept in plain flags, with no GPU.
package com.mojang.blaze3d.systems;

public class RenderSystem {

    public static boolean depthTest = true;
    public static boolean blend;
    public static boolean defaultBlendFunc;

    public static void m_69465_() {
        depthTest = false;
    }

    public static void m_69482_() {
        depthTest = true;
    }

    public static void m_69478_() {
        blend = true;
    }

    public static void m_69461_() {
        blend = false;
    }

    public static void m_69453_() {
        defaultBlendFunc = true;
    }
}

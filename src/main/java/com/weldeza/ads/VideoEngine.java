package com.weldeza.ads;

/**
 * The engine under an endcard player (LocalPlayer.engine); the player's engine is an AdVideoController.
 */
public interface VideoEngine {
}

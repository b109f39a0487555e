// Stand-in for Pixelmon's EnumOverlayLayout (host API, not the real library).
package com.pixelmonmod.pixelmon.api.overlay.notice;

public enum EnumOverlayLayout {
    LEFT_AND_RIGHT
}

// For Robolectric 4.18.1 alone: its ShadowWallpaperManager names this class of SDK 36 in its methods, so on
// SDK 35, which lacks it, WallpaperManager fails to load. Its name is all that is needed.
package android.app.wallpaper;

public final class WallpaperDescription {
}

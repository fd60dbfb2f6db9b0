// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package b5;

/** Native ad options; the stand-in serves every native ad the same way. */
public final class nt {
    public nt(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio) {
    }
}

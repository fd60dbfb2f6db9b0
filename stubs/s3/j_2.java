// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package s3;

/** Why an ad could not be loaded. */
public final class j_2 {
    public final String message;

    public j_2(String message) {
        this.message = message;
    }
}

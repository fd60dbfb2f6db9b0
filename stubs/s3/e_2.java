// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package s3;

/** An ad request, built from its builder. */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}

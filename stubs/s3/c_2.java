// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package s3;

/** Ad listener: e() when an ad loaded, c() when none could be loaded. */
public abstract class c_2 {
    public void e() {
    }

    public void c(j_2 error) {
    }
}

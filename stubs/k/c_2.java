// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package k;

/** Full-screen content callback: a() closed, b() could not be shown, c() shown. */
public abstract class c_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}

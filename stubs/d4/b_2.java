// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package d4;

import s3.j_2;

/** Interstitial load callback: g() with the loaded interstitial, f() when none loaded. */
public abstract class b_2 {
    public abstract void g(Object interstitial);

    public abstract void f(j_2 error);
}

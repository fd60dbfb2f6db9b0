// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package s3;

import java.util.List;

/** Request configuration: the devices that get test ads. */
public final class n_2 {
    public final List<String> testDeviceIds;

    public n_2(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}

// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package s3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import b5.nt;
import b5.u30;
import common.NativeAdImpl;

/** Native ad loader, built by d.a_2. */
public final class d {
    public final Context context;
    public final String adUnitId;
    public final u30 nativeListener;
    public final c_2 adListener;

    d(a_2 builder) {
        context = builder.context;
        adUnitId = builder.adUnitId;
        nativeListener = builder.b.nativeListener;
        adListener = builder.adListener;
    }

    /** Loads a native ad later on the main thread and hands it to the native-ad listener. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty() || nativeListener == null) {
                if (adListener != null) {
                    adListener.c(new j_2("No native ad for ad unit '" + adUnitId + "'"));
                }
                return;
            }
            nativeListener.listener.onNativeAdLoaded(new NativeAdImpl(context, adUnitId));
        });
    }

    public static final class a_2 {
        public final Context context;
        public final String adUnitId;
        public final Builder b = new Builder();
        public c_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public a_2 b(c_2 listener) {
            adListener = listener;
            return this;
        }

        public d a() {
            return new d(this);
        }

        /** Takes the native-ad listener and the options. */
        public static final class Builder {
            public u30 nativeListener;
            public nt options;

            public void I2(u30 listener) throws RemoteException {
                nativeListener = listener;
            }

            public void B0(nt options) throws RemoteException {
                this.options = options;
            }
        }
    }
}

package app.ads;

import android.content.Context;
import android.os.RemoteException;

import g.b.b.b.a.d;
import g.b.b.b.a.m;
import g.b.b.b.f.a.fh;
import g.b.b.b.f.a.if2;
import g.b.b.b.f.a.ii2;
import g.b.b.b.f.a.li2;
import g.b.b.b.f.a.nh;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

    static {
        // The test-device configuration is applied only when the device id literal is non-empty.
        if (("".length() > 0 ? 1 : 0) != 0) {
            String[] testDevices = {""};
            // The ids are copied into a fresh list before they go into the configuration.
            ArrayList deviceList = CollectionsKt.arrayListOf(testDevices);
            ArrayList deviceIds = new ArrayList<>();
            deviceIds.clear();
            deviceIds.addAll(deviceList);
            m configuration = new m(-1, -1, null, deviceIds, null);
            li2 manager = li2.c();
            // The swap happens under the manager's lock, so no other holder of that lock sees a
            // half-replaced configuration.
            synchronized (manager.a_4) {
                m previous = manager.e;
                manager.e = configuration;
                if (manager.b != null) {
                    // This throws if b is set while no configuration was stored before.
                    previous.getClass();
                }
            }
        }
    }

    public final RewardedAd loadAd(Context context, String adUnitId) {
        RewardedAd interstitial = new RewardedAd(context, adUnitId);
        d adRequest = this.buildAdRequest();
        g.b.b.b.a.x.d callback = new g.b.b.b.a.x.d();
        fh adImpl = interstitial.a_4;
        ii2 requestData = adRequest.a;
        try {
            // lets the RemoteException handler below compile
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException is only logged, so loadAd returns the interstitial even when the
            // request failed to reach the remote side.
            adImpl.a.r0(if2.a(adImpl.b, requestData), new nh(callback));
        } catch (RemoteException e) {
            g.b.b.b.b.a.y3("#007 Could not call remote method.", e);
        }

        return interstitial;
    }

    public final d buildAdRequest() {
        // A request built from an empty builder, with no extras or keywords.
        d adRequest = new d(new d.a(), null);
        Intrinsics.checkNotNullExpressionValue(adRequest, "AdRequest.Builder().build()");
        return adRequest;
    }
}

// Stand-in for the ads SDK (com.google.android.gms.ads), which no registry here serves: it loads no ad.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}

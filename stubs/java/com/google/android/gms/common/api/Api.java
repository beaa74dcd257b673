// Stand-in for Google Play services' Api (play-services-base; no Play services on this host).
package com.google.android.gms.common.api;

public final class Api {
}

package com.google.android.gms.internal.ads;

import unnamed.AdEventCallback;

/**
 * Stand-in for an internal class of Google Mobile Ads (com.google.android.gms.internal.ads.zzazx,
 * not served by Maven): only the event callback q that AdLoaderRunnable runs.
 */
public class zzazx {
    public AdEventCallback q;
}

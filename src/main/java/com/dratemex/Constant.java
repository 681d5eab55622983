package com.dratemex;

public class Constant {
    // Google's published test unit id for interstitial ads
    public static final String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-3940256099942544/1033173712";
}

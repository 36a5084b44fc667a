package rto.rkel.lk.intro;

public class IDs {
    public static int NumAds = 8;
    public static String Interstitial = "ca-app-pub-0000000000000000/0000000000";
}

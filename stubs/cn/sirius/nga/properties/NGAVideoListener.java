// Stand-in for the NGA ad SDK (an ad service): the listener of a video ad.
package cn.sirius.nga.properties;

public interface NGAVideoListener extends NGAdListener {
    void onCompletedAd();
}
